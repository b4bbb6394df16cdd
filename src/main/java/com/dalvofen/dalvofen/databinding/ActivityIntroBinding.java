/*
 * Wires the intro layout, whose only field is the root itself, so bind searches for no children
 * and cannot fail on a missing one. inflate builds activity_intro and bind wraps its root. getRoot
 * and activityIntro then return the same RelativeLayout object.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvofen.dalvofen.R;

import java.util.Objects;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityIntro;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityIntro) {
    this.rootView = rootView;
    this.activityIntro = activityIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null root fails with a NullPointerException whose message
    // is rootView. A non-null root of another type throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // No lookup by id is made: the root itself fills the field, so both constructor arguments are
    // one object.
    RelativeLayout activityIntro = (RelativeLayout) rootView;

    return new ActivityIntroBinding((RelativeLayout) rootView, activityIntro);
  }
}
