/*
 * Binds the activity_notice_web layout: its RelativeLayout root plus five child views looked up by
 * id, among them a WebView and a ProgressBar. The inflate overloads inflate the layout and
 * delegate to bind, which reaches the private constructor only after every lookup succeeds.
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

public final class ActivityNoticeWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webWebview;

  /**
   * Only bind calls this, and it passes the views in field order. rootView and toolbar share the
   * RelativeLayout type, so swapping them would still compile.
   */
  private ActivityNoticeWebBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag check below rather than to the inflater, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_notice_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On the first null result, control breaks out here with id naming the missing view. For
    // example, without toolbar, web_progressbar and web_webview are never looked up.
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

      // The cast requires the root to be a RelativeLayout, or a ClassCastException follows.
      return new ActivityNoticeWebBinding((RelativeLayout) rootView, backImageview, titleTextview,
          toolbar, webProgressbar, webWebview);
    }
    // Only reached by break, and the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
