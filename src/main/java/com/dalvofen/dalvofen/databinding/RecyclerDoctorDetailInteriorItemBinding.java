/*
 * Binds the recycler_doctor_detail_interior_item layout, a CardView root with one required
 * ImageView child. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming recycler_interior_item_imageview if that child is absent.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerDoctorDetailInteriorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView recyclerInteriorItemImageview;

  private RecyclerDoctorDetailInteriorItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView recyclerInteriorItemImageview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerInteriorItemImageview = recyclerInteriorItemImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDoctorDetailInteriorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDoctorDetailInteriorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root itself because attachToRoot is false; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_doctor_detail_interior_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDoctorDetailInteriorItemBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a CardView fails with ClassCastException even
    // if the image is present.
    CardView cardView = (CardView) rootView;

    ImageView recyclerInteriorItemImageview = ViewBindings.findChildViewById(rootView,
        R.id.recycler_interior_item_imageview);
    // With a single required child no labeled block is needed; the id is named directly in the
    // message.
    if (recyclerInteriorItemImageview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recycler_interior_item_imageview)));
    }

    return new RecyclerDoctorDetailInteriorItemBinding((CardView) rootView, cardView,
        recyclerInteriorItemImageview);
  }
}
