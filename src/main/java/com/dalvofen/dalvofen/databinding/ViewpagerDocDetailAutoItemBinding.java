/*
 * Binds the viewpager_doc_detail_auto_item layout, whose LinearLayout root must hold one image
 * view with id main_auto_viewpager_imageview. inflate creates the tree and passes it to bind,
 * which throws a NullPointerException naming that id if the view is absent and otherwise wraps the
 * root and the image.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ViewpagerDocDetailAutoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainAutoViewpagerImageview;

  private ViewpagerDocDetailAutoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainAutoViewpagerImageview) {
    this.rootView = rootView;
    this.mainAutoViewpagerImageview = mainAutoViewpagerImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerDocDetailAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerDocDetailAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewpager_doc_detail_auto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerDocDetailAutoItemBinding bind(@NonNull View rootView) {
    ImageView mainAutoViewpagerImageview = ViewBindings.findChildViewById(rootView, R.id.main_auto_viewpager_imageview);
    if (mainAutoViewpagerImageview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.main_auto_viewpager_imageview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs only after the image view is found, so a missing view is reported
    // before a wrong root type would be.
    return new ViewpagerDocDetailAutoItemBinding((LinearLayout) rootView,
        mainAutoViewpagerImageview);
  }
}
