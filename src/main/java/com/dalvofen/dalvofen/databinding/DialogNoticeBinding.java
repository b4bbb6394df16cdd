/*
 * Binds the dialog_notice layout: under its ConstraintLayout root sit a title text view, two
 * message text views, a message LinearLayout, a checkbox and a confirm button. Every instance
 * comes from bind, which resolves the six children by ID in a fixed sequence and throws on the
 * first absent one, so a binding never holds a null view. The checkbox's checked state lives in
 * the widget itself; the binding only hands out the reference.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is generic, so its result is cast to Button when assigned. A view of
   * another type carrying this ID fails there with ClassCastException.
   */
  @NonNull
  public final Button noticeDialogBtnConfirm;

  @NonNull
  public final CheckBox noticeDialogCbToday;

  @NonNull
  public final LinearLayout noticeDialogLinearMsg;

  @NonNull
  public final TextView noticeDialogTvMsg1;

  @NonNull
  public final TextView noticeDialogTvMsg2;

  @NonNull
  public final TextView noticeDialogTvTitle;

  /**
   * Parameter order matches bind's lookup order, which runs alphabetically by resource ID.
   */
  private DialogNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noticeDialogBtnConfirm, @NonNull CheckBox noticeDialogCbToday,
      @NonNull LinearLayout noticeDialogLinearMsg, @NonNull TextView noticeDialogTvMsg1,
      @NonNull TextView noticeDialogTvMsg2, @NonNull TextView noticeDialogTvTitle) {
    this.rootView = rootView;
    this.noticeDialogBtnConfirm = noticeDialogBtnConfirm;
    this.noticeDialogCbToday = noticeDialogCbToday;
    this.noticeDialogLinearMsg = noticeDialogLinearMsg;
    this.noticeDialogTvMsg1 = noticeDialogTvMsg1;
    this.noticeDialogTvMsg2 = noticeDialogTvMsg2;
    this.noticeDialogTvTitle = noticeDialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add it wherever it is shown.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly below, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and skips the return, so reaching the code after it
    // always means a view was not found.
    missingId: {
      id = R.id.notice_dialog_btn_confirm;
      Button noticeDialogBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogBtnConfirm == null) {
        break missingId;
      }

      id = R.id.notice_dialog_cb_today;
      CheckBox noticeDialogCbToday = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogCbToday == null) {
        break missingId;
      }

      id = R.id.notice_dialog_linear_msg;
      LinearLayout noticeDialogLinearMsg = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogLinearMsg == null) {
        break missingId;
      }

      id = R.id.notice_dialog_tv_msg1;
      TextView noticeDialogTvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogTvMsg1 == null) {
        break missingId;
      }

      id = R.id.notice_dialog_tv_msg2;
      TextView noticeDialogTvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogTvMsg2 == null) {
        break missingId;
      }

      id = R.id.notice_dialog_tv_title;
      TextView noticeDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeDialogTvTitle == null) {
        break missingId;
      }

      // The cast requires dialog_notice's root element to be a ConstraintLayout.
      return new DialogNoticeBinding((ConstraintLayout) rootView, noticeDialogBtnConfirm,
          noticeDialogCbToday, noticeDialogLinearMsg, noticeDialogTvMsg1, noticeDialogTvMsg2,
          noticeDialogTvTitle);
    }
    // For example, if only notice_dialog_tv_msg2 is absent, the confirm button, checkbox, message
    // layout and first message view are found first. The block exits at the second message view,
    // the title is never looked up, and the message names notice_dialog_tv_msg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
