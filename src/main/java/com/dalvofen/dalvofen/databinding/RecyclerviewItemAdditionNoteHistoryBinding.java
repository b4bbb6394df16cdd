/*
 * Holds direct references to the views of the recyclerview_item_addition_note_history layout, so
 * list-item code can reach them without repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each required child id in a fixed order and calls the private constructor only
 * when every lookup succeeds, which stores the views in public final fields. The root LinearLayout
 * is kept privately for getRoot and is also exposed as treatmentItemMainLinearlayout, so both
 * refer to one view. A missing child stops binding with a NullPointerException naming its
 * resource, so a layout edit that drops an id fails on the first bind.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Every field is final and set once in the private constructor, and only bind calls that
 * constructor. So each field is non-null on any instance a caller receives.
 */
public final class RecyclerviewItemAdditionNoteHistoryBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view whose id matches its name in snake case, as resolved by
   * bind. Callers read these fields directly instead of calling findViewById themselves.
   */
  @NonNull
  public final LinearLayout consultMorePayLinearlayout;

  @NonNull
  public final ImageView consultRequestAnswerAttach1Imageview;

  @NonNull
  public final ImageView consultRequestQuestionAttach1Imageview;

  @NonNull
  public final TextView treatmentDetailMyPointTextview;

  @NonNull
  public final TextView treatmentDetailPayTextview;

  @NonNull
  public final LinearLayout treatmentDetailPointLinearlayout;

  @NonNull
  public final ImageView treatmentDetailPointQnaImageview;

  @NonNull
  public final TextView treatmentDetailPointSaveTextview;

  @NonNull
  public final RelativeLayout treatmentDetailPointSaveTextviewRelativelayout;

  /**
   * The only Spinner in this binding. bind requires it like every other child, so a layout without
   * treatment_detail_point_spinner cannot be bound at all.
   */
  @NonNull
  public final Spinner treatmentDetailPointSpinner;

  @NonNull
  public final LinearLayout treatmentDetailPointUseLinearlayout;

  @NonNull
  public final ImageView treatmentDetailPointUseQnaImageview;

  @NonNull
  public final TextView treatmentDetailPointUseSaveTextview;

  @NonNull
  public final RelativeLayout treatmentDetailPointUseSaveTextviewRelativelayout;

  @NonNull
  public final ImageView treatmentDetailSysFeeImageview;

  @NonNull
  public final TextView treatmentDetailSysFeeTextview;

  @NonNull
  public final TextView treatmentDetailTotalFeeTextview;

  @NonNull
  public final TextView treatmentDetailVtransferTextview;

  @NonNull
  public final TextView treatmentItemAnswerDateTextview;

  @NonNull
  public final LinearLayout treatmentItemAnswerLinearlayout;

  @NonNull
  public final TextView treatmentItemAnswerTextview;

  @NonNull
  public final TextView treatmentItemDateTextview;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout treatmentItemMainLinearlayout;

  @NonNull
  public final TextView treatmentItemQuestionTextview;

  @NonNull
  public final TextView treatmentItemStatusTextview;

  private RecyclerviewItemAdditionNoteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consultMorePayLinearlayout,
      @NonNull ImageView consultRequestAnswerAttach1Imageview,
      @NonNull ImageView consultRequestQuestionAttach1Imageview,
      @NonNull TextView treatmentDetailMyPointTextview, @NonNull TextView treatmentDetailPayTextview,
      @NonNull LinearLayout treatmentDetailPointLinearlayout,
      @NonNull ImageView treatmentDetailPointQnaImageview,
      @NonNull TextView treatmentDetailPointSaveTextview,
      @NonNull RelativeLayout treatmentDetailPointSaveTextviewRelativelayout,
      @NonNull Spinner treatmentDetailPointSpinner,
      @NonNull LinearLayout treatmentDetailPointUseLinearlayout,
      @NonNull ImageView treatmentDetailPointUseQnaImageview,
      @NonNull TextView treatmentDetailPointUseSaveTextview,
      @NonNull RelativeLayout treatmentDetailPointUseSaveTextviewRelativelayout,
      @NonNull ImageView treatmentDetailSysFeeImageview,
      @NonNull TextView treatmentDetailSysFeeTextview,
      @NonNull TextView treatmentDetailTotalFeeTextview,
      @NonNull TextView treatmentDetailVtransferTextview,
      @NonNull TextView treatmentItemAnswerDateTextview,
      @NonNull LinearLayout treatmentItemAnswerLinearlayout,
      @NonNull TextView treatmentItemAnswerTextview, @NonNull TextView treatmentItemDateTextview,
      @NonNull LinearLayout treatmentItemMainLinearlayout,
      @NonNull TextView treatmentItemQuestionTextview, @NonNull TextView treatmentItemStatusTextview) {
    this.rootView = rootView;
    this.consultMorePayLinearlayout = consultMorePayLinearlayout;
    this.consultRequestAnswerAttach1Imageview = consultRequestAnswerAttach1Imageview;
    this.consultRequestQuestionAttach1Imageview = consultRequestQuestionAttach1Imageview;
    this.treatmentDetailMyPointTextview = treatmentDetailMyPointTextview;
    this.treatmentDetailPayTextview = treatmentDetailPayTextview;
    this.treatmentDetailPointLinearlayout = treatmentDetailPointLinearlayout;
    this.treatmentDetailPointQnaImageview = treatmentDetailPointQnaImageview;
    this.treatmentDetailPointSaveTextview = treatmentDetailPointSaveTextview;
    this.treatmentDetailPointSaveTextviewRelativelayout = treatmentDetailPointSaveTextviewRelativelayout;
    this.treatmentDetailPointSpinner = treatmentDetailPointSpinner;
    this.treatmentDetailPointUseLinearlayout = treatmentDetailPointUseLinearlayout;
    this.treatmentDetailPointUseQnaImageview = treatmentDetailPointUseQnaImageview;
    this.treatmentDetailPointUseSaveTextview = treatmentDetailPointUseSaveTextview;
    this.treatmentDetailPointUseSaveTextviewRelativelayout = treatmentDetailPointUseSaveTextviewRelativelayout;
    this.treatmentDetailSysFeeImageview = treatmentDetailSysFeeImageview;
    this.treatmentDetailSysFeeTextview = treatmentDetailSysFeeTextview;
    this.treatmentDetailTotalFeeTextview = treatmentDetailTotalFeeTextview;
    this.treatmentDetailVtransferTextview = treatmentDetailVtransferTextview;
    this.treatmentItemAnswerDateTextview = treatmentItemAnswerDateTextview;
    this.treatmentItemAnswerLinearlayout = treatmentItemAnswerLinearlayout;
    this.treatmentItemAnswerTextview = treatmentItemAnswerTextview;
    this.treatmentItemDateTextview = treatmentItemDateTextview;
    this.treatmentItemMainLinearlayout = treatmentItemMainLinearlayout;
    this.treatmentItemQuestionTextview = treatmentItemQuestionTextview;
    this.treatmentItemStatusTextview = treatmentItemStatusTextview;
  }

  /**
   * Returns the same root LinearLayout on every call, the one passed to the constructor by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has no container to build LayoutParams from, so the root
   * element's layout_* attributes are not applied. Use the three-argument form when the view will
   * live in a known parent.
   */
  @NonNull
  public static RecyclerviewItemAdditionNoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAdditionNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. The parent,
    // when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.recyclerview_item_addition_note_history, parent, false);
    // Attaching is done by hand so that bind receives the inflated root in both cases. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing-id failure is thrown with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided every required id sits below it. The root
   * is cast to LinearLayout, so any other root type ends in a ClassCastException.
   */
  @NonNull
  public static RecyclerviewItemAdditionNoteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside this labeled block so the value from the failing lookup survives the
    // break. It is then turned into a resource name after the block.
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so the error names the first
      // missing id in that order. For example, if consult_more_pay_linearlayout is present but
      // consult_request_answer_attach1_imageview is absent, the second check breaks out with id
      // set to that second id.
      id = R.id.consult_more_pay_linearlayout;
      // findChildViewById searches the views under rootView, not rootView itself, so an id carried
      // by the root would not be found by this kind of lookup.
      LinearLayout consultMorePayLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultMorePayLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_request_answer_attach1_imageview;
      ImageView consultRequestAnswerAttach1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAnswerAttach1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_question_attach1_imageview;
      ImageView consultRequestQuestionAttach1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestQuestionAttach1Imageview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_my_point_textview;
      TextView treatmentDetailMyPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailMyPointTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pay_textview;
      TextView treatmentDetailPayTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPayTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_linearlayout;
      LinearLayout treatmentDetailPointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_qna_imageview;
      ImageView treatmentDetailPointQnaImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointQnaImageview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_save_textview;
      TextView treatmentDetailPointSaveTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointSaveTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_save_textview_relativelayout;
      RelativeLayout treatmentDetailPointSaveTextviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointSaveTextviewRelativelayout == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_spinner;
      Spinner treatmentDetailPointSpinner = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointSpinner == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_use_linearlayout;
      LinearLayout treatmentDetailPointUseLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointUseLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_use_qna_imageview;
      ImageView treatmentDetailPointUseQnaImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointUseQnaImageview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_use_save_textview;
      TextView treatmentDetailPointUseSaveTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointUseSaveTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_point_use_save_textview_relativelayout;
      RelativeLayout treatmentDetailPointUseSaveTextviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPointUseSaveTextviewRelativelayout == null) {
        break missingId;
      }

      id = R.id.treatment_detail_sys_fee_imageview;
      ImageView treatmentDetailSysFeeImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailSysFeeImageview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_sys_fee_textview;
      TextView treatmentDetailSysFeeTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailSysFeeTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_total_fee_textview;
      TextView treatmentDetailTotalFeeTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailTotalFeeTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_vtransfer_textview;
      TextView treatmentDetailVtransferTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailVtransferTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_answer_date_textview;
      TextView treatmentItemAnswerDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemAnswerDateTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_answer_linearlayout;
      LinearLayout treatmentItemAnswerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemAnswerLinearlayout == null) {
        break missingId;
      }

      id = R.id.treatment_item_answer_textview;
      TextView treatmentItemAnswerTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemAnswerTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_date_textview;
      TextView treatmentItemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDateTextview == null) {
        break missingId;
      }

      // The root is used directly because the child search above cannot return it. No id is
      // assigned here, so a later miss still reports its own id rather than this one.
      LinearLayout treatmentItemMainLinearlayout = (LinearLayout) rootView;

      id = R.id.treatment_item_question_textview;
      TextView treatmentItemQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemQuestionTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_status_textview;
      TextView treatmentItemStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemStatusTextview == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. The root is passed
      // twice, once as rootView and once as treatmentItemMainLinearlayout.
      return new RecyclerviewItemAdditionNoteHistoryBinding((LinearLayout) rootView,
          consultMorePayLinearlayout, consultRequestAnswerAttach1Imageview,
          consultRequestQuestionAttach1Imageview, treatmentDetailMyPointTextview,
          treatmentDetailPayTextview, treatmentDetailPointLinearlayout,
          treatmentDetailPointQnaImageview, treatmentDetailPointSaveTextview,
          treatmentDetailPointSaveTextviewRelativelayout, treatmentDetailPointSpinner,
          treatmentDetailPointUseLinearlayout, treatmentDetailPointUseQnaImageview,
          treatmentDetailPointUseSaveTextview, treatmentDetailPointUseSaveTextviewRelativelayout,
          treatmentDetailSysFeeImageview, treatmentDetailSysFeeTextview,
          treatmentDetailTotalFeeTextview, treatmentDetailVtransferTextview,
          treatmentItemAnswerDateTextview, treatmentItemAnswerLinearlayout,
          treatmentItemAnswerTextview, treatmentItemDateTextview, treatmentItemMainLinearlayout,
          treatmentItemQuestionTextview, treatmentItemStatusTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
