/*
 * Holds typed references to the views of the activity_user_info layout, so callers reach them
 * through fields instead of repeated id lookups. Inflation through either inflate method ends in
 * bind, which also accepts a view inflated elsewhere. bind looks up each required child by id in a
 * fixed order and passes them to the private constructor, or throws on the first one missing, so
 * every field of a built instance is non-null and final.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Each instance belongs to one inflated tree and is never rebound; a new tree needs a new bind
 * call.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final EditText userInfoBirthEdittext;

  @NonNull
  public final RelativeLayout userInfoChangePasswordRelativelayout;

  @NonNull
  public final TextView userInfoChangePasswordTextview;

  @NonNull
  public final TextView userInfoChangeTextview;

  @NonNull
  public final TextView userInfoDelTextview;

  @NonNull
  public final EditText userInfoEmailEdittext;

  @NonNull
  public final EditText userInfoLoginTypeEdittext;

  @NonNull
  public final RelativeLayout userInfoMarketingRelativelayout;

  @NonNull
  public final EditText userInfoNameEdittext;

  @NonNull
  public final TextView userInfoNameTextview;

  @NonNull
  public final EditText userInfoPhoneEdittext;

  @NonNull
  public final TextView userInfoPhoneVerifyTextview;

  @NonNull
  public final RelativeLayout userInfoThirdRelativelayout;

  /**
   * Reachable only from bind, after every argument has been checked for null. Several neighbouring
   * parameters share a type, such as the TextView and EditText runs, so an argument in the wrong
   * slot compiles but binds the wrong view; bind must pass them in exactly this order.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull EditText userInfoBirthEdittext,
      @NonNull RelativeLayout userInfoChangePasswordRelativelayout,
      @NonNull TextView userInfoChangePasswordTextview,
      @NonNull TextView userInfoChangeTextview, @NonNull TextView userInfoDelTextview,
      @NonNull EditText userInfoEmailEdittext, @NonNull EditText userInfoLoginTypeEdittext,
      @NonNull RelativeLayout userInfoMarketingRelativelayout,
      @NonNull EditText userInfoNameEdittext, @NonNull TextView userInfoNameTextview,
      @NonNull EditText userInfoPhoneEdittext, @NonNull TextView userInfoPhoneVerifyTextview,
      @NonNull RelativeLayout userInfoThirdRelativelayout) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.userInfoBirthEdittext = userInfoBirthEdittext;
    this.userInfoChangePasswordRelativelayout = userInfoChangePasswordRelativelayout;
    this.userInfoChangePasswordTextview = userInfoChangePasswordTextview;
    this.userInfoChangeTextview = userInfoChangeTextview;
    this.userInfoDelTextview = userInfoDelTextview;
    this.userInfoEmailEdittext = userInfoEmailEdittext;
    this.userInfoLoginTypeEdittext = userInfoLoginTypeEdittext;
    this.userInfoMarketingRelativelayout = userInfoMarketingRelativelayout;
    this.userInfoNameEdittext = userInfoNameEdittext;
    this.userInfoNameTextview = userInfoNameTextview;
    this.userInfoPhoneEdittext = userInfoPhoneEdittext;
    this.userInfoPhoneVerifyTextview = userInfoPhoneVerifyTextview;
    this.userInfoThirdRelativelayout = userInfoThirdRelativelayout;
  }

  /**
   * Returns the same RelativeLayout the lookups searched; its type is guaranteed by the cast in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and bound, not parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 14 required child views in a fixed order and stops at the first one missing, so only
   * that id appears in the error.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code below; a complete pass returns
    // from inside it.
    missingId: {
      // id is set before every lookup and kept after a failed one, which is how the code after the
      // block knows which view was missing.
      id = R.id.back_imageview;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.user_info_birth_edittext;
      EditText userInfoBirthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_change_password_relativelayout;
      RelativeLayout userInfoChangePasswordRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangePasswordRelativelayout == null) {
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

      id = R.id.user_info_login_type_edittext;
      EditText userInfoLoginTypeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLoginTypeEdittext == null) {
        break missingId;
      }

      id = R.id.user_info_marketing_relativelayout;
      RelativeLayout userInfoMarketingRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMarketingRelativelayout == null) {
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

      // Last lookup; reaching the constructor call requires all 14 views found.
      id = R.id.user_info_third_relativelayout;
      RelativeLayout userInfoThirdRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoThirdRelativelayout == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails this cast with ClassCastException. Arguments follow the
      // constructor's parameter order.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, backImageview,
          userInfoBirthEdittext, userInfoChangePasswordRelativelayout,
          userInfoChangePasswordTextview, userInfoChangeTextview, userInfoDelTextview,
          userInfoEmailEdittext, userInfoLoginTypeEdittext, userInfoMarketingRelativelayout,
          userInfoNameEdittext, userInfoNameTextview, userInfoPhoneEdittext,
          userInfoPhoneVerifyTextview, userInfoThirdRelativelayout);
    }
    // getResourceName gives a package:type/entry name, for example one ending in
    // id/user_info_phone_edittext when that view is absent; an id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
