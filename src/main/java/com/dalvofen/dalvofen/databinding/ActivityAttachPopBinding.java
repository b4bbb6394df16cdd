package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAttachPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachIdCardAttachImageview;

  @NonNull
  public final LinearLayout attachIdCardAttachLinearlayout;

  @NonNull
  public final RelativeLayout attachIdCardAttachRelativelayout;

  @NonNull
  public final ImageView attachIdCardCancelImageview;

  @NonNull
  public final ImageView attachIdCardImageview;

  @NonNull
  public final TextView attachPopApplyTextview;

  /**
   * Typed as plain View, so code using this field can call only View methods through it.
   */
  @NonNull
  public final View attachPopBottomLineView;

  @NonNull
  public final TextView attachPopCancelTextview;

  @NonNull
  public final ImageView attachPrescriptionAttachImageview;

  @NonNull
  public final LinearLayout attachPrescriptionAttachLinearlayout;

  @NonNull
  public final RelativeLayout attachPrescriptionAttachRelativelayout;

  @NonNull
  public final ImageView attachPrescriptionCancelImageview;

  @NonNull
  public final ImageView attachPrescriptionImageview;

  /**
   * This is the only prescription view that has no id-card counterpart.
   */
  @NonNull
  public final RelativeLayout attachPrescriptionRelativelayout;

  private ActivityAttachPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachIdCardAttachImageview,
      @NonNull LinearLayout attachIdCardAttachLinearlayout,
      @NonNull RelativeLayout attachIdCardAttachRelativelayout,
      @NonNull ImageView attachIdCardCancelImageview, @NonNull ImageView attachIdCardImageview,
      @NonNull TextView attachPopApplyTextview, @NonNull View attachPopBottomLineView,
      @NonNull TextView attachPopCancelTextview,
      @NonNull ImageView attachPrescriptionAttachImageview,
      @NonNull LinearLayout attachPrescriptionAttachLinearlayout,
      @NonNull RelativeLayout attachPrescriptionAttachRelativelayout,
      @NonNull ImageView attachPrescriptionCancelImageview,
      @NonNull ImageView attachPrescriptionImageview,
      @NonNull RelativeLayout attachPrescriptionRelativelayout) {
    this.rootView = rootView;
    this.attachIdCardAttachImageview = attachIdCardAttachImageview;
    this.attachIdCardAttachLinearlayout = attachIdCardAttachLinearlayout;
    this.attachIdCardAttachRelativelayout = attachIdCardAttachRelativelayout;
    this.attachIdCardCancelImageview = attachIdCardCancelImageview;
    this.attachIdCardImageview = attachIdCardImageview;
    this.attachPopApplyTextview = attachPopApplyTextview;
    this.attachPopBottomLineView = attachPopBottomLineView;
    this.attachPopCancelTextview = attachPopCancelTextview;
    this.attachPrescriptionAttachImageview = attachPrescriptionAttachImageview;
    this.attachPrescriptionAttachLinearlayout = attachPrescriptionAttachLinearlayout;
    this.attachPrescriptionAttachRelativelayout = attachPrescriptionAttachRelativelayout;
    this.attachPrescriptionCancelImageview = attachPrescriptionCancelImageview;
    this.attachPrescriptionImageview = attachPrescriptionImageview;
    this.attachPrescriptionRelativelayout = attachPrescriptionRelativelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater does not add the root itself, and a parent, if given,
    // only supplies layout params. The add below follows the caller's flag, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_attach_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the return.
    // id keeps the constant of the lookup that failed.
    missingId: {
      id = R.id.attach_id_card_attach_imageview;
      // Lookups check the id-card views first, then the pop's apply, bottom line and cancel views,
      // then the prescription views. For example, if attach_pop_cancel_textview and
      // attach_prescription_imageview were both absent, the message would name the cancel one.
      ImageView attachIdCardAttachImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachIdCardAttachImageview == null) {
        break missingId;
      }

      id = R.id.attach_id_card_attach_linearlayout;
      LinearLayout attachIdCardAttachLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (attachIdCardAttachLinearlayout == null) {
        break missingId;
      }

      id = R.id.attach_id_card_attach_relativelayout;
      RelativeLayout attachIdCardAttachRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (attachIdCardAttachRelativelayout == null) {
        break missingId;
      }

      id = R.id.attach_id_card_cancel_imageview;
      ImageView attachIdCardCancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachIdCardCancelImageview == null) {
        break missingId;
      }

      id = R.id.attach_id_card_imageview;
      ImageView attachIdCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachIdCardImageview == null) {
        break missingId;
      }

      id = R.id.attach_pop_apply_textview;
      TextView attachPopApplyTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachPopApplyTextview == null) {
        break missingId;
      }

      id = R.id.attach_pop_bottom_line_view;
      // The result is checked only as a View here. Every other lookup assigns to a narrower type,
      // and there a view of the wrong class under the id would throw ClassCastException at the
      // assignment.
      View attachPopBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (attachPopBottomLineView == null) {
        break missingId;
      }

      id = R.id.attach_pop_cancel_textview;
      TextView attachPopCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachPopCancelTextview == null) {
        break missingId;
      }

      id = R.id.attach_prescription_attach_imageview;
      ImageView attachPrescriptionAttachImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionAttachImageview == null) {
        break missingId;
      }

      id = R.id.attach_prescription_attach_linearlayout;
      LinearLayout attachPrescriptionAttachLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionAttachLinearlayout == null) {
        break missingId;
      }

      id = R.id.attach_prescription_attach_relativelayout;
      RelativeLayout attachPrescriptionAttachRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionAttachRelativelayout == null) {
        break missingId;
      }

      id = R.id.attach_prescription_cancel_imageview;
      ImageView attachPrescriptionCancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionCancelImageview == null) {
        break missingId;
      }

      id = R.id.attach_prescription_imageview;
      ImageView attachPrescriptionImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionImageview == null) {
        break missingId;
      }

      id = R.id.attach_prescription_relativelayout;
      RelativeLayout attachPrescriptionRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (attachPrescriptionRelativelayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind got a LinearLayout. The fourteen
      // children must be passed in the constructor's parameter order, because adjacent parameters
      // of the same type would not catch a swap.
      return new ActivityAttachPopBinding((LinearLayout) rootView, attachIdCardAttachImageview,
          attachIdCardAttachLinearlayout, attachIdCardAttachRelativelayout,
          attachIdCardCancelImageview, attachIdCardImageview, attachPopApplyTextview,
          attachPopBottomLineView, attachPopCancelTextview, attachPrescriptionAttachImageview,
          attachPrescriptionAttachLinearlayout, attachPrescriptionAttachRelativelayout,
          attachPrescriptionCancelImageview, attachPrescriptionImageview,
          attachPrescriptionRelativelayout);
    }
    // Reached only by a break; getResourceName turns the failing id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
