/*
 * Binds the activity_email_login layout: inflate builds the view tree and bind finds its two
 * EditText fields and one TextView by id. bind then wraps them with the root, and getRoot returns
 * that root. A missing id makes bind throw a NullPointerException that names it.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailLoginEmailEdittext;

  @NonNull
  public final TextView emailLoginLoginTextview;

  @NonNull
  public final EditText emailLoginPasswordEdittext;

  private ActivityEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailLoginEmailEdittext, @NonNull TextView emailLoginLoginTextview,
      @NonNull EditText emailLoginPasswordEdittext) {
    this.rootView = rootView;
    this.emailLoginEmailEdittext = emailLoginEmailEdittext;
    this.emailLoginLoginTextview = emailLoginLoginTextview;
    this.emailLoginPasswordEdittext = emailLoginPasswordEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // The three lookups run in order. The first one that returns null skips the rest and leaves
    // its id in id.
    missingId: {
      id = R.id.email_login_email_edittext;
      EditText emailLoginEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginEmailEdittext == null) {
        break missingId;
      }

      id = R.id.email_login_login_textview;
      TextView emailLoginLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginLoginTextview == null) {
        break missingId;
      }

      id = R.id.email_login_password_edittext;
      EditText emailLoginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginPasswordEdittext == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityEmailLoginBinding((LinearLayout) rootView, emailLoginEmailEdittext,
          emailLoginLoginTextview, emailLoginPasswordEdittext);
    }

    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
