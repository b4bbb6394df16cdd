/*
 * Provides typed fields for the seven child views of the consult_list_item layout under a
 * LinearLayout root. Callers inflate it with or without a parent, or bind an already inflated
 * view, and all routes go through bind. bind checks each required ID in turn and returns a fully
 * populated binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ConsultListItemBinding implements ViewBinding {
  /**
   * Private root, available as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultListItemConsultTypeTextview;

  @NonNull
  public final LinearLayout consultListItemContentsLinearlayout;

  @NonNull
  public final TextView consultListItemContentsTextview;

  @NonNull
  public final ImageView consultListItemMainImageview;

  @NonNull
  public final TextView consultListItemNameTextview;

  @NonNull
  public final TextView consultListItemStateTextview;

  @NonNull
  public final TextView consultListItemTimeTextview;

  /**
   * Only bind constructs this, so callers can rely on every public field being set.
   */
  private ConsultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultListItemConsultTypeTextview,
      @NonNull LinearLayout consultListItemContentsLinearlayout,
      @NonNull TextView consultListItemContentsTextview,
      @NonNull ImageView consultListItemMainImageview,
      @NonNull TextView consultListItemNameTextview,
      @NonNull TextView consultListItemStateTextview,
      @NonNull TextView consultListItemTimeTextview) {
    this.rootView = rootView;
    this.consultListItemConsultTypeTextview = consultListItemConsultTypeTextview;
    this.consultListItemContentsLinearlayout = consultListItemContentsLinearlayout;
    this.consultListItemContentsTextview = consultListItemContentsTextview;
    this.consultListItemMainImageview = consultListItemMainImageview;
    this.consultListItemNameTextview = consultListItemNameTextview;
    this.consultListItemStateTextview = consultListItemStateTextview;
    this.consultListItemTimeTextview = consultListItemTimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root's layout params. It returns the item root
    // itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.consult_list_item, parent, false);
    // Attaching is left to addView so that root stays the item view passed to bind. parent must be
    // non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout holding all seven IDs beneath it, or this method throws.
   */
  @NonNull
  public static ConsultListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On each null result, control jumps past the return with id naming the failed lookup. For
    // example, if only the time view is missing, all six earlier lookups succeed and id ends as
    // R.id.consult_list_item_time_textview.
    missingId: {
      id = R.id.consult_list_item_consult_type_textview;
      TextView consultListItemConsultTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemConsultTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_contents_linearlayout;
      LinearLayout consultListItemContentsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemContentsLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_list_item_contents_textview;
      TextView consultListItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_main_imageview;
      ImageView consultListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_name_textview;
      TextView consultListItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_state_textview;
      TextView consultListItemStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemStateTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_time_textview;
      TextView consultListItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemTimeTextview == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded.
      return new ConsultListItemBinding((LinearLayout) rootView, consultListItemConsultTypeTextview,
          consultListItemContentsLinearlayout, consultListItemContentsTextview,
          consultListItemMainImageview, consultListItemNameTextview, consultListItemStateTextview,
          consultListItemTimeTextview);
    }
    // A readable resource name is built from the ID so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
