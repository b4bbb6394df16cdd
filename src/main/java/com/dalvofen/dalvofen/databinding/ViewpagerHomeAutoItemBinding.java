/*
 * Binds the viewpager_home_auto_item layout to its LinearLayout root and one required image view.
 * Its image id, main_auto_viewpager_imageview, is the same one used by the other auto item
 * bindings here, so bind accepts any view whose root is a LinearLayout and whose subtree holds
 * that id.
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

public final class ViewpagerHomeAutoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainAutoViewpagerImageview;

  private ViewpagerHomeAutoItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewpagerHomeAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds getRoot to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerHomeAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_home_auto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHomeAutoItemBinding bind(@NonNull View rootView) {
    // A failed lookup becomes a NullPointerException carrying the resource name, so a layout that
    // lacks the id fails at bind time rather than on first use of the field.
    ImageView mainAutoViewpagerImageview = ViewBindings.findChildViewById(rootView, R.id.main_auto_viewpager_imageview);
    if (mainAutoViewpagerImageview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.main_auto_viewpager_imageview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewpagerHomeAutoItemBinding((LinearLayout) rootView, mainAutoViewpagerImageview);
  }
}
