/*
 * Binds the mdcare_bletest layout, whose root is a RelativeLayout, to five typed child views: two
 * images, a scroll view, a close image and a toolbar layout. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each child in a fixed order and either returns the
 * filled binding or throws, naming the first absent id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class MdcareBletestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inbodyImage;

  @NonNull
  public final ImageView inbodyTitleImage;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView mdcareCloseButton;

  @NonNull
  public final RelativeLayout toolbar;

  private MdcareBletestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView inbodyImage,
      @NonNull ImageView inbodyTitleImage, @NonNull ScrollView mainScrollview,
      @NonNull ImageView mdcareCloseButton, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.inbodyImage = inbodyImage;
    this.inbodyTitleImage = inbodyTitleImage;
    this.mainScrollview = mainScrollview;
    this.mdcareCloseButton = mdcareCloseButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdcareBletestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdcareBletestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the root gets no
    // parent-derived layout params and is never added.
    View root = inflater.inflate(R.layout.mdcare_bletest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdcareBletestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the block is left early at the first null, and the
    // code after it turns that id into a resource name such as package:id/main_scrollview for the
    // exception message.
    int id;
    missingId: {
      id = R.id.inbody_image;
      ImageView inbodyImage = ViewBindings.findChildViewById(rootView, id);
      if (inbodyImage == null) {
        break missingId;
      }

      id = R.id.inbody_title_image;
      ImageView inbodyTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (inbodyTitleImage == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.mdcare_close_button;
      ImageView mdcareCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mdcareCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException, after all five lookups have succeeded.
      return new MdcareBletestBinding((RelativeLayout) rootView, inbodyImage, inbodyTitleImage,
          mainScrollview, mdcareCloseButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
