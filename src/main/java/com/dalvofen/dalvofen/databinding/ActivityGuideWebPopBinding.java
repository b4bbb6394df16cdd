/*
 * Binds the RelativeLayout root of the activity_guide_web_pop layout and its three children, an
 * ImageView, a TextView and a WebView, to final fields. inflate builds the layout and passes it to
 * bind. bind finds the three views by id and returns the binding only when each is present.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityGuideWebPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideWebBackImageview;

  @NonNull
  public final TextView guideWebTitleTextview;

  /**
   * Holds the WebView object found in the hierarchy itself, so content loaded through this field
   * shows in the layout.
   */
  @NonNull
  public final WebView guideWebWebview;

  private ActivityGuideWebPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideWebBackImageview, @NonNull TextView guideWebTitleTextview,
      @NonNull WebView guideWebWebview) {
    this.rootView = rootView;
    this.guideWebBackImageview = guideWebBackImageview;
    this.guideWebTitleTextview = guideWebTitleTextview;
    this.guideWebWebview = guideWebWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWebPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching, when asked,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_web_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWebPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if guide_web_webview were absent, the back image and title are found first. id
    // is then set to R.id.guide_web_webview, that lookup returns null, and the break leads to the
    // throw naming it.
    missingId: {
      id = R.id.guide_web_back_imageview;
      ImageView guideWebBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (guideWebBackImageview == null) {
        break missingId;
      }

      id = R.id.guide_web_title_textview;
      TextView guideWebTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (guideWebTitleTextview == null) {
        break missingId;
      }

      id = R.id.guide_web_webview;
      WebView guideWebWebview = ViewBindings.findChildViewById(rootView, id);
      if (guideWebWebview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new ActivityGuideWebPopBinding((RelativeLayout) rootView, guideWebBackImageview,
          guideWebTitleTextview, guideWebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
