/*
 * Wraps an inflated RelativeLayout and holds direct references to sixteen of its child views, so
 * callers read them as fields instead of searching by id. Both inflate overloads end in bind,
 * which looks up each view once, in a fixed order, and throws if any is absent. As a result, a
 * returned instance always has every field set. All fields are final, and the views they point to
 * stay part of the hierarchy rooted at getRoot().
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * A view binding class for the layout resource 'activity_user_info_old2.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ActivityUserInfoOld2Binding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete type; bind casts
   * the incoming view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are filled only through bind and are never null on a returned instance;
   * renaming an id or changing a widget type needs matching edits here, in the constructor and in
   * bind.
   */
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final RadioButton consultRequestAllergyYN1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAllergyYN2Radiobutton;

  /**
   * The two radio buttons and this group are separate fields, so either the buttons' checked state
   * or the group's selection can be read without another lookup.
   */
  @NonNull
  public final RadioGroup consultRequestAllergyYNRadiogroup;

  @NonNull
  public final TextView consultRequestStateTextview;

  @NonNull
  public final EditText userInfoBirthEdittext;

  @NonNull
  public final TextView userInfoChangePasswordTextview;

  @NonNull
  public final TextView userInfoChangeTextview;

  @NonNull
  public final TextView userInfoDelTextview;

  @NonNull
  public final EditText userInfoEmailEdittext;

  @NonNull
  public final EditText userInfoNameEdittext;

  @NonNull
  public final TextView userInfoNameTextview;

  @NonNull
  public final EditText userInfoPhoneEdittext;

  @NonNull
  public final TextView userInfoPhoneVerifyTextview;

  @NonNull
  public final TextView userInfoPolicyMarketingTextview;

  @NonNull
  public final TextView userInfoPolicyPrvideTextview;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityUserInfoOld2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull RadioButton consultRequestAllergyYN1Radiobutton,
      @NonNull RadioButton consultRequestAllergyYN2Radiobutton,
      @NonNull RadioGroup consultRequestAllergyYNRadiogroup,
      @NonNull TextView consultRequestStateTextview, @NonNull EditText userInfoBirthEdittext,
      @NonNull TextView userInfoChangePasswordTextview, @NonNull TextView userInfoChangeTextview,
      @NonNull TextView userInfoDelTextview, @NonNull EditText userInfoEmailEdittext,
      @NonNull EditText userInfoNameEdittext, @NonNull TextView userInfoNameTextview,
      @NonNull EditText userInfoPhoneEdittext, @NonNull TextView userInfoPhoneVerifyTextview,
      @NonNull TextView userInfoPolicyMarketingTextview,
      @NonNull TextView userInfoPolicyPrvideTextview) {
    // Several parameters share a type, so a swapped argument in bind's final call would still
    // compile and bind the wrong view; keep the parameter order and bind's call aligned.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultRequestAllergyYN1Radiobutton = consultRequestAllergyYN1Radiobutton;
    this.consultRequestAllergyYN2Radiobutton = consultRequestAllergyYN2Radiobutton;
    this.consultRequestAllergyYNRadiogroup = consultRequestAllergyYNRadiogroup;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.userInfoBirthEdittext = userInfoBirthEdittext;
    this.userInfoChangePasswordTextview = userInfoChangePasswordTextview;
    this.userInfoChangeTextview = userInfoChangeTextview;
    this.userInfoDelTextview = userInfoDelTextview;
    this.userInfoEmailEdittext = userInfoEmailEdittext;
    this.userInfoNameEdittext = userInfoNameEdittext;
    this.userInfoNameTextview = userInfoNameTextview;
    this.userInfoPhoneEdittext = userInfoPhoneEdittext;
    this.userInfoPhoneVerifyTextview = userInfoPhoneVerifyTextview;
    this.userInfoPolicyMarketingTextview = userInfoPolicyMarketingTextview;
    this.userInfoPolicyPrvideTextview = userInfoPolicyPrvideTextview;
  }

  /**
   * Returns the same root object given at construction, which callers add to a hierarchy or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoOld2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while still returning the root itself rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_user_info_old2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoOld2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found and skips the return, landing on the error path.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_1_radiobutton;
      // Lookups run in constructor order and only the first failure is reported; for example, with
      // back_imageview and consult_request_state_textview both missing, only back_imageview is
      // named.
      RadioButton consultRequestAllergyYN1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYN1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_2_radiobutton;
      RadioButton consultRequestAllergyYN2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYN2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_radiogroup;
      RadioGroup consultRequestAllergyYNRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYNRadiogroup == null) {
        break missingId;
      }

      id = R.id.consult_request_state_textview;
      TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestStateTextview == null) {
        break missingId;
      }

      id = R.id.user_info_birth_edittext;
      EditText userInfoBirthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_change_password_textview;
      TextView userInfoChangePasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangePasswordTextview == null) {
        break missingId;
      }

      id = R.id.user_info_change_textview;
      TextView userInfoChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangeTextview == null) {
        break missingId;
      }

      id = R.id.user_info_del_textview;
      TextView userInfoDelTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoDelTextview == null) {
        break missingId;
      }

      id = R.id.user_info_email_edittext;
      EditText userInfoEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmailEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_name_edittext;
      EditText userInfoNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_name_textview;
      TextView userInfoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameTextview == null) {
        break missingId;
      }

      id = R.id.user_info_phone_edittext;
      EditText userInfoPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_phone_verify_textview;
      TextView userInfoPhoneVerifyTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhoneVerifyTextview == null) {
        break missingId;
      }

      id = R.id.user_info_policy_marketing_textview;
      TextView userInfoPolicyMarketingTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPolicyMarketingTextview == null) {
        break missingId;
      }

      id = R.id.user_info_policy_prvide_textview;
      TextView userInfoPolicyPrvideTextview = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPolicyPrvideTextview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityUserInfoOld2Binding((RelativeLayout) rootView, backImageview,
          consultRequestAllergyYN1Radiobutton, consultRequestAllergyYN2Radiobutton,
          consultRequestAllergyYNRadiogroup, consultRequestStateTextview, userInfoBirthEdittext,
          userInfoChangePasswordTextview, userInfoChangeTextview, userInfoDelTextview,
          userInfoEmailEdittext, userInfoNameEdittext, userInfoNameTextview, userInfoPhoneEdittext,
          userInfoPhoneVerifyTextview, userInfoPolicyMarketingTextview,
          userInfoPolicyPrvideTextview);
    }
    // getResourceName turns the integer id into its full package:type/entry name for a readable
    // message, and itself throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
