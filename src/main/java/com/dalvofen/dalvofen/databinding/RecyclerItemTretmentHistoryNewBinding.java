/*
 * Binds one recycler_item_tretment_history_new layout, with a LinearLayoutCompat root, to
 * twenty-one typed child views: buttons, text views, an EditText, a nested RecyclerView and
 * several containers. The inflate overloads build the view tree and pass its root to bind. bind
 * finds every child by id in a fixed order and calls the private constructor only when all of them
 * are present. The first id it cannot find stops the process with a NullPointerException that
 * names it, so every public field of a built instance is set. The fields are final, so each
 * binding belongs to one view tree for its whole life.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerItemTretmentHistoryNewBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button treatmentItemCancelBtn;

  @NonNull
  public final ConstraintLayout treatmentItemConstraintlayout;

  @NonNull
  public final TextView treatmentItemConsultNameTv;

  @NonNull
  public final TextView treatmentItemDateTv;

  @NonNull
  public final TextView treatmentItemDetailTv;

  @NonNull
  public final TextView treatmentItemDocNameTv;

  /**
   * Typed as plain View, so bind accepts any kind of view that has this id.
   */
  @NonNull
  public final View treatmentItemLine;

  /**
   * This one is the androidx LinearLayoutCompat, which does not extend the platform LinearLayout
   * used by the two push_more and send_message containers, so each id must be declared with its
   * matching class.
   */
  @NonNull
  public final LinearLayoutCompat treatmentItemLinearlayout;

  @NonNull
  public final Button treatmentItemMedicalDocBtn;

  @NonNull
  public final ImageView treatmentItemPushMoreImageview;

  @NonNull
  public final LinearLayout treatmentItemPushMoreLinearlayout;

  @NonNull
  public final TextView treatmentItemPushMoreTextview;

  /**
   * A nested RecyclerView; this class only finds it and sets neither an adapter nor a layout
   * manager.
   */
  @NonNull
  public final RecyclerView treatmentItemPushRecyclerview;

  /**
   * Held as EditText so callers can read and set the typed message text directly.
   */
  @NonNull
  public final EditText treatmentItemSendMessageEdittext;

  @NonNull
  public final LinearLayout treatmentItemSendMessageLinearlayout;

  @NonNull
  public final TextView treatmentItemSendMessageTextview;

  @NonNull
  public final Button treatmentItemStatusBtn;

  @NonNull
  public final LinearLayoutCompat treatmentMoreDoLinear;

  @NonNull
  public final Button treatmentPaxMedicineBtn;

  @NonNull
  public final Button treatmentRetryConsultBtn;

  @NonNull
  public final Button treatmentReviewBtn;

  /**
   * Parameters are in the same order as the fields and as the call in bind. Six are Buttons and
   * seven are TextViews, so swapping two arguments of the same type would still compile but would
   * wire the wrong view to a field.
   */
  private RecyclerItemTretmentHistoryNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button treatmentItemCancelBtn,
      @NonNull ConstraintLayout treatmentItemConstraintlayout,
      @NonNull TextView treatmentItemConsultNameTv, @NonNull TextView treatmentItemDateTv,
      @NonNull TextView treatmentItemDetailTv, @NonNull TextView treatmentItemDocNameTv,
      @NonNull View treatmentItemLine, @NonNull LinearLayoutCompat treatmentItemLinearlayout,
      @NonNull Button treatmentItemMedicalDocBtn,
      @NonNull ImageView treatmentItemPushMoreImageview,
      @NonNull LinearLayout treatmentItemPushMoreLinearlayout,
      @NonNull TextView treatmentItemPushMoreTextview,
      @NonNull RecyclerView treatmentItemPushRecyclerview,
      @NonNull EditText treatmentItemSendMessageEdittext,
      @NonNull LinearLayout treatmentItemSendMessageLinearlayout,
      @NonNull TextView treatmentItemSendMessageTextview,
      @NonNull Button treatmentItemStatusBtn, @NonNull LinearLayoutCompat treatmentMoreDoLinear,
      @NonNull Button treatmentPaxMedicineBtn, @NonNull Button treatmentRetryConsultBtn,
      @NonNull Button treatmentReviewBtn) {
    this.rootView = rootView;
    this.treatmentItemCancelBtn = treatmentItemCancelBtn;
    this.treatmentItemConstraintlayout = treatmentItemConstraintlayout;
    this.treatmentItemConsultNameTv = treatmentItemConsultNameTv;
    this.treatmentItemDateTv = treatmentItemDateTv;
    this.treatmentItemDetailTv = treatmentItemDetailTv;
    this.treatmentItemDocNameTv = treatmentItemDocNameTv;
    this.treatmentItemLine = treatmentItemLine;
    this.treatmentItemLinearlayout = treatmentItemLinearlayout;
    this.treatmentItemMedicalDocBtn = treatmentItemMedicalDocBtn;
    this.treatmentItemPushMoreImageview = treatmentItemPushMoreImageview;
    this.treatmentItemPushMoreLinearlayout = treatmentItemPushMoreLinearlayout;
    this.treatmentItemPushMoreTextview = treatmentItemPushMoreTextview;
    this.treatmentItemPushRecyclerview = treatmentItemPushRecyclerview;
    this.treatmentItemSendMessageEdittext = treatmentItemSendMessageEdittext;
    this.treatmentItemSendMessageLinearlayout = treatmentItemSendMessageLinearlayout;
    this.treatmentItemSendMessageTextview = treatmentItemSendMessageTextview;
    this.treatmentItemStatusBtn = treatmentItemStatusBtn;
    this.treatmentMoreDoLinear = treatmentMoreDoLinear;
    this.treatmentPaxMedicineBtn = treatmentPaxMedicineBtn;
    this.treatmentRetryConsultBtn = treatmentRetryConsultBtn;
    this.treatmentReviewBtn = treatmentReviewBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTretmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTretmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item's own view rather than the parent. Attachment happens
    // below only when attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_item_tretment_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTretmentHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id on the first
    // view not found. Lookups run in alphabetical order of id; if both treatment_item_date_tv and
    // treatment_review_btn were missing, only treatment_item_date_tv would be reported.
    missingId: {
      id = R.id.treatment_item_cancel_btn;
      // findChildViewById returns its result cast to the variable's type, so a view that has this
      // id but is not a Button throws ClassCastException here rather than reaching the missing-id
      // path.
      Button treatmentItemCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemCancelBtn == null) {
        break missingId;
      }

      id = R.id.treatment_item_constraintlayout;
      ConstraintLayout treatmentItemConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemConstraintlayout == null) {
        break missingId;
      }

      id = R.id.treatment_item_consult_name_tv;
      TextView treatmentItemConsultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemConsultNameTv == null) {
        break missingId;
      }

      id = R.id.treatment_item_date_tv;
      TextView treatmentItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDateTv == null) {
        break missingId;
      }

      id = R.id.treatment_item_detail_tv;
      TextView treatmentItemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDetailTv == null) {
        break missingId;
      }

      id = R.id.treatment_item_doc_name_tv;
      TextView treatmentItemDocNameTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDocNameTv == null) {
        break missingId;
      }

      id = R.id.treatment_item_line;
      View treatmentItemLine = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemLine == null) {
        break missingId;
      }

      id = R.id.treatment_item_linearlayout;
      // A plain LinearLayout under this id would throw ClassCastException, because
      // LinearLayoutCompat is not its subclass.
      LinearLayoutCompat treatmentItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_item_medical_doc_btn;
      Button treatmentItemMedicalDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemMedicalDocBtn == null) {
        break missingId;
      }

      id = R.id.treatment_item_push_more_imageview;
      ImageView treatmentItemPushMoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemPushMoreImageview == null) {
        break missingId;
      }

      id = R.id.treatment_item_push_more_linearlayout;
      LinearLayout treatmentItemPushMoreLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemPushMoreLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_item_push_more_textview;
      TextView treatmentItemPushMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemPushMoreTextview == null) {
        break missingId;
      }

      // Finding the nested RecyclerView here only confirms it is in the layout; it is searched for
      // under the same root as the other views.
      id = R.id.treatment_item_push_recyclerview;
      RecyclerView treatmentItemPushRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemPushRecyclerview == null) {
        break missingId;
      }

      id = R.id.treatment_item_send_message_edittext;
      EditText treatmentItemSendMessageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemSendMessageEdittext == null) {
        break missingId;
      }

      id = R.id.treatment_item_send_message_linearlayout;
      LinearLayout treatmentItemSendMessageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemSendMessageLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_item_send_message_textview;
      TextView treatmentItemSendMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemSendMessageTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_status_btn;
      Button treatmentItemStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemStatusBtn == null) {
        break missingId;
      }

      // This id and the two after it lack the treatment_item_ prefix, but they are searched for
      // under the same root like the rest.
      id = R.id.treatment_more_do_linear;
      LinearLayoutCompat treatmentMoreDoLinear = ViewBindings.findChildViewById(rootView, id);
      if (treatmentMoreDoLinear == null) {
        break missingId;
      }

      id = R.id.treatment_pax_medicine_btn;
      Button treatmentPaxMedicineBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPaxMedicineBtn == null) {
        break missingId;
      }

      id = R.id.treatment_retry_consult_btn;
      Button treatmentRetryConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentRetryConsultBtn == null) {
        break missingId;
      }

      id = R.id.treatment_review_btn;
      Button treatmentReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentReviewBtn == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new RecyclerItemTretmentHistoryNewBinding((LinearLayoutCompat) rootView,
          treatmentItemCancelBtn, treatmentItemConstraintlayout, treatmentItemConsultNameTv,
          treatmentItemDateTv, treatmentItemDetailTv, treatmentItemDocNameTv, treatmentItemLine,
          treatmentItemLinearlayout, treatmentItemMedicalDocBtn, treatmentItemPushMoreImageview,
          treatmentItemPushMoreLinearlayout, treatmentItemPushMoreTextview,
          treatmentItemPushRecyclerview, treatmentItemSendMessageEdittext,
          treatmentItemSendMessageLinearlayout, treatmentItemSendMessageTextview,
          treatmentItemStatusBtn, treatmentMoreDoLinear, treatmentPaxMedicineBtn,
          treatmentRetryConsultBtn, treatmentReviewBtn);
    }
    // Converts the int id into its package:type/entry resource name; for example, a missing
    // treatment_item_status_btn gives a message ending in id/treatment_item_status_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
