/*
 * Binds the one text view of the activity_event_request_pop layout, whose root must be a
 * LinearLayout. Either inflate method inflates the layout and passes its root to bind, which
 * returns a binding or throws naming the missing id.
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

public final class ActivityEventRequestPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any constructed binding, since bind returns only after finding this view under the
   * root.
   */
  @NonNull
  public final TextView eventSuccessPopTextview;

  private ActivityEventRequestPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventSuccessPopTextview) {
    this.rootView = rootView;
    this.eventSuccessPopTextview = eventSuccessPopTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRequestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRequestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_request_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRequestPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.event_success_pop_textview;
      TextView eventSuccessPopTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventSuccessPopTextview == null) {
        break missingId;
      }

      return new ActivityEventRequestPopBinding((LinearLayout) rootView, eventSuccessPopTextview);
    }
    // Reached only when the single lookup failed, so the message always ends in
    // ":id/event_success_pop_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
