/*
 * Gives typed access to the views of the activity_additional_doc_pop layout, so callers don't have
 * to look each one up by id. Both inflate overloads end in bind, which looks up each required
 * child by id, one after another, and either builds the binding or throws with the first id it
 * could not find. Only bind creates instances, through the private constructor, so every field is
 * set once and none is null. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAdditionalDocPopBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout instead of plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultAcceptTextview;

  @NonNull
  public final TextView consultCancelTextview;

  @NonNull
  public final RadioButton consultRequestAddtionalDocCertificateRadiobutton;

  @NonNull
  public final RadioButton consultRequestAddtionalDocConfirmRadiobutton;

  @NonNull
  public final RadioButton consultRequestAddtionalDocOpinionRadiobutton;

  @NonNull
  public final RadioButton consultRequestAddtionalDocRequestRadiobutton;

  @NonNull
  public final View treatmentDetailPharmView;

  /**
   * Private so that bind is the only caller; bind calls it only after every lookup has returned a
   * view, which is what backs the NonNull marks on the public fields.
   */
  private ActivityAdditionalDocPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultAcceptTextview, @NonNull TextView consultCancelTextview,
      @NonNull RadioButton consultRequestAddtionalDocCertificateRadiobutton,
      @NonNull RadioButton consultRequestAddtionalDocConfirmRadiobutton,
      @NonNull RadioButton consultRequestAddtionalDocOpinionRadiobutton,
      @NonNull RadioButton consultRequestAddtionalDocRequestRadiobutton,
      @NonNull View treatmentDetailPharmView) {
    this.rootView = rootView;
    this.consultAcceptTextview = consultAcceptTextview;
    this.consultCancelTextview = consultCancelTextview;
    this.consultRequestAddtionalDocCertificateRadiobutton = consultRequestAddtionalDocCertificateRadiobutton;
    this.consultRequestAddtionalDocConfirmRadiobutton = consultRequestAddtionalDocConfirmRadiobutton;
    this.consultRequestAddtionalDocOpinionRadiobutton = consultRequestAddtionalDocOpinionRadiobutton;
    this.consultRequestAddtionalDocRequestRadiobutton = consultRequestAddtionalDocRequestRadiobutton;
    this.treatmentDetailPharmView = treatmentDetailPharmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalDocPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there is nothing to attach to, so the flag passed on is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalDocPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so the returned view is the layout root
    // itself and not the parent; the parent is passed only so the inflater can build layout params
    // of the right type for the root.
    View root = inflater.inflate(R.layout.activity_additional_doc_pop, parent, false);
    // Attaching is done by hand after inflating, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalDocPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups follow the alphabetical order of the field names and stop at the first gap. If
    // both the cancel text view and the opinion radio button are absent, the cancel lookup
    // (second) fails first, so only the cancel id is reported.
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

      id = R.id.consult_request_addtional_doc_certificate_radiobutton;
      RadioButton consultRequestAddtionalDocCertificateRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAddtionalDocCertificateRadiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_addtional_doc_confirm_radiobutton;
      RadioButton consultRequestAddtionalDocConfirmRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAddtionalDocConfirmRadiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_addtional_doc_opinion_radiobutton;
      RadioButton consultRequestAddtionalDocOpinionRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAddtionalDocOpinionRadiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_addtional_doc_request_radiobutton;
      RadioButton consultRequestAddtionalDocRequestRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAddtionalDocRequestRadiobutton == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_view;
      View treatmentDetailPharmView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAdditionalDocPopBinding((LinearLayout) rootView, consultAcceptTextview,
          consultCancelTextview, consultRequestAddtionalDocCertificateRadiobutton,
          consultRequestAddtionalDocConfirmRadiobutton,
          consultRequestAddtionalDocOpinionRadiobutton,
          consultRequestAddtionalDocRequestRadiobutton, treatmentDetailPharmView);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
