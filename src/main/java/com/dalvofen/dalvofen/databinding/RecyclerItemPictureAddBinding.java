/*
 * Holds the two child views of a recycler_item_picture_add layout: an ImageView and an ImageButton
 * inside a ConstraintLayout root. inflate builds the hierarchy and passes its root to bind, which
 * finds both children and fails with a NullPointerException naming the first one that is missing.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerItemPictureAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addedPictureDeleteIb;

  @NonNull
  public final ImageView addedPictureIv;

  private RecyclerItemPictureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addedPictureDeleteIb, @NonNull ImageView addedPictureIv) {
    this.rootView = rootView;
    this.addedPictureDeleteIb = addedPictureDeleteIb;
    this.addedPictureIv = addedPictureIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the item itself; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_picture_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPictureAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete button is checked first, so if both views are missing the message names
      // added_picture_delete_ib.
      id = R.id.added_picture_delete_ib;
      ImageButton addedPictureDeleteIb = ViewBindings.findChildViewById(rootView, id);
      if (addedPictureDeleteIb == null) {
        break missingId;
      }

      id = R.id.added_picture_iv;
      ImageView addedPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (addedPictureIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerItemPictureAddBinding((ConstraintLayout) rootView, addedPictureDeleteIb,
          addedPictureIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
