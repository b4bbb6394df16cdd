/*
 * Binds the views of one activity layout to typed fields so callers reach them without repeated
 * lookups. Both inflate methods end in bind, and a caller may also pass an already inflated root
 * to bind directly. bind looks up nine child views by id in fixed order and throws a
 * NullPointerException naming the first one absent. Only when all nine are found does it build the
 * immutable holder, whose getRoot returns the layout root.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityMedicineDeliverRequestDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText medicineDeliverDetailAddMedicineEdt;

  @NonNull
  public final EditText medicineDeliverDetailDeliverRequestEdt;

  @NonNull
  public final Toolbar medicineDeliverDetailToolbar;

  @NonNull
  public final CheckBox medicineDeliverRequestAnotherDrugAgreeCb;

  @NonNull
  public final Button medicineDeliverRequestApplyBtn;

  @NonNull
  public final CheckBox medicineDeliverRequestAutoPayAgreeCb;

  @NonNull
  public final TextView medicineDeliverRequestDeliverAddressTv;

  @NonNull
  public final TextView medicineDeliverRequestDeliverHowTv;

  @NonNull
  public final TextView medicineDeliverRequestDeliverPriceTv;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is a non-null view found under rootView.
   */
  private ActivityMedicineDeliverRequestDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText medicineDeliverDetailAddMedicineEdt,
      @NonNull EditText medicineDeliverDetailDeliverRequestEdt,
      @NonNull Toolbar medicineDeliverDetailToolbar,
      @NonNull CheckBox medicineDeliverRequestAnotherDrugAgreeCb,
      @NonNull Button medicineDeliverRequestApplyBtn,
      @NonNull CheckBox medicineDeliverRequestAutoPayAgreeCb,
      @NonNull TextView medicineDeliverRequestDeliverAddressTv,
      @NonNull TextView medicineDeliverRequestDeliverHowTv,
      @NonNull TextView medicineDeliverRequestDeliverPriceTv) {
    this.rootView = rootView;
    this.medicineDeliverDetailAddMedicineEdt = medicineDeliverDetailAddMedicineEdt;
    this.medicineDeliverDetailDeliverRequestEdt = medicineDeliverDetailDeliverRequestEdt;
    this.medicineDeliverDetailToolbar = medicineDeliverDetailToolbar;
    this.medicineDeliverRequestAnotherDrugAgreeCb = medicineDeliverRequestAnotherDrugAgreeCb;
    this.medicineDeliverRequestApplyBtn = medicineDeliverRequestApplyBtn;
    this.medicineDeliverRequestAutoPayAgreeCb = medicineDeliverRequestAutoPayAgreeCb;
    this.medicineDeliverRequestDeliverAddressTv = medicineDeliverRequestDeliverAddressTv;
    this.medicineDeliverRequestDeliverHowTv = medicineDeliverRequestDeliverHowTv;
    this.medicineDeliverRequestDeliverPriceTv = medicineDeliverRequestDeliverPriceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDeliverRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDeliverRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, because LayoutInflater returns the parent
    // rather than the layout root when asked to attach. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_medicine_deliver_request_detail, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDeliverRequestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path below, with id still holding that view's
    // id, and reaching the end of the block means all nine lookups succeeded. For example, if the
    // toolbar is absent, the first two lookups succeed, id is set to the toolbar id, and the third
    // break fires.
    missingId: {
      id = R.id.medicine_deliver_detail_add_medicine_edt;
      EditText medicineDeliverDetailAddMedicineEdt = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverDetailAddMedicineEdt == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_detail_deliver_request_edt;
      EditText medicineDeliverDetailDeliverRequestEdt = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverDetailDeliverRequestEdt == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_detail_toolbar;
      Toolbar medicineDeliverDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverDetailToolbar == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_another_drug_agree_cb;
      CheckBox medicineDeliverRequestAnotherDrugAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestAnotherDrugAgreeCb == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_apply_btn;
      Button medicineDeliverRequestApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestApplyBtn == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_auto_pay_agree_cb;
      CheckBox medicineDeliverRequestAutoPayAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestAutoPayAgreeCb == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_deliver_address_tv;
      TextView medicineDeliverRequestDeliverAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestDeliverAddressTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_deliver_how_tv;
      TextView medicineDeliverRequestDeliverHowTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestDeliverHowTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_request_deliver_price_tv;
      TextView medicineDeliverRequestDeliverPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverRequestDeliverPriceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat. Any other root passed
      // to bind throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMedicineDeliverRequestDetailBinding((LinearLayoutCompat) rootView,
          medicineDeliverDetailAddMedicineEdt, medicineDeliverDetailDeliverRequestEdt,
          medicineDeliverDetailToolbar, medicineDeliverRequestAnotherDrugAgreeCb,
          medicineDeliverRequestApplyBtn, medicineDeliverRequestAutoPayAgreeCb,
          medicineDeliverRequestDeliverAddressTv, medicineDeliverRequestDeliverHowTv,
          medicineDeliverRequestDeliverPriceTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the views after it are never looked up once
    // a break occurs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
