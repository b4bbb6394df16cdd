package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvofen.dalvofen.R;

/**
 * A view binding class for the layout resource 'activity_web_hub.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ActivityWebHubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWebHubBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attaching is done only by the explicit addView.
    View root = inflater.inflate(R.layout.activity_web_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebHubBinding bind(@NonNull View rootView) {
    // No child views to find, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ActivityWebHubBinding((RelativeLayout) rootView);
  }
}
