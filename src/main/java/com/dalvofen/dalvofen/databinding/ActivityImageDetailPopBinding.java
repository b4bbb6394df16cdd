/*
 * Wires the image detail layout, whose RelativeLayout root holds a back image view, a PhotoView
 * and a toolbar layout. inflate creates the tree from activity_image_detail_pop and passes it to
 * bind. bind looks up the three children in that order and either builds the binding or throws,
 * naming the first one absent.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalvofen.dalvofen.R;

public final class ActivityImageDetailPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  /**
   * Typed as PhotoView rather than ImageView, so bind fails with ClassCastException if the view
   * under this id is a plain ImageView.
   */
  @NonNull
  public final PhotoView imageDetailImageview;

  @NonNull
  public final RelativeLayout imageDetailToolbar;

  private ActivityImageDetailPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull PhotoView imageDetailImageview,
      @NonNull RelativeLayout imageDetailToolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.imageDetailImageview = imageDetailImageview;
    this.imageDetailToolbar = imageDetailToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailPopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Exited only by break because the block ends in return, so the code after it runs only for a
    // missing view, with id holding that view's resource id.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.image_detail_imageview;
      PhotoView imageDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailImageview == null) {
        break missingId;
      }

      id = R.id.image_detail_toolbar;
      RelativeLayout imageDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailToolbar == null) {
        break missingId;
      }

      return new ActivityImageDetailPopBinding((RelativeLayout) rootView, backImageview,
          imageDetailImageview, imageDetailToolbar);
    }
    // The resource name, not the raw number, goes into the NullPointerException message thrown
    // when a child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
