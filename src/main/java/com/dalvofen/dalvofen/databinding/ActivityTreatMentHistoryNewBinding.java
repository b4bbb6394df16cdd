/*
 * Wraps the root ConstraintLayout of the activity_treat_ment_history_new layout. Both inflate
 * methods build the view tree and hand it to bind, which rejects null, casts the view and stores
 * it, and getRoot returns that same view. No child views are looked up, so the root is the only
 * view this class exposes.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvofen.dalvofen.R;

public final class ActivityTreatMentHistoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTreatMentHistoryNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatMentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatMentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params; the view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_treat_ment_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatMentHistoryNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTreatMentHistoryNewBinding((ConstraintLayout) rootView);
  }
}
