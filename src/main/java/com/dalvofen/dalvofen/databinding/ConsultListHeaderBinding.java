/*
 * Exposes the eleven views of the consult_list_header layout under a LinearLayout root. They are a
 * contents text and a title text plus three parallel groups, named note, quick and reserve, each
 * made of a RelativeLayout, a TextView and a plain View. The inflate methods produce the tree and
 * pass it to bind. bind looks the views up one by one and builds the binding only when all are
 * present, otherwise throwing a NullPointerException naming the first missing ID.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ConsultListHeaderBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultListContentsTextview;

  @NonNull
  public final RelativeLayout consultListNoteTypeRelativelayout;

  @NonNull
  public final TextView consultListNoteTypeTextview;

  /**
   * Typed only as View, so only View methods are available on it without a cast. The same holds
   * for the quick and reserve counterparts.
   */
  @NonNull
  public final View consultListNoteTypeView;

  @NonNull
  public final RelativeLayout consultListQuickTypeRelativelayout;

  @NonNull
  public final TextView consultListQuickTypeTextview;

  @NonNull
  public final View consultListQuickTypeView;

  @NonNull
  public final RelativeLayout consultListReserveTypeRelativelayout;

  @NonNull
  public final TextView consultListReserveTypeTextview;

  @NonNull
  public final View consultListReserveTypeView;

  @NonNull
  public final TextView consultListTitleTextview;

  /**
   * The order of the arguments must match the field they are assigned to. Both this constructor
   * and the call in bind list them in the same order.
   */
  private ConsultListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultListContentsTextview,
      @NonNull RelativeLayout consultListNoteTypeRelativelayout,
      @NonNull TextView consultListNoteTypeTextview, @NonNull View consultListNoteTypeView,
      @NonNull RelativeLayout consultListQuickTypeRelativelayout,
      @NonNull TextView consultListQuickTypeTextview, @NonNull View consultListQuickTypeView,
      @NonNull RelativeLayout consultListReserveTypeRelativelayout,
      @NonNull TextView consultListReserveTypeTextview, @NonNull View consultListReserveTypeView,
      @NonNull TextView consultListTitleTextview) {
    this.rootView = rootView;
    this.consultListContentsTextview = consultListContentsTextview;
    this.consultListNoteTypeRelativelayout = consultListNoteTypeRelativelayout;
    this.consultListNoteTypeTextview = consultListNoteTypeTextview;
    this.consultListNoteTypeView = consultListNoteTypeView;
    this.consultListQuickTypeRelativelayout = consultListQuickTypeRelativelayout;
    this.consultListQuickTypeTextview = consultListQuickTypeTextview;
    this.consultListQuickTypeView = consultListQuickTypeView;
    this.consultListReserveTypeRelativelayout = consultListReserveTypeRelativelayout;
    this.consultListReserveTypeTextview = consultListReserveTypeTextview;
    this.consultListReserveTypeView = consultListReserveTypeView;
    this.consultListTitleTextview = consultListTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the header's own root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.consult_list_header, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller asking to attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the constructor call at the end casts it.
   */
  @NonNull
  public static ConsultListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. The order
    // below decides which ID is reported when several are missing.
    missingId: {
      id = R.id.consult_list_contents_textview;
      TextView consultListContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_note_type_relativelayout;
      // The result is assigned to a RelativeLayout, so a view of another type under this ID throws
      // ClassCastException here instead of taking the null path.
      RelativeLayout consultListNoteTypeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultListNoteTypeRelativelayout == null) {
        break missingId;
      }

      id = R.id.consult_list_note_type_textview;
      TextView consultListNoteTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListNoteTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_note_type_view;
      // Assigned to a plain View, so any view type under this ID passes, and the lookup fails only
      // when the ID is absent.
      View consultListNoteTypeView = ViewBindings.findChildViewById(rootView, id);
      if (consultListNoteTypeView == null) {
        break missingId;
      }

      id = R.id.consult_list_quick_type_relativelayout;
      RelativeLayout consultListQuickTypeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultListQuickTypeRelativelayout == null) {
        break missingId;
      }

      id = R.id.consult_list_quick_type_textview;
      TextView consultListQuickTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListQuickTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_quick_type_view;
      View consultListQuickTypeView = ViewBindings.findChildViewById(rootView, id);
      if (consultListQuickTypeView == null) {
        break missingId;
      }

      id = R.id.consult_list_reserve_type_relativelayout;
      RelativeLayout consultListReserveTypeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultListReserveTypeRelativelayout == null) {
        break missingId;
      }

      id = R.id.consult_list_reserve_type_textview;
      TextView consultListReserveTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListReserveTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_reserve_type_view;
      View consultListReserveTypeView = ViewBindings.findChildViewById(rootView, id);
      if (consultListReserveTypeView == null) {
        break missingId;
      }

      id = R.id.consult_list_title_textview;
      TextView consultListTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListTitleTextview == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each lookup above either found its view or
      // broke out of the block.
      return new ConsultListHeaderBinding((LinearLayout) rootView, consultListContentsTextview,
          consultListNoteTypeRelativelayout, consultListNoteTypeTextview, consultListNoteTypeView,
          consultListQuickTypeRelativelayout, consultListQuickTypeTextview, consultListQuickTypeView,
          consultListReserveTypeRelativelayout, consultListReserveTypeTextview,
          consultListReserveTypeView, consultListTitleTextview);
    }
    // Resolves the failing ID to its resource name. For example, a missing reserve text view
    // yields a message ending in consult_list_reserve_type_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
