/*
 * Binds the toolbar layout: inflate builds the view tree and bind checks for the single required
 * title text view before wrapping it. The root must itself be a Toolbar and is exposed both by
 * getRoot and by the toolbar field, which refer to the same object.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below so the same bind path runs either
    // way, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    // With only one required child, a plain null check takes the place of the labeled block used
    // where several lookups must report which one failed.
    TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_tv);
    if (toolbarTitleTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.toolbar_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarBinding((Toolbar) rootView, toolbar, toolbarTitleTv);
  }
}
