/*
 * Binds the views of the phone-consult policy layout, a ScrollView root holding text views, radio
 * groups and radio buttons, to typed fields so callers reach them without their own lookups.
 * Callers either call an inflate overload, which inflates the layout and hands the new root to
 * bind, or call bind directly on a view they already have. bind looks up each required child by id
 * in a fixed order and builds the object only when all sixteen are present; otherwise it throws,
 * naming the first missing id. Beyond these view references the object holds no state: every field
 * is final and set once in the private constructor.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * The constructor is private, so instances come only from bind; each public field therefore refers
 * to a view that existed under the root when bind ran.
 */
public final class ActivityPhoneConsultPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView phoneConsultPolicy6thTextview;

  @NonNull
  public final TextView phoneConsultPolicy7thTextview;

  @NonNull
  public final TextView phoneConsultPolicyAcceptTextview;

  @NonNull
  public final RadioButton phoneConsultPolicyEmailAgreeRadiobutton;

  @NonNull
  public final RadioButton phoneConsultPolicyEmailDisagreeRadiobutton;

  /**
   * The two email radio buttons are bound separately from this group, so code can read the group's
   * checked id or address a single button directly.
   */
  @NonNull
  public final RadioGroup phoneConsultPolicyEmailRadiogroup;

  @NonNull
  public final TextView phoneConsultPolicyNameTextview;

  @NonNull
  public final LinearLayout phoneConsultPolicyRepresentativeLinearlayout;

  @NonNull
  public final TextView phoneConsultPolicyRepresentativeTextview;

  @NonNull
  public final RadioButton phoneConsultPolicySmsAgreeRadiobutton;

  @NonNull
  public final RadioButton phoneConsultPolicySmsDisagreeRadiobutton;

  @NonNull
  public final RadioGroup phoneConsultPolicySmsRadiogroup;

  @NonNull
  public final TextView phoneConsultPolicySubtitleTextview;

  @NonNull
  public final TextView phoneConsultPolicyTargetTextview;

  @NonNull
  public final TextView phoneConsultPolicyUserNameTextview;

  @NonNull
  public final TextView phoneConsultPolicyUserPhoneTextview;

  /**
   * Takes the views in the order the fields are declared, and bind passes them positionally.
   * Adding or reordering a view therefore means changing the field, the parameter list, the
   * assignment and the bind call together.
   */
  private ActivityPhoneConsultPolicyBinding(@NonNull ScrollView rootView,
      @NonNull TextView phoneConsultPolicy6thTextview,
      @NonNull TextView phoneConsultPolicy7thTextview,
      @NonNull TextView phoneConsultPolicyAcceptTextview,
      @NonNull RadioButton phoneConsultPolicyEmailAgreeRadiobutton,
      @NonNull RadioButton phoneConsultPolicyEmailDisagreeRadiobutton,
      @NonNull RadioGroup phoneConsultPolicyEmailRadiogroup,
      @NonNull TextView phoneConsultPolicyNameTextview,
      @NonNull LinearLayout phoneConsultPolicyRepresentativeLinearlayout,
      @NonNull TextView phoneConsultPolicyRepresentativeTextview,
      @NonNull RadioButton phoneConsultPolicySmsAgreeRadiobutton,
      @NonNull RadioButton phoneConsultPolicySmsDisagreeRadiobutton,
      @NonNull RadioGroup phoneConsultPolicySmsRadiogroup,
      @NonNull TextView phoneConsultPolicySubtitleTextview,
      @NonNull TextView phoneConsultPolicyTargetTextview,
      @NonNull TextView phoneConsultPolicyUserNameTextview,
      @NonNull TextView phoneConsultPolicyUserPhoneTextview) {
    this.rootView = rootView;
    this.phoneConsultPolicy6thTextview = phoneConsultPolicy6thTextview;
    this.phoneConsultPolicy7thTextview = phoneConsultPolicy7thTextview;
    this.phoneConsultPolicyAcceptTextview = phoneConsultPolicyAcceptTextview;
    this.phoneConsultPolicyEmailAgreeRadiobutton = phoneConsultPolicyEmailAgreeRadiobutton;
    this.phoneConsultPolicyEmailDisagreeRadiobutton = phoneConsultPolicyEmailDisagreeRadiobutton;
    this.phoneConsultPolicyEmailRadiogroup = phoneConsultPolicyEmailRadiogroup;
    this.phoneConsultPolicyNameTextview = phoneConsultPolicyNameTextview;
    this.phoneConsultPolicyRepresentativeLinearlayout = phoneConsultPolicyRepresentativeLinearlayout;
    this.phoneConsultPolicyRepresentativeTextview = phoneConsultPolicyRepresentativeTextview;
    this.phoneConsultPolicySmsAgreeRadiobutton = phoneConsultPolicySmsAgreeRadiobutton;
    this.phoneConsultPolicySmsDisagreeRadiobutton = phoneConsultPolicySmsDisagreeRadiobutton;
    this.phoneConsultPolicySmsRadiogroup = phoneConsultPolicySmsRadiogroup;
    this.phoneConsultPolicySubtitleTextview = phoneConsultPolicySubtitleTextview;
    this.phoneConsultPolicyTargetTextview = phoneConsultPolicyTargetTextview;
    this.phoneConsultPolicyUserNameTextview = phoneConsultPolicyUserNameTextview;
    this.phoneConsultPolicyUserPhoneTextview = phoneConsultPolicyUserPhoneTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that was cast once in bind; no lookup happens here, so repeated calls
    // return the same object.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneConsultPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree whose root layout_ attributes
    // are not turned into layout params; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneConsultPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater still uses parent to
    // build the root's layout params, but it returns the inflated root rather than parent, which
    // is what bind needs. The add then happens separately below.
    View root = inflater.inflate(R.layout.activity_phone_consult_policy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneConsultPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with a
    // single break. Only a complete set of views reaches the return inside the block.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // For example, if the layout lacked phone_consult_policy_accept_textview, the first two
      // lookups succeed, the third returns null, the block is left with id set to that resource,
      // and the message names it.
      id = R.id.phone_consult_policy_6th_textview;
      // Each lookup is typed by its local variable. If the layout puts a different widget class
      // under an id, the assignment fails with a ClassCastException instead of reaching the
      // missing-id path.
      TextView phoneConsultPolicy6thTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicy6thTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_7th_textview;
      TextView phoneConsultPolicy7thTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicy7thTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_accept_textview;
      TextView phoneConsultPolicyAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyAcceptTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_email_agree_radiobutton;
      RadioButton phoneConsultPolicyEmailAgreeRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyEmailAgreeRadiobutton == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_email_disagree_radiobutton;
      RadioButton phoneConsultPolicyEmailDisagreeRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyEmailDisagreeRadiobutton == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_email_radiogroup;
      RadioGroup phoneConsultPolicyEmailRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyEmailRadiogroup == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_name_textview;
      TextView phoneConsultPolicyNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyNameTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_representative_linearlayout;
      LinearLayout phoneConsultPolicyRepresentativeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyRepresentativeLinearlayout == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_representative_textview;
      TextView phoneConsultPolicyRepresentativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyRepresentativeTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_sms_agree_radiobutton;
      RadioButton phoneConsultPolicySmsAgreeRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicySmsAgreeRadiobutton == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_sms_disagree_radiobutton;
      RadioButton phoneConsultPolicySmsDisagreeRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicySmsDisagreeRadiobutton == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_sms_radiogroup;
      RadioGroup phoneConsultPolicySmsRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicySmsRadiogroup == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_subtitle_textview;
      TextView phoneConsultPolicySubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicySubtitleTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_target_textview;
      TextView phoneConsultPolicyTargetTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyTargetTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_user_name_textview;
      TextView phoneConsultPolicyUserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyUserNameTextview == null) {
        break missingId;
      }

      id = R.id.phone_consult_policy_user_phone_textview;
      TextView phoneConsultPolicyUserPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultPolicyUserPhoneTextview == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ScrollView; a different root type
      // throws ClassCastException here, after all the child lookups have passed.
      return new ActivityPhoneConsultPolicyBinding((ScrollView) rootView,
          phoneConsultPolicy6thTextview, phoneConsultPolicy7thTextview,
          phoneConsultPolicyAcceptTextview, phoneConsultPolicyEmailAgreeRadiobutton,
          phoneConsultPolicyEmailDisagreeRadiobutton, phoneConsultPolicyEmailRadiogroup,
          phoneConsultPolicyNameTextview, phoneConsultPolicyRepresentativeLinearlayout,
          phoneConsultPolicyRepresentativeTextview, phoneConsultPolicySmsAgreeRadiobutton,
          phoneConsultPolicySmsDisagreeRadiobutton, phoneConsultPolicySmsRadiogroup,
          phoneConsultPolicySubtitleTextview, phoneConsultPolicyTargetTextview,
          phoneConsultPolicyUserNameTextview, phoneConsultPolicyUserPhoneTextview);
    }
    // Runs only after a failed lookup. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException rather than returning null, so callers of bind
    // and inflate never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
