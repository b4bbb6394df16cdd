/*
 * Gives typed access to the eight child views of the activity_family_manage layout, rooted in a
 * ConstraintLayout. Both inflate overloads end in bind, which searches the root's descendants for
 * each id. bind builds the binding only when all eight views are found. Every field is final and
 * filled once, so a binding keeps referring to exactly the views of the hierarchy it was bound to.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityFamilyManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button familyManageDelBtn;

  @NonNull
  public final TextView familyManageInfoMsgTv;

  @NonNull
  public final Button familyManageItemAddBtn;

  @NonNull
  public final LinearLayoutCompat familyManageLinear;

  @NonNull
  public final ProgressBar familyManageProgress;

  @NonNull
  public final RecyclerView familyManageRecycler;

  @NonNull
  public final TextView familyManageSelectAllTv;

  /**
   * Looked up by R.id.family_toolbar rather than a family_manage id, so the layout must declare
   * the toolbar under that exact id.
   */
  @NonNull
  public final Toolbar familyToolbar;

  private ActivityFamilyManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button familyManageDelBtn, @NonNull TextView familyManageInfoMsgTv,
      @NonNull Button familyManageItemAddBtn, @NonNull LinearLayoutCompat familyManageLinear,
      @NonNull ProgressBar familyManageProgress, @NonNull RecyclerView familyManageRecycler,
      @NonNull TextView familyManageSelectAllTv, @NonNull Toolbar familyToolbar) {
    this.rootView = rootView;
    this.familyManageDelBtn = familyManageDelBtn;
    this.familyManageInfoMsgTv = familyManageInfoMsgTv;
    this.familyManageItemAddBtn = familyManageItemAddBtn;
    this.familyManageLinear = familyManageLinear;
    this.familyManageProgress = familyManageProgress;
    this.familyManageRecycler = familyManageRecycler;
    this.familyManageSelectAllTv = familyManageSelectAllTv;
    this.familyToolbar = familyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // done by hand with addView, which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found.
    // For example, with eight lookups, a layout missing only family_manage_progress fails at the
    // fifth, after the delete button, info text, add button and linear layout were found.
    missingId: {
      id = R.id.family_manage_del_btn;
      Button familyManageDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyManageDelBtn == null) {
        break missingId;
      }

      id = R.id.family_manage_info_msg_tv;
      TextView familyManageInfoMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (familyManageInfoMsgTv == null) {
        break missingId;
      }

      id = R.id.family_manage_item_add_btn;
      Button familyManageItemAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyManageItemAddBtn == null) {
        break missingId;
      }

      id = R.id.family_manage_linear;
      LinearLayoutCompat familyManageLinear = ViewBindings.findChildViewById(rootView, id);
      if (familyManageLinear == null) {
        break missingId;
      }

      id = R.id.family_manage_progress;
      ProgressBar familyManageProgress = ViewBindings.findChildViewById(rootView, id);
      if (familyManageProgress == null) {
        break missingId;
      }

      id = R.id.family_manage_recycler;
      RecyclerView familyManageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyManageRecycler == null) {
        break missingId;
      }

      id = R.id.family_manage_select_all_tv;
      TextView familyManageSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (familyManageSelectAllTv == null) {
        break missingId;
      }

      id = R.id.family_toolbar;
      Toolbar familyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (familyToolbar == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new ActivityFamilyManageBinding((ConstraintLayout) rootView, familyManageDelBtn,
          familyManageInfoMsgTv, familyManageItemAddBtn, familyManageLinear, familyManageProgress,
          familyManageRecycler, familyManageSelectAllTv, familyToolbar);
    }
    // Converts the failed id to its full resource name in package:type/entry form, so the
    // NullPointerException text identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
