/*
 * Wraps the pay_point_spinner_item layout, whose root is itself a TextView, so bind only casts the
 * root and does no lookup by id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvofen.dalvofen.R;

public final class PayPointSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind passes one object for both.
   */
  @NonNull
  public final TextView reservListItemTextview;

  private PayPointSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView reservListItemTextview) {
    this.rootView = rootView;
    this.reservListItemTextview = reservListItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPointSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPointSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_point_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPointSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here with the message rootView;
    // casting null would otherwise succeed and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView reservListItemTextview = (TextView) rootView;
    return new PayPointSpinnerItemBinding((TextView) rootView, reservListItemTextview);
  }
}
