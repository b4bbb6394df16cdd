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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that type, so callers can use RelativeLayout
   * methods without a cast.
   */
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

  @NonNull
  public final EditText changePasswordPastPasswordEdittext;

  @NonNull
  public final TextView changePasswordPastPasswordTextview;

  /**
   * Private, so instances come only from bind, which supplies each view only after its lookup
   * returned non-null.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changePasswordBackImageview,
      @NonNull TextView changePasswordChangePasswordTextview,
      @NonNull EditText changePasswordPasswordCheckEdittext,
      @NonNull TextView changePasswordPasswordCheckTextview,
      @NonNull EditText changePasswordPasswordEdittext,
      @NonNull TextView changePasswordPasswordTextview,
      @NonNull EditText changePasswordPastPasswordEdittext,
      @NonNull TextView changePasswordPastPasswordTextview) {
    this.rootView = rootView;
    this.changePasswordBackImageview = changePasswordBackImageview;
    this.changePasswordChangePasswordTextview = changePasswordChangePasswordTextview;
    this.changePasswordPasswordCheckEdittext = changePasswordPasswordCheckEdittext;
    this.changePasswordPasswordCheckTextview = changePasswordPasswordCheckTextview;
    this.changePasswordPasswordEdittext = changePasswordPasswordEdittext;
    this.changePasswordPasswordTextview = changePasswordPasswordTextview;
    this.changePasswordPastPasswordEdittext = changePasswordPastPasswordEdittext;
    this.changePasswordPastPasswordTextview = changePasswordPastPasswordTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root. A given parent only supplies layout
    // params, and the add below follows the caller's flag.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw. id keeps the
    // constant that failed.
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
      // If the view under this id were a TextView but not an EditText, the assignment would throw
      // ClassCastException rather than break to the missing-view message.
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
      EditText changePasswordPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.change_password_password_textview;
      TextView changePasswordPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPasswordTextview == null) {
        break missingId;
      }

      // The past-password pair is checked last. If change_password_password_edittext and
      // change_password_past_password_edittext were both absent, the message would name the first.
      id = R.id.change_password_past_password_edittext;
      EditText changePasswordPastPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPastPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.change_password_past_password_textview;
      TextView changePasswordPastPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPastPasswordTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView,
          changePasswordBackImageview, changePasswordChangePasswordTextview,
          changePasswordPasswordCheckEdittext, changePasswordPasswordCheckTextview,
          changePasswordPasswordEdittext, changePasswordPasswordTextview,
          changePasswordPastPasswordEdittext, changePasswordPastPasswordTextview);
    }
    // Reached only by a break; getResourceName converts the failing id to a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
