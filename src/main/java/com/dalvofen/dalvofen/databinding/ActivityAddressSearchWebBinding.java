/*
 * Gives typed access to the views of the activity_address_search_web layout, whose root is a
 * RelativeLayout. The inflate overloads pass the inflated root to bind, which looks up the four
 * required children by id. bind either builds the binding or throws naming the first id it did not
 * find.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAddressSearchWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webWebview;

  private ActivityAddressSearchWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull RelativeLayout toolbar,
      @NonNull ProgressBar webProgressbar, @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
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
  public static ActivityAddressSearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns this layout's root; the parent only
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_address_search_web, parent, false);
    if (attachToParent) {
      // Manual attach: a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Four lookups in alphabetical order of the field names, ending at the first failure. If the
    // toolbar and the web view are both missing, only toolbar is reported, because it is checked
    // second and the web view last.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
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

      // Runs only after all four views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAddressSearchWebBinding((RelativeLayout) rootView, backImageview, toolbar,
          webProgressbar, webWebview);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
