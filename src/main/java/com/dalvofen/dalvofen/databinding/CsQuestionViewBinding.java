/*
 * Binds the cs_question_view layout to typed references: three text inputs, a spinner, an email
 * LinearLayout and three text views under a ScrollView root. Either inflate overload builds the
 * view tree and hands it to bind. bind can also wrap a tree inflated elsewhere; it fetches each
 * child by ID in a fixed order and passes them all to the private constructor. An instance holds
 * nothing but these final view references, and none is ever built with a missing view, because
 * bind throws instead.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class CsQuestionViewBinding implements ViewBinding {
  /**
   * The layout's top element. getRoot returns it typed as ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText csContentsEdittext;

  @NonNull
  public final EditText csEmailEdittext;

  @NonNull
  public final TextView csPostTextview;

  @NonNull
  public final LinearLayout csQuestionEmailLinearlayout;

  @NonNull
  public final EditText csTitleEdittext;

  @NonNull
  public final TextView csUploadNameTextview;

  @NonNull
  public final TextView csUploadTextview;

  @NonNull
  public final Spinner questionTypeSpinner;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null as
   * annotated.
   */
  private CsQuestionViewBinding(@NonNull ScrollView rootView,
      @NonNull EditText csContentsEdittext, @NonNull EditText csEmailEdittext,
      @NonNull TextView csPostTextview, @NonNull LinearLayout csQuestionEmailLinearlayout,
      @NonNull EditText csTitleEdittext, @NonNull TextView csUploadNameTextview,
      @NonNull TextView csUploadTextview, @NonNull Spinner questionTypeSpinner) {
    this.rootView = rootView;
    this.csContentsEdittext = csContentsEdittext;
    this.csEmailEdittext = csEmailEdittext;
    this.csPostTextview = csPostTextview;
    this.csQuestionEmailLinearlayout = csQuestionEmailLinearlayout;
    this.csTitleEdittext = csTitleEdittext;
    this.csUploadNameTextview = csUploadNameTextview;
    this.csUploadTextview = csUploadTextview;
    this.questionTypeSpinner = questionTypeSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; attaching is left to the next check.
    View root = inflater.inflate(R.layout.cs_question_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsQuestionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cs_contents_edittext;
      EditText csContentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (csContentsEdittext == null) {
        break missingId;
      }

      id = R.id.cs_email_edittext;
      EditText csEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (csEmailEdittext == null) {
        break missingId;
      }

      id = R.id.cs_post_textview;
      TextView csPostTextview = ViewBindings.findChildViewById(rootView, id);
      if (csPostTextview == null) {
        break missingId;
      }

      id = R.id.cs_question_email_linearlayout;
      LinearLayout csQuestionEmailLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (csQuestionEmailLinearlayout == null) {
        break missingId;
      }

      id = R.id.cs_title_edittext;
      EditText csTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (csTitleEdittext == null) {
        break missingId;
      }

      id = R.id.cs_upload_name_textview;
      TextView csUploadNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (csUploadNameTextview == null) {
        break missingId;
      }

      id = R.id.cs_upload_textview;
      TextView csUploadTextview = ViewBindings.findChildViewById(rootView, id);
      if (csUploadTextview == null) {
        break missingId;
      }

      id = R.id.question_type_spinner;
      Spinner questionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeSpinner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a ScrollView.
      return new CsQuestionViewBinding((ScrollView) rootView, csContentsEdittext,
          csEmailEdittext, csPostTextview, csQuestionEmailLinearlayout, csTitleEdittext,
          csUploadNameTextview, csUploadTextview, questionTypeSpinner);
    }
    // Suppose cs_title_edittext is the first absent view. The four earlier lookups succeed, and id
    // still holds R.id.cs_title_edittext at the break. The message then ends with its
    // package-qualified name, such as ...:id/cs_title_edittext, and only that first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
