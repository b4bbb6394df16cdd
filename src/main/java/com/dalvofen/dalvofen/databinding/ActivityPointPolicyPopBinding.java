/*
 * Wraps the activity_point_policy_pop layout, whose root LinearLayout holds one required text
 * view, point_policy_accept_textview. Both inflate overloads end in bind, which either builds the
 * binding through the private constructor or throws a NullPointerException naming that ID.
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

public final class ActivityPointPolicyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointPolicyAcceptTextview;

  private ActivityPointPolicyPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointPolicyAcceptTextview) {
    this.rootView = rootView;
    this.pointPolicyAcceptTextview = pointPolicyAcceptTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointPolicyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointPolicyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_point_policy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointPolicyPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here can only mean the accept text view was absent, and
    // id names it for the exception.
    missingId: {
      id = R.id.point_policy_accept_textview;
      TextView pointPolicyAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointPolicyAcceptTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPointPolicyPopBinding((LinearLayout) rootView, pointPolicyAcceptTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
