/*
 * Binds the recycler_doctor_video_item layout's CardView root and its one image view,
 * recyclerImageview. bind casts the root, looks up the image, and throws a NullPointerException
 * naming recycler_imageview if it is absent; both inflate overloads pass through bind.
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

public final class RecyclerDoctorVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView recyclerImageview;

  private RecyclerDoctorVideoItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView recyclerImageview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerImageview = recyclerImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDoctorVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDoctorVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, so a null parent is allowed only together
    // with false.
    View root = inflater.inflate(R.layout.recycler_doctor_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDoctorVideoItemBinding bind(@NonNull View rootView) {
    CardView cardView = (CardView) rootView;

    ImageView recyclerImageview = ViewBindings.findChildViewById(rootView, R.id.recycler_imageview);
    // The int id is resolved to its package:id/entry name, so the exception reports the missing
    // view by name.
    if (recyclerImageview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recycler_imageview)));
    }

    return new RecyclerDoctorVideoItemBinding((CardView) rootView, cardView, recyclerImageview);
  }
}
