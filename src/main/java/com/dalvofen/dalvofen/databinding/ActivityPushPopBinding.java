/*
 * Binds the activity_push_pop layout, rooted in a LinearLayout, and exposes its image, title,
 * contents, accept and cancel views as final fields. inflate builds the view tree and hands the
 * root to bind. bind resolves the five children one after another and only then constructs the
 * binding. The first child it cannot find aborts the whole bind with an exception.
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

public final class ActivityPushPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertPopMainImageview;

  @NonNull
  public final TextView alertPopTitleTextview;

  @NonNull
  public final TextView pushPopAcceptTextview;

  @NonNull
  public final TextView pushPopCancelTextview;

  @NonNull
  public final TextView pushPopContentsTextview;

  private ActivityPushPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertPopMainImageview, @NonNull TextView alertPopTitleTextview,
      @NonNull TextView pushPopAcceptTextview, @NonNull TextView pushPopCancelTextview,
      @NonNull TextView pushPopContentsTextview) {
    this.rootView = rootView;
    this.alertPopMainImageview = alertPopMainImageview;
    this.alertPopTitleTextview = alertPopTitleTextview;
    this.pushPopAcceptTextview = pushPopAcceptTextview;
    this.pushPopCancelTextview = pushPopCancelTextview;
    this.pushPopContentsTextview = pushPopContentsTextview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes become layout params suited to that
    // parent, while false keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_push_pop, parent, false);
    // Attachment follows the caller's flag; parent must not be null on this branch, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so a break leaves id
      // pointing at the first absent child. For example, it names push_pop_accept_textview if only
      // the first two children were found.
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

      id = R.id.push_pop_accept_textview;
      TextView pushPopAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushPopAcceptTextview == null) {
        break missingId;
      }

      id = R.id.push_pop_cancel_textview;
      TextView pushPopCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushPopCancelTextview == null) {
        break missingId;
      }

      id = R.id.push_pop_contents_textview;
      TextView pushPopContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushPopContentsTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other ViewGroup.
      return new ActivityPushPopBinding((LinearLayout) rootView, alertPopMainImageview,
          alertPopTitleTextview, pushPopAcceptTextview, pushPopCancelTextview,
          pushPopContentsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
