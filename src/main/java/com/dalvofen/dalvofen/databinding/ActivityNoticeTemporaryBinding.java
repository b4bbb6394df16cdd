/*
 * Wraps the activity_notice_temporary layout in one object that holds its ConstraintLayout root
 * and six child views found by id. Both inflate overloads inflate that layout and pass the result
 * to bind. bind does every lookup before the private constructor runs, so no instance exists with
 * a view missing. bind also accepts a root that was inflated elsewhere.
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

public final class ActivityNoticeTemporaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so every instance comes from bind and each argument has already been checked for
   * null.
   */
  private ActivityNoticeTemporaryBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityNoticeTemporaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeTemporaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a given parent only supplies layout params. Adding the
    // root happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notice_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeTemporaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. Lookups run in field
    // order, so if notice_dialog_cb_today and notice_dialog_tv_title are both absent, the message
    // names notice_dialog_cb_today.
    missingId: {
      id = R.id.notice_dialog_btn_confirm;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has the id.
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

      // Throws ClassCastException unless rootView is a ConstraintLayout, even when all six
      // children were found.
      return new ActivityNoticeTemporaryBinding((ConstraintLayout) rootView, noticeDialogBtnConfirm,
          noticeDialogCbToday, noticeDialogLinearMsg, noticeDialogTvMsg1, noticeDialogTvMsg2,
          noticeDialogTvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
