/*
 * Binds the activity_pharm_search_web layout's RelativeLayout root to five required children: a
 * back ImageView, a title TextView, a RelativeLayout toolbar, a ProgressBar and a WebView. Both
 * inflate overloads pass the inflated root to bind. bind checks the ids in a fixed order and
 * builds the binding only when all five are found.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPharmSearchWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Bound as a child, separate from the root: the lookup in bind searches only below rootView,
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webWebview;

  private ActivityPharmSearchWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull TextView titleTextview,
      @NonNull RelativeLayout toolbar, @NonNull ProgressBar webProgressbar,
      @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
    this.webProgressbar = webProgressbar;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmSearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmSearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the root itself; a requested attach is done
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pharm_search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmSearchWebBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id on that view, and the code falls to the throw. If both
    // the toolbar and the WebView were missing, only toolbar would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      id = R.id.web_webview;
      WebView webWebview = ViewBindings.findChildViewById(rootView, id);
      if (webWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityPharmSearchWebBinding((RelativeLayout) rootView, backImageview,
          titleTextview, toolbar, webProgressbar, webWebview);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
