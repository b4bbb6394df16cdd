/*
 * Maps the activity_find_password layout onto seven final fields: three EditTexts, three TextViews
 * and an ImageView, all under a RelativeLayout root. A caller gets an instance from inflate, which
 * builds the layout and calls bind, or from bind on an existing root. bind searches the root's
 * descendants for each id in turn. Any view it cannot find stops binding with a
 * NullPointerException naming that view's resource.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView findPasswordBackImageview;

  @NonNull
  public final EditText findPasswordEmailEdittext;

  @NonNull
  public final TextView findPasswordEmailTextview;

  @NonNull
  public final TextView findPasswordFindPasswordTextview;

  @NonNull
  public final EditText findPasswordNameEdittext;

  @NonNull
  public final EditText findPasswordVerifyEdittext;

  @NonNull
  public final TextView findPasswordVerifyTextview;

  /**
   * Only bind constructs instances, so each field is known to be non-null once a binding exists.
   */
  private ActivityFindPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView findPasswordBackImageview, @NonNull EditText findPasswordEmailEdittext,
      @NonNull TextView findPasswordEmailTextview, @NonNull TextView findPasswordFindPasswordTextview,
      @NonNull EditText findPasswordNameEdittext, @NonNull EditText findPasswordVerifyEdittext,
      @NonNull TextView findPasswordVerifyTextview) {
    this.rootView = rootView;
    this.findPasswordBackImageview = findPasswordBackImageview;
    this.findPasswordEmailEdittext = findPasswordEmailEdittext;
    this.findPasswordEmailTextview = findPasswordEmailTextview;
    this.findPasswordFindPasswordTextview = findPasswordFindPasswordTextview;
    this.findPasswordNameEdittext = findPasswordNameEdittext;
    this.findPasswordVerifyEdittext = findPasswordVerifyEdittext;
    this.findPasswordVerifyTextview = findPasswordVerifyTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller must add getRoot to a
    // container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. The parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the view being sought,
    // so the code after the block knows which one is missing. For example, if
    // find_password_name_edittext is absent, the back image, email field, email text and
    // find-password text are found first, and id ends as R.id.find_password_name_edittext.
    missingId: {
      id = R.id.find_password_back_imageview;
      ImageView findPasswordBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordBackImageview == null) {
        break missingId;
      }

      id = R.id.find_password_email_edittext;
      EditText findPasswordEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordEmailEdittext == null) {
        break missingId;
      }

      id = R.id.find_password_email_textview;
      TextView findPasswordEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordEmailTextview == null) {
        break missingId;
      }

      id = R.id.find_password_find_password_textview;
      TextView findPasswordFindPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordFindPasswordTextview == null) {
        break missingId;
      }

      id = R.id.find_password_name_edittext;
      EditText findPasswordNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordNameEdittext == null) {
        break missingId;
      }

      id = R.id.find_password_verify_edittext;
      EditText findPasswordVerifyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordVerifyEdittext == null) {
        break missingId;
      }

      id = R.id.find_password_verify_textview;
      TextView findPasswordVerifyTextview = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordVerifyTextview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root class throws ClassCastException
      // rather than the missing-view error.
      return new ActivityFindPasswordBinding((RelativeLayout) rootView, findPasswordBackImageview,
          findPasswordEmailEdittext, findPasswordEmailTextview, findPasswordFindPasswordTextview,
          findPasswordNameEdittext, findPasswordVerifyEdittext, findPasswordVerifyTextview);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
