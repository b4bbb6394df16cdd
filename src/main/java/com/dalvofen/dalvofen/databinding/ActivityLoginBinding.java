/*
 * Wraps the view tree inflated from R.layout.activity_login, whose root must be a LinearLayout,
 * and keeps final, typed references to its eleven named children: two EditTexts, four ImageViews,
 * four TextViews and a ScrollView. inflate builds the tree and always ends in bind, which is also
 * the entry point for a tree inflated elsewhere. bind resolves each child by id in declaration
 * order and builds the binding only when all were found. Otherwise it stops at the first gap and
 * throws a NullPointerException carrying that view's resource name.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot() as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginEmailEdittext;

  @NonNull
  public final ImageView loginEmailFacebookImageview;

  @NonNull
  public final ImageView loginEmailGoogleImageview;

  @NonNull
  public final ImageView loginEmailKakaoImageview;

  @NonNull
  public final TextView loginEmailLoginTextview;

  @NonNull
  public final ImageView loginEmailNaverImageview;

  @NonNull
  public final TextView loginFindPasswordTextview;

  @NonNull
  public final TextView loginMentTextview;

  @NonNull
  public final EditText loginPasswordEdittext;

  @NonNull
  public final ScrollView loginScrollview;

  @NonNull
  public final TextView loginSignupTextview;

  /**
   * The eleven children arrive in the same order as the field declarations and the argument list
   * in bind. Several share a type, so swapping two compiles silently; keep the three lists in step
   * when editing.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginEmailEdittext, @NonNull ImageView loginEmailFacebookImageview,
      @NonNull ImageView loginEmailGoogleImageview, @NonNull ImageView loginEmailKakaoImageview,
      @NonNull TextView loginEmailLoginTextview, @NonNull ImageView loginEmailNaverImageview,
      @NonNull TextView loginFindPasswordTextview, @NonNull TextView loginMentTextview,
      @NonNull EditText loginPasswordEdittext, @NonNull ScrollView loginScrollview,
      @NonNull TextView loginSignupTextview) {
    this.rootView = rootView;
    this.loginEmailEdittext = loginEmailEdittext;
    this.loginEmailFacebookImageview = loginEmailFacebookImageview;
    this.loginEmailGoogleImageview = loginEmailGoogleImageview;
    this.loginEmailKakaoImageview = loginEmailKakaoImageview;
    this.loginEmailLoginTextview = loginEmailLoginTextview;
    this.loginEmailNaverImageview = loginEmailNaverImageview;
    this.loginFindPasswordTextview = loginFindPasswordTextview;
    this.loginMentTextview = loginMentTextview;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginScrollview = loginScrollview;
    this.loginSignupTextview = loginSignupTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. Without a parent, the root's layout_* attributes are not
    // converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams. Attaching is never left to the
    // inflater, because then it would return parent instead of the new root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if this EditText and login_signup_textview are both absent, the
      // exception names only login_email_edittext.
      id = R.id.login_email_edittext;
      // Searches the children of rootView. If the id exists but the view is not an EditText, the
      // assignment throws a ClassCastException, not the missing-view error.
      EditText loginEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEdittext == null) {
        break missingId;
      }

      id = R.id.login_email_facebook_imageview;
      ImageView loginEmailFacebookImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailFacebookImageview == null) {
        break missingId;
      }

      id = R.id.login_email_google_imageview;
      ImageView loginEmailGoogleImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailGoogleImageview == null) {
        break missingId;
      }

      id = R.id.login_email_kakao_imageview;
      ImageView loginEmailKakaoImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailKakaoImageview == null) {
        break missingId;
      }

      id = R.id.login_email_login_textview;
      TextView loginEmailLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLoginTextview == null) {
        break missingId;
      }

      id = R.id.login_email_naver_imageview;
      ImageView loginEmailNaverImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailNaverImageview == null) {
        break missingId;
      }

      id = R.id.login_find_password_textview;
      TextView loginFindPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginFindPasswordTextview == null) {
        break missingId;
      }

      id = R.id.login_ment_textview;
      TextView loginMentTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginMentTextview == null) {
        break missingId;
      }

      id = R.id.login_password_edittext;
      EditText loginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.login_scrollview;
      // The ScrollView is found by id like the others. Whether the remaining views sit inside it
      // does not change the lookup, which covers the whole tree under rootView.
      ScrollView loginScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollview == null) {
        break missingId;
      }

      id = R.id.login_signup_textview;
      TextView loginSignupTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupTextview == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded. A non-LinearLayout
      // root therefore surfaces as a ClassCastException, not as a missing id.
      return new ActivityLoginBinding((LinearLayout) rootView, loginEmailEdittext,
          loginEmailFacebookImageview, loginEmailGoogleImageview, loginEmailKakaoImageview,
          loginEmailLoginTextview, loginEmailNaverImageview, loginFindPasswordTextview,
          loginMentTextview, loginPasswordEdittext, loginScrollview, loginSignupTextview);
    }
    // Only a break reaches this point, so id still holds the failed lookup's id. Its resource name
    // (package:id/entry form) is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
