/*
 * Wraps the dialog_confirm layout. It holds the same title, contents and positive text views as
 * the alert binding, plus a negative-action text view. inflate creates the view tree from the
 * fixed resource and passes it to bind. bind resolves the four children by ID and only then builds
 * the immutable binding, so an instance never exists with a view missing.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicDialogContentsTextview;

  @NonNull
  public final TextView basicDialogTitleTextview;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  /**
   * All five views arrive already checked by bind; the constructor just stores them in final
   * fields.
   */
  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicDialogContentsTextview, @NonNull TextView basicDialogTitleTextview,
      @NonNull TextView dialogNegative, @NonNull TextView dialogPositive) {
    this.rootView = rootView;
    this.basicDialogContentsTextview = basicDialogContentsTextview;
    this.basicDialogTitleTextview = basicDialogTitleTextview;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params without attaching it.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block before the return, carrying the ID of the view that was
    // missing to the throw below.
    missingId: {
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

      // The negative view is required like the rest, so a layout without dialog_negative cannot be
      // bound here.
      id = R.id.dialog_negative;
      TextView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, basicDialogContentsTextview,
          basicDialogTitleTextview, dialogNegative, dialogPositive);
    }
    // For example, if dialog_negative is missing, id holds R.id.dialog_negative when the block is
    // left. getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
