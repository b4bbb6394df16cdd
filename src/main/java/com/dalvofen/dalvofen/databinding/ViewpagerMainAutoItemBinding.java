/*
 * Binds the viewpager_main_auto_item layout: inflate builds the view tree, and bind requires one
 * image view with id main_auto_viewpager_imageview under a LinearLayout root. The binding keeps
 * both, exposing the root through getRoot and the image through a final public field.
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

public final class ViewpagerMainAutoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainAutoViewpagerImageview;

  private ViewpagerMainAutoItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewpagerMainAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerMainAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it from attaching; addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_main_auto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerMainAutoItemBinding bind(@NonNull View rootView) {
    ImageView mainAutoViewpagerImageview = ViewBindings.findChildViewById(rootView, R.id.main_auto_viewpager_imageview);
    if (mainAutoViewpagerImageview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.main_auto_viewpager_imageview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException here if the layout's root is not a LinearLayout.
    return new ViewpagerMainAutoItemBinding((LinearLayout) rootView, mainAutoViewpagerImageview);
  }
}
