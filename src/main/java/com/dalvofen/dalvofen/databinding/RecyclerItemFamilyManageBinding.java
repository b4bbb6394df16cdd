/*
 * Binds a recycler_item_family_manage layout, with a ConstraintLayout root, to one inner
 * ConstraintLayout and three text views held as final fields. The inflate overloads build the view
 * hierarchy and hand its root to bind, and bind can also be called on a root built elsewhere. bind
 * fills every field in one pass, or throws a NullPointerException naming the first id it cannot
 * find.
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

public final class RecyclerItemFamilyManageBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot; it is a separate object from
   * recyclerFamilyConstraint, which bind looks up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recyclerFamilyConstraint;

  @NonNull
  public final TextView recyclerItemFamilyManageCitizenNumTv;

  @NonNull
  public final TextView recyclerItemFamilyManageNameTv;

  @NonNull
  public final TextView recyclerItemFamilyManageRelationTv;

  private RecyclerItemFamilyManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerFamilyConstraint,
      @NonNull TextView recyclerItemFamilyManageCitizenNumTv,
      @NonNull TextView recyclerItemFamilyManageNameTv,
      @NonNull TextView recyclerItemFamilyManageRelationTv) {
    this.rootView = rootView;
    this.recyclerFamilyConstraint = recyclerFamilyConstraint;
    this.recyclerItemFamilyManageCitizenNumTv = recyclerItemFamilyManageCitizenNumTv;
    this.recyclerItemFamilyManageNameTv = recyclerItemFamilyManageNameTv;
    this.recyclerItemFamilyManageRelationTv = recyclerItemFamilyManageRelationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, which keeps root pointing at the item itself;
    // the addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_family_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFamilyManageBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.recycler_family_constraint;
      ConstraintLayout recyclerFamilyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyConstraint == null) {
        break missingId;
      }

      // Lookups run in a fixed order; if both the citizen-number and relation text views were
      // absent, only recycler_item_family_manage_citizen_num_tv would be named.
      id = R.id.recycler_item_family_manage_citizen_num_tv;
      TextView recyclerItemFamilyManageCitizenNumTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyManageCitizenNumTv == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_manage_name_tv;
      TextView recyclerItemFamilyManageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyManageNameTv == null) {
        break missingId;
      }

      id = R.id.recycler_item_family_manage_relation_tv;
      TextView recyclerItemFamilyManageRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFamilyManageRelationTv == null) {
        break missingId;
      }

      // ClassCastException results here if the given root is not a ConstraintLayout.
      return new RecyclerItemFamilyManageBinding((ConstraintLayout) rootView,
          recyclerFamilyConstraint, recyclerItemFamilyManageCitizenNumTv,
          recyclerItemFamilyManageNameTv, recyclerItemFamilyManageRelationTv);
    }
    // getResourceName gives the package:type/entry name, which makes the message readable without
    // looking up the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
