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

/**
 * A view binding class for the layout resource 'activity_web.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webWebview;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageview,
      @NonNull ProgressBar webProgressbar, @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.webProgressbar = webProgressbar;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the explicit addView below does the attaching, so
    // inflate never attaches twice.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // The web view is looked up last; a layout lacking both the progress bar and the web view
      // reports the progress bar.
      id = R.id.web_webview;
      WebView webWebview = ViewBindings.findChildViewById(rootView, id);
      if (webWebview == null) {
        break missingId;
      }

      // Cast assumes a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, backImageview, webProgressbar,
          webWebview);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
