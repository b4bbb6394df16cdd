/*
 * Gives typed access to the views of the recyclerview_item_video_history_push layout. It binds a
 * contents text view, an image view, a time text view, a plain view and the LinearLayout root. The
 * inflate overloads build the tree and pass it to bind. bind resolves four children by ID and
 * fails as soon as one is absent. After construction the fields are final and point into that one
 * inflated tree, so one object serves one item view.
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

public final class RecyclerviewItemVideoHistoryPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView treatmentPushItemContentsTextview;

  @NonNull
  public final ImageView treatmentPushItemImageview;

  @NonNull
  public final LinearLayout treatmentPushItemLinearlayout;

  @NonNull
  public final TextView treatmentPushItemTimeTextview;

  /**
   * Typed as plain View, so callers get only the base View methods on it, such as visibility.
   */
  @NonNull
  public final View treatmentPushItemView;

  private RecyclerviewItemVideoHistoryPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView treatmentPushItemContentsTextview,
      @NonNull ImageView treatmentPushItemImageview,
      @NonNull LinearLayout treatmentPushItemLinearlayout,
      @NonNull TextView treatmentPushItemTimeTextview, @NonNull View treatmentPushItemView) {
    this.rootView = rootView;
    this.treatmentPushItemContentsTextview = treatmentPushItemContentsTextview;
    this.treatmentPushItemImageview = treatmentPushItemImageview;
    this.treatmentPushItemLinearlayout = treatmentPushItemLinearlayout;
    this.treatmentPushItemTimeTextview = treatmentPushItemTimeTextview;
    this.treatmentPushItemView = treatmentPushItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemVideoHistoryPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemVideoHistoryPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach the view; addView
    // below does that only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.recyclerview_item_video_history_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemVideoHistoryPushBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, contents, image, time, then the plain view, and stop at the
    // first null. If several views are missing, only the earliest one in this order is named in
    // the exception.
    missingId: {
      id = R.id.treatment_push_item_contents_textview;
      TextView treatmentPushItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.treatment_push_item_imageview;
      ImageView treatmentPushItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemImageview == null) {
        break missingId;
      }

      // Not looked up: the root is cast and stored, so this field and rootView are the same
      // LinearLayout. A different root type fails here with ClassCastException.
      LinearLayout treatmentPushItemLinearlayout = (LinearLayout) rootView;

      id = R.id.treatment_push_item_time_textview;
      TextView treatmentPushItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.treatment_push_item_view;
      View treatmentPushItemView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemView == null) {
        break missingId;
      }

      return new RecyclerviewItemVideoHistoryPushBinding((LinearLayout) rootView,
          treatmentPushItemContentsTextview, treatmentPushItemImageview,
          treatmentPushItemLinearlayout, treatmentPushItemTimeTextview, treatmentPushItemView);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
