/*
 * Holds typed references to the RelativeLayout root of the activity_update_pop layout and to five
 * views inside it, four TextViews and one ImageView. inflate builds the tree and passes it to
 * bind, which looks the five ids up in a fixed order and constructs the instance only when all are
 * found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityUpdatePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertPopAcceptTextview;

  @NonNull
  public final TextView alertPopCancelTextview;

  @NonNull
  public final TextView alertPopContentsTextview;

  @NonNull
  public final ImageView alertPopMainImageview;

  @NonNull
  public final TextView alertPopTitleTextview;

  /**
   * Private, so bind is the only way to obtain an instance; the argument order must match the call
   * in bind.
   */
  private ActivityUpdatePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertPopAcceptTextview, @NonNull TextView alertPopCancelTextview,
      @NonNull TextView alertPopContentsTextview, @NonNull ImageView alertPopMainImageview,
      @NonNull TextView alertPopTitleTextview) {
    this.rootView = rootView;
    this.alertPopAcceptTextview = alertPopAcceptTextview;
    this.alertPopCancelTextview = alertPopCancelTextview;
    this.alertPopContentsTextview = alertPopContentsTextview;
    this.alertPopMainImageview = alertPopMainImageview;
    this.alertPopTitleTextview = alertPopTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params; addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The return inside this block is the success path; the lines after it run only after a break.
    missingId: {
      // Example: if only the cancel view is absent, id is reassigned to
      // R.id.alert_pop_cancel_textview before its lookup fails, and that name appears in the
      // exception.
      id = R.id.alert_pop_accept_textview;
      TextView alertPopAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopAcceptTextview == null) {
        break missingId;
      }

      id = R.id.alert_pop_cancel_textview;
      TextView alertPopCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopCancelTextview == null) {
        break missingId;
      }

      id = R.id.alert_pop_contents_textview;
      TextView alertPopContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopContentsTextview == null) {
        break missingId;
      }

      id = R.id.alert_pop_main_imageview;
      ImageView alertPopMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopMainImageview == null) {
        break missingId;
      }

      id = R.id.alert_pop_title_textview;
      TextView alertPopTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopTitleTextview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // class.
      return new ActivityUpdatePopBinding((RelativeLayout) rootView, alertPopAcceptTextview,
          alertPopCancelTextview, alertPopContentsTextview, alertPopMainImageview,
          alertPopTitleTextview);
    }
    // Converts the id left by the last attempted lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
