/*
 * Wraps the spinner_question_type_item layout, a tree made of one TextView that is itself the
 * root. The inflate overloads create it and bind checks and casts it.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvofen.dalvofen.R;

public final class SpinnerQuestionTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerQuestionTypeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_question_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerQuestionTypeItemBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so the parameter is checked explicitly, and the
    // exception message carries its name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView fails here with ClassCastException.
    return new SpinnerQuestionTypeItemBinding((TextView) rootView);
  }
}
