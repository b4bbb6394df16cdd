/*
 * Gives typed access to the fourteen child views of the activity_medicine_deliver_request layout,
 * whose root is a LinearLayoutCompat. The inflate overloads create the view tree and pass its root
 * to bind, which is also usable on a tree inflated elsewhere. bind looks up each child by ID in a
 * fixed order, stops at the first one not found and throws with its resource name, and only when
 * all are present calls the private constructor. All fields are final and set once, so a returned
 * binding holds no null view.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityMedicineDeliverRequestBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so that view must be a LinearLayoutCompat or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * medicineDeliverAddressDetailEdt, medicineDeliverAddressEdt and medicineDeliverPostcodeEdt are
   * the three EditText fields; bind fails with ClassCastException if the view under any of those
   * IDs is another type.
   */
  @NonNull
  public final EditText medicineDeliverAddressDetailEdt;

  @NonNull
  public final EditText medicineDeliverAddressEdt;

  @NonNull
  public final TextView medicineDeliverExplain2Tv;

  /**
   * Held as the androidx ConstraintLayout type, as are medicineDeliverQuickConst and
   * medicineDeliverTodayDeliverConst; the view under each of these IDs must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout medicineDeliverParcelConst;

  @NonNull
  public final TextView medicineDeliverParcelTv;

  @NonNull
  public final EditText medicineDeliverPostcodeEdt;

  @NonNull
  public final Button medicineDeliverPostcodeSearchBtn;

  @NonNull
  public final ConstraintLayout medicineDeliverQuickConst;

  @NonNull
  public final TextView medicineDeliverQuickTv;

  @NonNull
  public final ConstraintLayout medicineDeliverTodayDeliverConst;

  @NonNull
  public final TextView medicineDeliverTodayDeliverTv;

  @NonNull
  public final TextView medicineDeliverTodayPriceRealTv;

  @NonNull
  public final TextView medicineDeliverTodayPriceSaleTv;

  /**
   * Typed as androidx.appcompat.widget.Toolbar per the import, not android.widget.Toolbar; a
   * platform Toolbar under this ID would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar medicineDeliverToolbar;

  /**
   * Private, so instances exist only through bind once all fourteen views were found; the body
   * only copies references.
   */
  private ActivityMedicineDeliverRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText medicineDeliverAddressDetailEdt,
      @NonNull EditText medicineDeliverAddressEdt, @NonNull TextView medicineDeliverExplain2Tv,
      @NonNull ConstraintLayout medicineDeliverParcelConst,
      @NonNull TextView medicineDeliverParcelTv, @NonNull EditText medicineDeliverPostcodeEdt,
      @NonNull Button medicineDeliverPostcodeSearchBtn,
      @NonNull ConstraintLayout medicineDeliverQuickConst, @NonNull TextView medicineDeliverQuickTv,
      @NonNull ConstraintLayout medicineDeliverTodayDeliverConst,
      @NonNull TextView medicineDeliverTodayDeliverTv,
      @NonNull TextView medicineDeliverTodayPriceRealTv,
      @NonNull TextView medicineDeliverTodayPriceSaleTv,
      @NonNull Toolbar medicineDeliverToolbar) {
    this.rootView = rootView;
    this.medicineDeliverAddressDetailEdt = medicineDeliverAddressDetailEdt;
    this.medicineDeliverAddressEdt = medicineDeliverAddressEdt;
    this.medicineDeliverExplain2Tv = medicineDeliverExplain2Tv;
    this.medicineDeliverParcelConst = medicineDeliverParcelConst;
    this.medicineDeliverParcelTv = medicineDeliverParcelTv;
    this.medicineDeliverPostcodeEdt = medicineDeliverPostcodeEdt;
    this.medicineDeliverPostcodeSearchBtn = medicineDeliverPostcodeSearchBtn;
    this.medicineDeliverQuickConst = medicineDeliverQuickConst;
    this.medicineDeliverQuickTv = medicineDeliverQuickTv;
    this.medicineDeliverTodayDeliverConst = medicineDeliverTodayDeliverConst;
    this.medicineDeliverTodayDeliverTv = medicineDeliverTodayDeliverTv;
    this.medicineDeliverTodayPriceRealTv = medicineDeliverTodayPriceRealTv;
    this.medicineDeliverTodayPriceSaleTv = medicineDeliverTodayPriceSaleTv;
    this.medicineDeliverToolbar = medicineDeliverToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDeliverRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDeliverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root rather than parent, which bind
    // needs; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_medicine_deliver_request, parent, false);
    // addView is invoked on parent without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDeliverRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching; a break skips every later lookup and leaves
    // id on the first child that is absent.
    missingId: {
      id = R.id.medicine_deliver_address_detail_edt;
      // findChildViewById returns null when no child has this ID; a child of the wrong type fails
      // here with a ClassCastException and never reaches the break.
      EditText medicineDeliverAddressDetailEdt = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverAddressDetailEdt == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_address_edt;
      EditText medicineDeliverAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverAddressEdt == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_explain2_tv;
      TextView medicineDeliverExplain2Tv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverExplain2Tv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_parcel_const;
      ConstraintLayout medicineDeliverParcelConst = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverParcelConst == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_parcel_tv;
      TextView medicineDeliverParcelTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverParcelTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_postcode_edt;
      EditText medicineDeliverPostcodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverPostcodeEdt == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_postcode_search_btn;
      Button medicineDeliverPostcodeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverPostcodeSearchBtn == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_quick_const;
      ConstraintLayout medicineDeliverQuickConst = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverQuickConst == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_quick_tv;
      TextView medicineDeliverQuickTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverQuickTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_today_deliver_const;
      ConstraintLayout medicineDeliverTodayDeliverConst = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverTodayDeliverConst == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_today_deliver_tv;
      TextView medicineDeliverTodayDeliverTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverTodayDeliverTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_today_price_real_tv;
      TextView medicineDeliverTodayPriceRealTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverTodayPriceRealTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_today_price_sale_tv;
      TextView medicineDeliverTodayPriceSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverTodayPriceSaleTv == null) {
        break missingId;
      }

      id = R.id.medicine_deliver_toolbar;
      // Last lookup; if it fails, every earlier child was found and the message names
      // medicine_deliver_toolbar.
      Toolbar medicineDeliverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (medicineDeliverToolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the root cast is the last check; the
      // argument order matches the constructor's parameters.
      return new ActivityMedicineDeliverRequestBinding((LinearLayoutCompat) rootView,
          medicineDeliverAddressDetailEdt, medicineDeliverAddressEdt, medicineDeliverExplain2Tv,
          medicineDeliverParcelConst, medicineDeliverParcelTv, medicineDeliverPostcodeEdt,
          medicineDeliverPostcodeSearchBtn, medicineDeliverQuickConst, medicineDeliverQuickTv,
          medicineDeliverTodayDeliverConst, medicineDeliverTodayDeliverTv,
          medicineDeliverTodayPriceRealTv, medicineDeliverTodayPriceSaleTv,
          medicineDeliverToolbar);
    }
    // Example: if the parcel and postcode views exist but medicine_deliver_quick_const does not,
    // id holds R.id.medicine_deliver_quick_const and the message ends with a name of the form
    // package:id/medicine_deliver_quick_const.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
