/*
 * Holds typed references to the child views of one recycler_item_family_del layout, whose root is
 * a LinearLayoutCompat. Both inflate methods end in bind, and bind can also take a root that
 * already exists. bind finds each child by id once, so later code reads fields instead of
 * searching the view tree. If any child is missing, construction stops with an exception that
 * names its id, so a built instance has all five children set.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerItemFamilyDelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayoutCompat so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView recyclerItemFamilyDelCheckIv;

  @NonNull
  public final TextView recyclerItemFamilyDelCitizenNumTv;

  @NonNull
  public final ConstraintLayout recyclerItemFamilyDelConst;

  @NonNull
  public final TextView recyclerItemFamilyDelNameTv;

  @NonNull
  public final TextView recyclerItemFamilyDelRelationTv;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private RecyclerItemFamilyDelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView recyclerItemFamilyDelCheckIv,
      @NonNull TextView recyclerItemFamilyDelCitizenNumTv,
      @NonNull ConstraintLayout recyclerItemFamilyDelConst,
      @NonNull TextView recyclerItemFamilyDelNameTv,
      @NonNull TextView recyclerItemFamilyDelRelationTv) {
    this.rootView = rootView;
    this.recyclerItemFamilyDelCheckIv = recyclerItemFamilyDelCheckIv;
    this.recyclerItemFamilyDelCitizenNumTv = recyclerItemFamilyDelCitizenNumTv;
    this.recyclerItemFamilyDelConst = recyclerItemFamilyDelConst;
    this.recyclerItemFamilyDelNameTv = recyclerItemFamilyDelNameTv;
    this.recyclerItemFamilyDelRelationTv = recyclerItemFamilyDelRelationTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFamilyDelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFamilyDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; the parent only
    // supplies layout parameters, and attaching is done by hand below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_family_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFamilyDelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found; only the first missing view in this order is reported.
    missingId: {
      id = R.id.recycler_item_family_del_check_iv;
      ImageView recyclerItemFamilyDelCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyDelCheckIv == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_del_citizen_num_tv;
      TextView recyclerItemFamilyDelCitizenNumTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyDelCitizenNumTv == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_del_const;
      ConstraintLayout recyclerItemFamilyDelConst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyDelConst == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_del_name_tv;
      TextView recyclerItemFamilyDelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyDelNameTv == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_del_relation_tv;
      TextView recyclerItemFamilyDelRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyDelRelationTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new RecyclerItemFamilyDelBinding((LinearLayoutCompat) rootView,
          recyclerItemFamilyDelCheckIv, recyclerItemFamilyDelCitizenNumTv,
          recyclerItemFamilyDelConst, recyclerItemFamilyDelNameTv, recyclerItemFamilyDelRelationTv);
    }
    // Turns the int id into its resource name; for example, a missing
    // recycler_item_family_del_const gives a message ending in id/recycler_item_family_del_const.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
