/*
 * Gives typed access to the four text views of the activity_alert_phone_pop layout, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout and give the root to bind. bind looks
 * up accept, cancel, contents and title in that order and returns a binding only when all four
 * exist; otherwise it throws naming the first absent id. The private constructor means every
 * instance comes from bind, with all fields non-null and never reassigned.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAlertPhonePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertPopAcceptTextview;

  @NonNull
  public final TextView alertPopCancelTextview;

  @NonNull
  public final TextView alertPopContentsTextview;

  @NonNull
  public final TextView alertPopTitleTextview;

  /**
   * Takes all four views as TextViews, so the compiler cannot catch two swapped arguments; bind
   * passes them in lookup order.
   */
  private ActivityAlertPhonePopBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertPhonePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertPhonePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; the parent only affects the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_alert_phone_pop, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertPhonePopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in the alphabetical order of the field names and stop at the first gap. If
    // the contents and title views are both absent, the error names only
    // alert_pop_contents_textview, because it is checked before the title.
    missingId: {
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

      id = R.id.alert_pop_title_textview;
      TextView alertPopTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopTitleTextview == null) {
        break missingId;
      }

      // Runs only after all four views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAlertPhonePopBinding((RelativeLayout) rootView, alertPopAcceptTextview,
          alertPopCancelTextview, alertPopContentsTextview, alertPopTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the failed id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
