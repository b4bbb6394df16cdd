/*
 * Holds typed references to the six child views of the activity_family_del layout plus its
 * ConstraintLayout root. Callers either use inflate, which builds the layout and hands its root to
 * bind, or call bind directly on a hierarchy they already have. bind finds each child by id and
 * creates an instance only once all six are present. If any child is missing, it throws an
 * exception naming the first id it could not find.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFamilyDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyDelCancelTv;

  @NonNull
  public final Button familyDelDelBtn;

  @NonNull
  public final LinearLayoutCompat familyDelLinear;

  @NonNull
  public final RecyclerView familyDelRecycler;

  @NonNull
  public final TextView familyDelSelectAllTv;

  @NonNull
  public final Toolbar familyDelToolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityFamilyDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyDelCancelTv, @NonNull Button familyDelDelBtn,
      @NonNull LinearLayoutCompat familyDelLinear, @NonNull RecyclerView familyDelRecycler,
      @NonNull TextView familyDelSelectAllTv, @NonNull Toolbar familyDelToolbar) {
    this.rootView = rootView;
    this.familyDelCancelTv = familyDelCancelTv;
    this.familyDelDelBtn = familyDelDelBtn;
    this.familyDelLinear = familyDelLinear;
    this.familyDelRecycler = familyDelRecycler;
    this.familyDelSelectAllTv = familyDelSelectAllTv;
    this.familyDelToolbar = familyDelToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attachToRoot, so it builds layout params for the
    // root from that parent. The add happens below, and only when asked for; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and the first miss ends the search, so at most one id is
    // reported. For example, if family_del_linear is absent, the cancel text and delete button are
    // found first, and id still holds R.id.family_del_linear at the break.
    missingId: {
      id = R.id.family_del_cancel_tv;
      TextView familyDelCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (familyDelCancelTv == null) {
        break missingId;
      }

      id = R.id.family_del_del_btn;
      Button familyDelDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyDelDelBtn == null) {
        break missingId;
      }

      id = R.id.family_del_linear;
      LinearLayoutCompat familyDelLinear = ViewBindings.findChildViewById(rootView, id);
      if (familyDelLinear == null) {
        break missingId;
      }

      id = R.id.family_del_recycler;
      RecyclerView familyDelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyDelRecycler == null) {
        break missingId;
      }

      id = R.id.family_del_select_all_tv;
      TextView familyDelSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (familyDelSelectAllTv == null) {
        break missingId;
      }

      id = R.id.family_del_toolbar;
      Toolbar familyDelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (familyDelToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child exists.
      return new ActivityFamilyDelBinding((ConstraintLayout) rootView, familyDelCancelTv,
          familyDelDelBtn, familyDelLinear, familyDelRecycler, familyDelSelectAllTv,
          familyDelToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
