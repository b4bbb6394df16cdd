/*
 * Binds a recycler_item_family_management layout to its ConstraintLayout root, two text views and
 * a RadioButton. The inflate methods build the views and pass the root to bind, which finds each
 * child by id and builds the binding once all of them exist. In this layout the root itself stands
 * in for recyclerFamilyConstraint, so getRoot and that field return the same object.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerItemFamilyManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recyclerFamilyConstraint;

  @NonNull
  public final TextView recyclerFamilyNameTv;

  @NonNull
  public final TextView recyclerFamilyRelationTv;

  @NonNull
  public final RadioButton recylerFamilySelectRb;

  /**
   * recyclerFamilyConstraint and rootView receive the same view from bind.
   */
  private RecyclerItemFamilyManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerFamilyConstraint,
      @NonNull TextView recyclerFamilyNameTv, @NonNull TextView recyclerFamilyRelationTv,
      @NonNull RadioButton recylerFamilySelectRb) {
    this.rootView = rootView;
    this.recyclerFamilyConstraint = recyclerFamilyConstraint;
    this.recyclerFamilyNameTv = recyclerFamilyNameTv;
    this.recyclerFamilyRelationTv = recyclerFamilyRelationTv;
    this.recylerFamilySelectRb = recylerFamilySelectRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so root is the item itself; addView below attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_family_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFamilyManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as recyclerFamilyConstraint.
      ConstraintLayout recyclerFamilyConstraint = (ConstraintLayout) rootView;

      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      id = R.id.recycler_family_name_tv;
      TextView recyclerFamilyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyNameTv == null) {
        break missingId;
      }

      id = R.id.recycler_family_relation_tv;
      TextView recyclerFamilyRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyRelationTv == null) {
        break missingId;
      }

      // The id is spelled recyler_family_select_rb; the name in the layout must match it exactly
      // or this lookup fails.
      id = R.id.recyler_family_select_rb;
      RadioButton recylerFamilySelectRb = ViewBindings.findChildViewById(rootView, id);
      if (recylerFamilySelectRb == null) {
        break missingId;
      }

      // The second cast repeats the first and cannot fail once that one has passed.
      return new RecyclerItemFamilyManagementBinding((ConstraintLayout) rootView,
          recyclerFamilyConstraint, recyclerFamilyNameTv, recyclerFamilyRelationTv,
          recylerFamilySelectRb);
    }
    // id still holds the lookup that failed, and its resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
