/*
 * Binds the five required children of the activity_policy_edit layout, whose root is a
 * RelativeLayout, to typed public fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child before it calls the private constructor, so a returned
 * object never holds a null field. If a child is missing, bind throws an exception instead.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPolicyEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final Switch policyMarketingEmailSwitch;

  @NonNull
  public final Switch policyMarketingPushSwitch;

  @NonNull
  public final Switch policyMarketingSmsSwitch;

  @NonNull
  public final TextView userInfoChangeTextview;

  private ActivityPolicyEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull Switch policyMarketingEmailSwitch,
      @NonNull Switch policyMarketingPushSwitch, @NonNull Switch policyMarketingSmsSwitch,
      @NonNull TextView userInfoChangeTextview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.policyMarketingEmailSwitch = policyMarketingEmailSwitch;
    this.policyMarketingPushSwitch = policyMarketingPushSwitch;
    this.policyMarketingSmsSwitch = policyMarketingSmsSwitch;
    this.userInfoChangeTextview = userInfoChangeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes produce no layout params, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns the parent and
    // bind would then search the wrong root. addView attaches the view instead, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_policy_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the missing view's ID. For
    // example, if back_imageview is found but policy_marketing_email_switch is not, the message
    // names the email switch and the three later lookups never run.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_email_switch;
      Switch policyMarketingEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingEmailSwitch == null) {
        break missingId;
      }

      id = R.id.policy_marketing_push_switch;
      Switch policyMarketingPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingPushSwitch == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sms_switch;
      Switch policyMarketingSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSmsSwitch == null) {
        break missingId;
      }

      id = R.id.user_info_change_textview;
      TextView userInfoChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangeTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPolicyEditBinding((RelativeLayout) rootView, backImageview,
          policyMarketingEmailSwitch, policyMarketingPushSwitch, policyMarketingSmsSwitch,
          userInfoChangeTextview);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
