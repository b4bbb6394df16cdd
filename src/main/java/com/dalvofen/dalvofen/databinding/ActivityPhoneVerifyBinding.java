/*
 * Binds the views of the phone verification layout, a RelativeLayout root holding a toolbar, a
 * back image, edit texts, a progress bar and status text views, to typed final fields. inflate
 * inflates the layout and passes the new root to bind, and bind can also be called on an existing
 * view. bind fetches the sixteen required children in declaration order and builds the object only
 * when none is missing. Otherwise it throws with the name of the first id it could not find. No
 * state is shared beyond the view references set once in the private constructor.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Every public field is non-null after construction because bind returns only once all lookups
 * succeed, so callers need no null checks on them.
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adCreateToolbar;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView consultRequestStateTextview;

  /**
   * The field type, LinearLayout, is what bind casts to, whatever the name suggests; the same
   * holds for the other three Relativelayout-suffixed fields below.
   */
  @NonNull
  public final LinearLayout phoneEditVerifyBirthEdittextRelativelayout;

  @NonNull
  public final LinearLayout phoneEditVerifyNameEdittextRelativelayout;

  @NonNull
  public final LinearLayout phoneEditVerifyNumEdittextRelativelayout;

  @NonNull
  public final LinearLayout phoneEditVerifyRelativelayout;

  @NonNull
  public final TextView phoneEditVerifyTextview;

  @NonNull
  public final TextView phoneEditVerifyTimeTextview;

  @NonNull
  public final EditText phoneVerifyBirthEdittext;

  @NonNull
  public final EditText phoneVerifyNameEdittext;

  @NonNull
  public final EditText phoneVerifyNumEdittext;

  @NonNull
  public final ProgressBar phoneVerifyProgressbar;

  @NonNull
  public final TextView phoneVerifySuccessTextview;

  @NonNull
  public final EditText phoneVerifyVerifyNumEdittext;

  @NonNull
  public final TextView phoneVerifyWarnTextview;

  /**
   * Parameters follow field declaration order and are assigned one to one. bind supplies them
   * positionally, so a new view needs a field, parameter, assignment and lookup added in step.
   */
  private ActivityPhoneVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adCreateToolbar, @NonNull ImageView backImageview,
      @NonNull TextView consultRequestStateTextview,
      @NonNull LinearLayout phoneEditVerifyBirthEdittextRelativelayout,
      @NonNull LinearLayout phoneEditVerifyNameEdittextRelativelayout,
      @NonNull LinearLayout phoneEditVerifyNumEdittextRelativelayout,
      @NonNull LinearLayout phoneEditVerifyRelativelayout,
      @NonNull TextView phoneEditVerifyTextview, @NonNull TextView phoneEditVerifyTimeTextview,
      @NonNull EditText phoneVerifyBirthEdittext, @NonNull EditText phoneVerifyNameEdittext,
      @NonNull EditText phoneVerifyNumEdittext, @NonNull ProgressBar phoneVerifyProgressbar,
      @NonNull TextView phoneVerifySuccessTextview,
      @NonNull EditText phoneVerifyVerifyNumEdittext, @NonNull TextView phoneVerifyWarnTextview) {
    this.rootView = rootView;
    this.adCreateToolbar = adCreateToolbar;
    this.backImageview = backImageview;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.phoneEditVerifyBirthEdittextRelativelayout = phoneEditVerifyBirthEdittextRelativelayout;
    this.phoneEditVerifyNameEdittextRelativelayout = phoneEditVerifyNameEdittextRelativelayout;
    this.phoneEditVerifyNumEdittextRelativelayout = phoneEditVerifyNumEdittextRelativelayout;
    this.phoneEditVerifyRelativelayout = phoneEditVerifyRelativelayout;
    this.phoneEditVerifyTextview = phoneEditVerifyTextview;
    this.phoneEditVerifyTimeTextview = phoneEditVerifyTimeTextview;
    this.phoneVerifyBirthEdittext = phoneVerifyBirthEdittext;
    this.phoneVerifyNameEdittext = phoneVerifyNameEdittext;
    this.phoneVerifyNumEdittext = phoneVerifyNumEdittext;
    this.phoneVerifyProgressbar = phoneVerifyProgressbar;
    this.phoneVerifySuccessTextview = phoneVerifySuccessTextview;
    this.phoneVerifyVerifyNumEdittext = phoneVerifyVerifyNumEdittext;
    this.phoneVerifyWarnTextview = phoneVerifyWarnTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout captured in bind, which is the view a caller shows or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: nothing is added anywhere, and the root's
    // layout_ attributes are not applied until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. Passing false keeps inflate
    // returning the new root instead of parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call, after
      // the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only route to the exception; falling through to the
    // return requires every lookup above it to have found its view.
    missingId: {
      // The same id variable is overwritten before each lookup, so its value at the break is the
      // failing one. If, say, back_imageview were absent, ad_create_toolbar would be found, the
      // second lookup would return null, and the thrown message would carry the resource name of
      // back_imageview.
      id = R.id.ad_create_toolbar;
      RelativeLayout adCreateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adCreateToolbar == null) {
        break missingId;
      }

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

      id = R.id.phone_edit_verify_relativelayout;
      LinearLayout phoneEditVerifyRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyRelativelayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_verify_textview;
      TextView phoneEditVerifyTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyTextview == null) {
        break missingId;
      }

      id = R.id.phone_edit_verify_time_textview;
      TextView phoneEditVerifyTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditVerifyTimeTextview == null) {
        break missingId;
      }

      id = R.id.phone_verify_birth_edittext;
      // If a view under this id is not an EditText, this assignment throws ClassCastException, so
      // a type mismatch in the layout shows up here rather than as a missing id.
      EditText phoneVerifyBirthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyBirthEdittext == null) {
        break missingId;
      }

      id = R.id.phone_verify_name_edittext;
      EditText phoneVerifyNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyNameEdittext == null) {
        break missingId;
      }

      id = R.id.phone_verify_num_edittext;
      EditText phoneVerifyNumEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyNumEdittext == null) {
        break missingId;
      }

      id = R.id.phone_verify_progressbar;
      ProgressBar phoneVerifyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyProgressbar == null) {
        break missingId;
      }

      id = R.id.phone_verify_success_textview;
      TextView phoneVerifySuccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifySuccessTextview == null) {
        break missingId;
      }

      id = R.id.phone_verify_verify_num_edittext;
      EditText phoneVerifyVerifyNumEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyVerifyNumEdittext == null) {
        break missingId;
      }

      id = R.id.phone_verify_warn_textview;
      TextView phoneVerifyWarnTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyWarnTextview == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a RelativeLayout; bind on any
      // other root fails here, after the child checks have passed.
      return new ActivityPhoneVerifyBinding((RelativeLayout) rootView, adCreateToolbar, backImageview,
          consultRequestStateTextview, phoneEditVerifyBirthEdittextRelativelayout,
          phoneEditVerifyNameEdittextRelativelayout, phoneEditVerifyNumEdittextRelativelayout,
          phoneEditVerifyRelativelayout, phoneEditVerifyTextview, phoneEditVerifyTimeTextview,
          phoneVerifyBirthEdittext, phoneVerifyNameEdittext, phoneVerifyNumEdittext,
          phoneVerifyProgressbar, phoneVerifySuccessTextview, phoneVerifyVerifyNumEdittext,
          phoneVerifyWarnTextview);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, so inflate never hands
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
