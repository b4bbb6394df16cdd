/*
 * Wraps the alert-pop layout, a LinearLayout root with four TextViews, in one object that holds a
 * field per view. Both inflate overloads end in bind, which looks up each required child and
 * either builds the binding or throws when one is absent. bind can also take a root that was
 * inflated elsewhere.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAlertPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertPopAcceptTextview;

  @NonNull
  public final TextView alertPopCancelTextview;

  @NonNull
  public final TextView alertPopContentsTextview;

  @NonNull
  public final TextView alertPopTitleTextview;

  private ActivityAlertPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertPopAcceptTextview, @NonNull TextView alertPopCancelTextview,
      @NonNull TextView alertPopContentsTextview, @NonNull TextView alertPopTitleTextview) {
    this.rootView = rootView;
    this.alertPopAcceptTextview = alertPopAcceptTextview;
    this.alertPopCancelTextview = alertPopCancelTextview;
    this.alertPopContentsTextview = alertPopContentsTextview;
    this.alertPopTitleTextview = alertPopTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false stops the inflater from adding the view itself. A parent, when
    // given, only supplies layout params, and the add happens below according to the caller's
    // flag.
    View root = inflater.inflate(R.layout.activity_alert_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.alert_pop_accept_textview;
      // Lookups run in this fixed order, so if the cancel and title views were both absent, the
      // exception would name the cancel id.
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

      id = R.id.alert_pop_title_textview;
      TextView alertPopTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopTitleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new ActivityAlertPopBinding((LinearLayout) rootView, alertPopAcceptTextview,
          alertPopCancelTextview, alertPopContentsTextview, alertPopTitleTextview);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name, for example one ending in id/alert_pop_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
