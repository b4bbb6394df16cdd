/*
 * Binds the views of the activity_signup layout to typed, final fields, so callers reach each
 * child without their own ID lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind fetches every required child by ID in a fixed order and only then calls the private
 * constructor. getRoot hands back the RelativeLayout at the top of the tree. A missing child stops
 * binding with a NullPointerException that names the absent ID, so a returned binding always has
 * every field set.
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

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as RelativeLayout because bind casts the root view to that type
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView signupBackImageview;

  @NonNull
  public final TextView signupEmailCheckTextview;

  @NonNull
  public final EditText signupEmailEdittext;

  @NonNull
  public final TextView signupEmailTextview;

  @NonNull
  public final EditText signupEventEdittext;

  @NonNull
  public final EditText signupNameEdittext;

  @NonNull
  public final TextView signupNameTextview;

  @NonNull
  public final EditText signupPasswordCheckEdittext;

  @NonNull
  public final TextView signupPasswordCheckTextview;

  @NonNull
  public final EditText signupPasswordEdittext;

  @NonNull
  public final TextView signupPasswordTextview;

  @NonNull
  public final EditText signupRecomEdittext;

  @NonNull
  public final TextView signupSignupTextview;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them as given without checking again.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView signupBackImageview, @NonNull TextView signupEmailCheckTextview,
      @NonNull EditText signupEmailEdittext, @NonNull TextView signupEmailTextview,
      @NonNull EditText signupEventEdittext, @NonNull EditText signupNameEdittext,
      @NonNull TextView signupNameTextview, @NonNull EditText signupPasswordCheckEdittext,
      @NonNull TextView signupPasswordCheckTextview, @NonNull EditText signupPasswordEdittext,
      @NonNull TextView signupPasswordTextview, @NonNull EditText signupRecomEdittext,
      @NonNull TextView signupSignupTextview) {
    this.rootView = rootView;
    this.signupBackImageview = signupBackImageview;
    this.signupEmailCheckTextview = signupEmailCheckTextview;
    this.signupEmailEdittext = signupEmailEdittext;
    this.signupEmailTextview = signupEmailTextview;
    this.signupEventEdittext = signupEventEdittext;
    this.signupNameEdittext = signupNameEdittext;
    this.signupNameTextview = signupNameTextview;
    this.signupPasswordCheckEdittext = signupPasswordCheckEdittext;
    this.signupPasswordCheckTextview = signupPasswordCheckTextview;
    this.signupPasswordEdittext = signupPasswordEdittext;
    this.signupPasswordTextview = signupPasswordTextview;
    this.signupRecomEdittext = signupRecomEdittext;
    this.signupSignupTextview = signupSignupTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always false
    // for attaching; attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break out of this labeled block leaves
    // id naming the first missing view and skips the lookups after it. Java keeps labels apart
    // from variables, so the later local also named missingId does not clash.
    missingId: {
      id = R.id.signup_back_imageview;
      // findChildViewById returns whatever view type the left side asks for, so a view under this
      // ID that is not an ImageView fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ImageView signupBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (signupBackImageview == null) {
        break missingId;
      }

      id = R.id.signup_email_check_textview;
      TextView signupEmailCheckTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailCheckTextview == null) {
        break missingId;
      }

      id = R.id.signup_email_edittext;
      EditText signupEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEdittext == null) {
        break missingId;
      }

      id = R.id.signup_email_textview;
      TextView signupEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailTextview == null) {
        break missingId;
      }

      id = R.id.signup_event_edittext;
      EditText signupEventEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupEventEdittext == null) {
        break missingId;
      }

      id = R.id.signup_name_edittext;
      EditText signupNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupNameEdittext == null) {
        break missingId;
      }

      id = R.id.signup_name_textview;
      TextView signupNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupNameTextview == null) {
        break missingId;
      }

      id = R.id.signup_password_check_edittext;
      EditText signupPasswordCheckEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordCheckEdittext == null) {
        break missingId;
      }

      id = R.id.signup_password_check_textview;
      TextView signupPasswordCheckTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordCheckTextview == null) {
        break missingId;
      }

      id = R.id.signup_password_edittext;
      EditText signupPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.signup_password_textview;
      TextView signupPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordTextview == null) {
        break missingId;
      }

      id = R.id.signup_recom_edittext;
      EditText signupRecomEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signupRecomEdittext == null) {
        break missingId;
      }

      id = R.id.signup_signup_textview;
      TextView signupSignupTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupSignupTextview == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivitySignupBinding((RelativeLayout) rootView, signupBackImageview,
          signupEmailCheckTextview, signupEmailEdittext, signupEmailTextview, signupEventEdittext,
          signupNameEdittext, signupNameTextview, signupPasswordCheckEdittext,
          signupPasswordCheckTextview, signupPasswordEdittext, signupPasswordTextview,
          signupRecomEdittext, signupSignupTextview);
    }
    // Example: if signup_email_edittext is absent, the first two lookups succeed and the third
    // breaks with id still set to it. getResourceName then gives a full name of the form
    // package:id/signup_email_edittext for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
