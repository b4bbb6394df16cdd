/*
 * Binds the activity_pharm_pay_pop layout to seven required child fields under a root
 * LinearLayout: four TextViews, a CheckBox, a RecyclerView and a plain View. Callers get an
 * instance from either inflate overload, or from bind on a tree that already exists. Every path
 * ends in bind, which resolves the ids one at a time and throws on the first one that is absent.
 * No state is kept beyond the final view references.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPharmPayPopBinding implements ViewBinding {
  /**
   * Its type fixes what getRoot returns and which cast bind performs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmPayAcceptTextview;

  @NonNull
  public final TextView pharmPayCancelTextview;

  @NonNull
  public final CheckBox pharmPayCheckbox;

  @NonNull
  public final TextView pharmPayPayVbankTextview;

  /**
   * Only a reference to the list; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView pharmPayPriceRecyclerview;

  @NonNull
  public final TextView pharmPayTotalPriceTextview;

  @NonNull
  public final View pharmPayView;

  private ActivityPharmPayPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmPayAcceptTextview, @NonNull TextView pharmPayCancelTextview,
      @NonNull CheckBox pharmPayCheckbox, @NonNull TextView pharmPayPayVbankTextview,
      @NonNull RecyclerView pharmPayPriceRecyclerview,
      @NonNull TextView pharmPayTotalPriceTextview, @NonNull View pharmPayView) {
    this.rootView = rootView;
    this.pharmPayAcceptTextview = pharmPayAcceptTextview;
    this.pharmPayCancelTextview = pharmPayCancelTextview;
    this.pharmPayCheckbox = pharmPayCheckbox;
    this.pharmPayPayVbankTextview = pharmPayPayVbankTextview;
    this.pharmPayPriceRecyclerview = pharmPayPriceRecyclerview;
    this.pharmPayTotalPriceTextview = pharmPayTotalPriceTextview;
    this.pharmPayView = pharmPayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmPayPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmPayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-based layout params
    // and still returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_pharm_pay_pop, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmPayPopBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The lookups run in a fixed order and stop at the first miss. A tree lacking both the
    // CheckBox and the RecyclerView reports only pharm_pay_checkbox, because that id is checked
    // third and breaks first; the RecyclerView id is never tried.
    missingId: {
      id = R.id.pharm_pay_accept_textview;
      TextView pharmPayAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayAcceptTextview == null) {
        break missingId;
      }

      id = R.id.pharm_pay_cancel_textview;
      TextView pharmPayCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayCancelTextview == null) {
        break missingId;
      }

      id = R.id.pharm_pay_checkbox;
      CheckBox pharmPayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayCheckbox == null) {
        break missingId;
      }

      id = R.id.pharm_pay_pay_vbank_textview;
      TextView pharmPayPayVbankTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayPayVbankTextview == null) {
        break missingId;
      }

      id = R.id.pharm_pay_price_recyclerview;
      RecyclerView pharmPayPriceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayPriceRecyclerview == null) {
        break missingId;
      }

      id = R.id.pharm_pay_total_price_textview;
      TextView pharmPayTotalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayTotalPriceTextview == null) {
        break missingId;
      }

      id = R.id.pharm_pay_view;
      View pharmPayView = ViewBindings.findChildViewById(rootView, id);
      if (pharmPayView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPharmPayPopBinding((LinearLayout) rootView, pharmPayAcceptTextview,
          pharmPayCancelTextview, pharmPayCheckbox, pharmPayPayVbankTextview,
          pharmPayPriceRecyclerview, pharmPayTotalPriceTextview, pharmPayView);
    }
    // id still holds the value from the lookup that broke out, so the resource name reported is
    // that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
