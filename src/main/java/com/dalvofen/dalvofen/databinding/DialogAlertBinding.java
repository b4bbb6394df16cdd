/*
 * Gives typed access to the dialog_alert layout: a ConstraintLayout root holding title, contents
 * and positive-action text views. inflate builds the tree from this fixed resource, and bind
 * resolves the three children by ID, so callers read them through fields instead of findViewById.
 * The binding keeps no other state.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicDialogContentsTextview;

  @NonNull
  public final TextView basicDialogTitleTextview;

  @NonNull
  public final TextView dialogPositive;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicDialogContentsTextview, @NonNull TextView basicDialogTitleTextview,
      @NonNull TextView dialogPositive) {
    this.rootView = rootView;
    this.basicDialogContentsTextview = basicDialogContentsTextview;
    this.basicDialogTitleTextview = basicDialogTitleTextview;
    this.dialogPositive = dialogPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attaching happens in the check below, a
    // null parent works whenever attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If any lookup in this block fails, control jumps past the return to the throw, with id still
    // naming the failed view.
    missingId: {
      // Contents is looked up before the title, so if both are absent the error names the contents
      // view.
      id = R.id.basic_dialog_contents_textview;
      TextView basicDialogContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (basicDialogContentsTextview == null) {
        break missingId;
      }

      id = R.id.basic_dialog_title_textview;
      TextView basicDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (basicDialogTitleTextview == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if dialog_alert's root element is not a
      // ConstraintLayout.
      return new DialogAlertBinding((ConstraintLayout) rootView, basicDialogContentsTextview,
          basicDialogTitleTextview, dialogPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
