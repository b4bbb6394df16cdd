/*
 * Binds the activity_receipt_request_pop layout, a LinearLayout root with accept and cancel text
 * views and one view kept only as a plain View. inflate creates the view tree from the layout and
 * passes its root to bind. bind resolves the three children in order and builds the binding once
 * all are found.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityReceiptRequestPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultAcceptTextview;

  @NonNull
  public final TextView consultCancelTextview;

  /**
   * Typed as View, so a widget of any class under treatment_detail_pharm_view satisfies the
   * lookup; only its absence makes bind fail.
   */
  @NonNull
  public final View treatmentDetailPharmView;

  private ActivityReceiptRequestPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultAcceptTextview, @NonNull TextView consultCancelTextview,
      @NonNull View treatmentDetailPharmView) {
    this.rootView = rootView;
    this.consultAcceptTextview = consultAcceptTextview;
    this.consultCancelTextview = consultCancelTextview;
    this.treatmentDetailPharmView = treatmentDetailPharmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptRequestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptRequestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind needs.
    // Attachment happens below when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_request_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptRequestPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the ID just searched for, which the code after the block uses
    // to name the missing view. If the accept view is found but the cancel view is not,
    // consult_cancel_textview is reported.
    missingId: {
      id = R.id.consult_accept_textview;
      TextView consultAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultAcceptTextview == null) {
        break missingId;
      }

      id = R.id.consult_cancel_textview;
      TextView consultCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultCancelTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_view;
      View treatmentDetailPharmView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmView == null) {
        break missingId;
      }

      return new ActivityReceiptRequestPopBinding((LinearLayout) rootView, consultAcceptTextview,
          consultCancelTextview, treatmentDetailPharmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
