/*
 * Gives typed access to the fourteen child views of the review_list_item layout under its
 * LinearLayout root. These are date and name text views, five Rate image views, a contents text
 * view, and a Doc group of an image view, four text views and a LinearLayout. inflate builds the
 * tree and passes it to bind. bind resolves each child by ID in a fixed order and stops at the
 * first absent one. When every view is found, they are passed positionally to the private
 * constructor, and the resulting object keeps final references into that single tree.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorDetailReview1DateTextview;

  @NonNull
  public final TextView doctorDetailReview1NameTextview;

  /**
   * The five Rate image views are separate fields rather than an array, so code that walks them
   * must name each one, Rate1 through Rate5.
   */
  @NonNull
  public final ImageView doctorDetailReview1Rate1Imageview;

  @NonNull
  public final ImageView doctorDetailReview1Rate2Imageview;

  @NonNull
  public final ImageView doctorDetailReview1Rate3Imageview;

  @NonNull
  public final ImageView doctorDetailReview1Rate4Imageview;

  @NonNull
  public final ImageView doctorDetailReview1Rate5Imageview;

  @NonNull
  public final TextView reviewListItemContentsTextview;

  /**
   * The Doc fields are independent references; making the Doc group visible or hidden as a unit
   * has to go through reviewListItemDocLinearlayout, not these fields.
   */
  @NonNull
  public final ImageView reviewListItemDocAnsImageview;

  @NonNull
  public final TextView reviewListItemDocAnsTextview;

  @NonNull
  public final TextView reviewListItemDocContentsTextview;

  @NonNull
  public final TextView reviewListItemDocDateTextview;

  @NonNull
  public final LinearLayout reviewListItemDocLinearlayout;

  @NonNull
  public final TextView reviewListItemDocNameTextview;

  /**
   * Private, so only bind builds instances, after all fourteen lookups have succeeded.
   */
  private ReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorDetailReview1DateTextview,
      @NonNull TextView doctorDetailReview1NameTextview,
      @NonNull ImageView doctorDetailReview1Rate1Imageview,
      @NonNull ImageView doctorDetailReview1Rate2Imageview,
      @NonNull ImageView doctorDetailReview1Rate3Imageview,
      @NonNull ImageView doctorDetailReview1Rate4Imageview,
      @NonNull ImageView doctorDetailReview1Rate5Imageview,
      @NonNull TextView reviewListItemContentsTextview,
      @NonNull ImageView reviewListItemDocAnsImageview,
      @NonNull TextView reviewListItemDocAnsTextview,
      @NonNull TextView reviewListItemDocContentsTextview,
      @NonNull TextView reviewListItemDocDateTextview,
      @NonNull LinearLayout reviewListItemDocLinearlayout,
      @NonNull TextView reviewListItemDocNameTextview) {
    this.rootView = rootView;
    this.doctorDetailReview1DateTextview = doctorDetailReview1DateTextview;
    this.doctorDetailReview1NameTextview = doctorDetailReview1NameTextview;
    this.doctorDetailReview1Rate1Imageview = doctorDetailReview1Rate1Imageview;
    this.doctorDetailReview1Rate2Imageview = doctorDetailReview1Rate2Imageview;
    this.doctorDetailReview1Rate3Imageview = doctorDetailReview1Rate3Imageview;
    this.doctorDetailReview1Rate4Imageview = doctorDetailReview1Rate4Imageview;
    this.doctorDetailReview1Rate5Imageview = doctorDetailReview1Rate5Imageview;
    this.reviewListItemContentsTextview = reviewListItemContentsTextview;
    this.reviewListItemDocAnsImageview = reviewListItemDocAnsImageview;
    this.reviewListItemDocAnsTextview = reviewListItemDocAnsTextview;
    this.reviewListItemDocContentsTextview = reviewListItemDocContentsTextview;
    this.reviewListItemDocDateTextview = reviewListItemDocDateTextview;
    this.reviewListItemDocLinearlayout = reviewListItemDocLinearlayout;
    this.reviewListItemDocNameTextview = reviewListItemDocNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a basis for layout parameters; the view is attached only by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The fourteen lookups share one id variable. At any break, it holds exactly the ID that came
    // back null, and IDs checked after that are never tried.
    missingId: {
      id = R.id.doctor_detail_review_1_date_textview;
      TextView doctorDetailReview1DateTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1DateTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_name_textview;
      TextView doctorDetailReview1NameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1NameTextview == null) {
        break missingId;
      }

      // The five Rate lookups run from 1 to 5. If, say, the Rate3 view is absent, the error names
      // doctor_detail_review_1_rate_3_imageview even when Rate4 and Rate5 are missing as well.
      id = R.id.doctor_detail_review_1_rate_1_imageview;
      ImageView doctorDetailReview1Rate1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Rate1Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_rate_2_imageview;
      ImageView doctorDetailReview1Rate2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Rate2Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_rate_3_imageview;
      ImageView doctorDetailReview1Rate3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Rate3Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_rate_4_imageview;
      ImageView doctorDetailReview1Rate4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Rate4Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_rate_5_imageview;
      ImageView doctorDetailReview1Rate5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Rate5Imageview == null) {
        break missingId;
      }

      id = R.id.review_list_item_contents_textview;
      TextView reviewListItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_ans_imageview;
      ImageView reviewListItemDocAnsImageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocAnsImageview == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_ans_textview;
      TextView reviewListItemDocAnsTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocAnsTextview == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_contents_textview;
      TextView reviewListItemDocContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocContentsTextview == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_date_textview;
      TextView reviewListItemDocDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocDateTextview == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_linearlayout;
      // This LinearLayout is a child found by ID, not the root. If the view with this ID is of
      // another type, the generic call's cast fails here with ClassCastException.
      LinearLayout reviewListItemDocLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocLinearlayout == null) {
        break missingId;
      }

      id = R.id.review_list_item_doc_name_textview;
      TextView reviewListItemDocNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemDocNameTextview == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView or ImageView type, so reordering them
      // would still compile but would bind fields to the wrong views. The order must match the
      // constructor's parameter list.
      return new ReviewListItemBinding((LinearLayout) rootView, doctorDetailReview1DateTextview,
          doctorDetailReview1NameTextview, doctorDetailReview1Rate1Imageview,
          doctorDetailReview1Rate2Imageview, doctorDetailReview1Rate3Imageview,
          doctorDetailReview1Rate4Imageview, doctorDetailReview1Rate5Imageview,
          reviewListItemContentsTextview, reviewListItemDocAnsImageview,
          reviewListItemDocAnsTextview, reviewListItemDocContentsTextview,
          reviewListItemDocDateTextview, reviewListItemDocLinearlayout,
          reviewListItemDocNameTextview);
    }
    // Reached only by a break, so id is the first view that failed. For example, if only
    // review_list_item_doc_name_textview is missing, every earlier lookup succeeds and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
