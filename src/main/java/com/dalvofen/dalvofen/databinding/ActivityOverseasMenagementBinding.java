/*
 * Binds the activity_overseas_menagement layout: a RelativeLayout root and fifteen child views.
 * These include three EditTexts, a RadioGroup and two RadioButtons each found separately by id,
 * three LinearLayouts, a ProgressBar and three TextViews. inflate builds the layout, optionally
 * adds it to a parent, then calls bind. bind checks each id in field order and constructs the
 * object only when none is missing. The fields are final, so one instance keeps pointing at one
 * inflated tree.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityOverseasMenagementBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adCreateToolbar;

  @NonNull
  public final EditText agentVerifyEmailEdittext;

  @NonNull
  public final EditText agentVerifyNameEdittext;

  @NonNull
  public final EditText agentVerifyNumEdittext;

  @NonNull
  public final TextView agentVerifySuccessTextview;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView consultRequestStateTextview;

  @NonNull
  public final RadioButton overseasCertificatePassRadiobutton;

  @NonNull
  public final RadioGroup overseasCertificatePassRadiogroup;

  @NonNull
  public final RadioButton overseasCertificatePhoneRadiobutton;

  /**
   * Typed LinearLayout, matching the variable type in bind. The view at this id must be a
   * LinearLayout, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout phoneEditVerifyBirthEdittextRelativelayout;

  @NonNull
  public final LinearLayout phoneEditVerifyNameEdittextRelativelayout;

  @NonNull
  public final LinearLayout phoneEditVerifyNumEdittextRelativelayout;

  @NonNull
  public final ProgressBar phoneVerifyProgressbar;

  @NonNull
  public final TextView userVerifySuccessTextview;

  /**
   * Arguments of equal type, such as the three EditTexts and the three LinearLayouts, can be
   * swapped without a compile error. bind's call must therefore keep this parameter order field by
   * field.
   */
  private ActivityOverseasMenagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adCreateToolbar, @NonNull EditText agentVerifyEmailEdittext,
      @NonNull EditText agentVerifyNameEdittext, @NonNull EditText agentVerifyNumEdittext,
      @NonNull TextView agentVerifySuccessTextview, @NonNull ImageView backImageview,
      @NonNull TextView consultRequestStateTextview,
      @NonNull RadioButton overseasCertificatePassRadiobutton,
      @NonNull RadioGroup overseasCertificatePassRadiogroup,
      @NonNull RadioButton overseasCertificatePhoneRadiobutton,
      @NonNull LinearLayout phoneEditVerifyBirthEdittextRelativelayout,
      @NonNull LinearLayout phoneEditVerifyNameEdittextRelativelayout,
      @NonNull LinearLayout phoneEditVerifyNumEdittextRelativelayout,
      @NonNull ProgressBar phoneVerifyProgressbar, @NonNull TextView userVerifySuccessTextview) {
    this.rootView = rootView;
    this.adCreateToolbar = adCreateToolbar;
    this.agentVerifyEmailEdittext = agentVerifyEmailEdittext;
    this.agentVerifyNameEdittext = agentVerifyNameEdittext;
    this.agentVerifyNumEdittext = agentVerifyNumEdittext;
    this.agentVerifySuccessTextview = agentVerifySuccessTextview;
    this.backImageview = backImageview;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.overseasCertificatePassRadiobutton = overseasCertificatePassRadiobutton;
    this.overseasCertificatePassRadiogroup = overseasCertificatePassRadiogroup;
    this.overseasCertificatePhoneRadiobutton = overseasCertificatePhoneRadiobutton;
    this.phoneEditVerifyBirthEdittextRelativelayout = phoneEditVerifyBirthEdittextRelativelayout;
    this.phoneEditVerifyNameEdittextRelativelayout = phoneEditVerifyNameEdittextRelativelayout;
    this.phoneEditVerifyNumEdittextRelativelayout = phoneEditVerifyNumEdittextRelativelayout;
    this.phoneVerifyProgressbar = phoneVerifyProgressbar;
    this.userVerifySuccessTextview = userVerifySuccessTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, and every public field refers to a view beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityOverseasMenagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasMenagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null and the
    // root is added to it before bind runs, so a missing id then fails with the root already
    // attached.
    View root = inflater.inflate(R.layout.activity_overseas_menagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasMenagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it equal to the id that was not found.
    // With fifteen lookups, a missing ad_create_toolbar fails on the first and skips the other
    // fourteen.
    missingId: {
      id = R.id.ad_create_toolbar;
      // findChildViewById looks through the descendants of rootView at any depth and returns null
      // when none carries the id.
      RelativeLayout adCreateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adCreateToolbar == null) {
        break missingId;
      }

      id = R.id.agent_verify_email_edittext;
      EditText agentVerifyEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (agentVerifyEmailEdittext == null) {
        break missingId;
      }

      id = R.id.agent_verify_name_edittext;
      EditText agentVerifyNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (agentVerifyNameEdittext == null) {
        break missingId;
      }

      id = R.id.agent_verify_num_edittext;
      EditText agentVerifyNumEdittext = ViewBindings.findChildViewById(rootView, id);
      if (agentVerifyNumEdittext == null) {
        break missingId;
      }

      id = R.id.agent_verify_success_textview;
      TextView agentVerifySuccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (agentVerifySuccessTextview == null) {
        break missingId;
      }

      // back_imageview is also looked up by the web notice binding. Each binding searches only its
      // own root, so the shared name does not mix the two.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_state_textview;
      TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestStateTextview == null) {
        break missingId;
      }

      id = R.id.overseas_certificate_pass_radiobutton;
      // The RadioButtons and the RadioGroup are each looked up against the root on their own, so
      // nothing here checks how they are nested.
      RadioButton overseasCertificatePassRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (overseasCertificatePassRadiobutton == null) {
        break missingId;
      }

      id = R.id.overseas_certificate_pass_radiogroup;
      RadioGroup overseasCertificatePassRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (overseasCertificatePassRadiogroup == null) {
        break missingId;
      }

      id = R.id.overseas_certificate_phone_radiobutton;
      RadioButton overseasCertificatePhoneRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (overseasCertificatePhoneRadiobutton == null) {
        break missingId;
      }

      id = R.id.phone_edit_verify_birth_edittext_relativelayout;
      LinearLayout phoneEditVerifyBirthEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyBirthEdittextRelativelayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_verify_name_edittext_relativelayout;
      LinearLayout phoneEditVerifyNameEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyNameEdittextRelativelayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_verify_num_edittext_relativelayout;
      LinearLayout phoneEditVerifyNumEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyNumEdittextRelativelayout == null) {
        break missingId;
      }

      // If only this view and user_verify_success_textview are missing, the message names
      // phone_verify_progressbar, since it is checked first.
      id = R.id.phone_verify_progressbar;
      ProgressBar phoneVerifyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyProgressbar == null) {
        break missingId;
      }

      id = R.id.user_verify_success_textview;
      TextView userVerifySuccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (userVerifySuccessTextview == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast throws ClassCastException unless the
      // layout's root is a RelativeLayout.
      return new ActivityOverseasMenagementBinding((RelativeLayout) rootView, adCreateToolbar,
          agentVerifyEmailEdittext, agentVerifyNameEdittext, agentVerifyNumEdittext,
          agentVerifySuccessTextview, backImageview, consultRequestStateTextview,
          overseasCertificatePassRadiobutton, overseasCertificatePassRadiogroup,
          overseasCertificatePhoneRadiobutton, phoneEditVerifyBirthEdittextRelativelayout,
          phoneEditVerifyNameEdittextRelativelayout, phoneEditVerifyNumEdittextRelativelayout,
          phoneVerifyProgressbar, userVerifySuccessTextview);
    }
    // Only reachable through a break. getResourceName turns id into its package:type/entry name
    // for the message, for example the phone_verify_progressbar entry when that bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
