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

public final class ActivityChangePasswordVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changePasswordBackImageview;

  @NonNull
  public final TextView changePasswordChangePasswordTextview;

  @NonNull
  public final EditText changePasswordPasswordCheckEdittext;

  @NonNull
  public final TextView changePasswordPasswordCheckTextview;

  @NonNull
  public final EditText changePasswordPasswordEdittext;

  @NonNull
  public final TextView changePasswordPasswordTextview;

  /**
   * Private, so only bind creates instances, after all six lookups have returned non-null.
   */
  private ActivityChangePasswordVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changePasswordBackImageview,
      @NonNull TextView changePasswordChangePasswordTextview,
      @NonNull EditText changePasswordPasswordCheckEdittext,
      @NonNull TextView changePasswordPasswordCheckTextview,
      @NonNull EditText changePasswordPasswordEdittext,
      @NonNull TextView changePasswordPasswordTextview) {
    this.rootView = rootView;
    this.changePasswordBackImageview = changePasswordBackImageview;
    this.changePasswordChangePasswordTextview = changePasswordChangePasswordTextview;
    this.changePasswordPasswordCheckEdittext = changePasswordPasswordCheckEdittext;
    this.changePasswordPasswordCheckTextview = changePasswordPasswordCheckTextview;
    this.changePasswordPasswordEdittext = changePasswordPasswordEdittext;
    this.changePasswordPasswordTextview = changePasswordPasswordTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater from adding the root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password_verify, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a true flag with null throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the return,
    // while id keeps the failing constant.
    missingId: {
      id = R.id.change_password_back_imageview;
      ImageView changePasswordBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBackImageview == null) {
        break missingId;
      }

      id = R.id.change_password_change_password_textview;
      TextView changePasswordChangePasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordChangePasswordTextview == null) {
        break missingId;
      }

      id = R.id.change_password_password_check_edittext;
      // The generic result is checked against EditText at assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view message.
      EditText changePasswordPasswordCheckEdittext = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordCheckEdittext == null) {
        break missingId;
      }

      id = R.id.change_password_password_check_textview;
      TextView changePasswordPasswordCheckTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordCheckTextview == null) {
        break missingId;
      }

      id = R.id.change_password_password_edittext;
      // Order matters only for the message. For example, if
      // change_password_password_check_edittext and this view were both absent, the check edit
      // text is named, because it is looked up first.
      EditText changePasswordPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.change_password_password_textview;
      TextView changePasswordPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChangePasswordVerifyBinding((RelativeLayout) rootView,
          changePasswordBackImageview, changePasswordChangePasswordTextview,
          changePasswordPasswordCheckEdittext, changePasswordPasswordCheckTextview,
          changePasswordPasswordEdittext, changePasswordPasswordTextview);
    }
    // Reached only through a break; getResourceName renders the failing id as a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
