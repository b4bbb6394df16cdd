/*
 * Gives typed access to the views of the activity_consult_detail layout, so callers reach them
 * without looking each one up again. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find. On
 * success, all references go into a private constructor and stay fixed for the life of the object,
 * and getRoot hands back the outer RelativeLayout. On failure, bind throws instead of returning a
 * partly filled object, so any instance a caller holds has every field set.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * The constructor is private and only bind calls it, so inflate and bind are the only ways to get
 * an instance. All fields are final, so an instance keeps pointing at the same view objects, and
 * it never sees later changes to the layout, such as views added or replaced.
 */
public final class ActivityConsultDetailBinding implements ViewBinding {
  /**
   * Holds the view bind was called with. bind casts it to RelativeLayout only after every child
   * lookup has succeeded, so a root of another type causes a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView consultDetailAcceptTextview;

  @NonNull
  public final LinearLayout consultDetailAdditionLinearlayout;

  @NonNull
  public final TextView consultDetailAdditionTextview;

  @NonNull
  public final LinearLayout consultDetailCancelLinearlayout;

  @NonNull
  public final TextView consultDetailCancelTextview;

  @NonNull
  public final LinearLayout consultDetailContentsLinearlayout;

  @NonNull
  public final TextView consultDetailContentsTextview;

  @NonNull
  public final ImageView consultDetailDoctorImageview;

  /**
   * The header and toolbar are both typed as RelativeLayout. Changing either view's type in the
   * layout means changing this field, the constructor parameter and the local variable in bind
   * together.
   */
  @NonNull
  public final RelativeLayout consultDetailHeader;

  @NonNull
  public final TextView consultDetailItemTimeTextview;

  @NonNull
  public final TextView consultDetailNameTextview;

  @NonNull
  public final LinearLayout consultDetailPushLinearlayout;

  @NonNull
  public final TableLayout consultDetailPushTablelayout;

  @NonNull
  public final TextView consultDetailPushTextview;

  /**
   * The three question images are separate fields found under separate ids. Code that fills them
   * must handle each one itself, because nothing here groups them into an array or list.
   */
  @NonNull
  public final ImageView consultDetailQ1Imageview;

  @NonNull
  public final ImageView consultDetailQ2Imageview;

  @NonNull
  public final ImageView consultDetailQ3Imageview;

  @NonNull
  public final LinearLayout consultDetailQImageLinearlayout;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView consultDetailRecyclerview;

  @NonNull
  public final TextView consultDetailReviewContentsTextview;

  @NonNull
  public final TextView consultDetailReviewDateTextview;

  @NonNull
  public final TextView consultDetailReviewDoctorContentsTextview;

  @NonNull
  public final LinearLayout consultDetailReviewDoctorLinearlayout;

  @NonNull
  public final TextView consultDetailReviewDoctorNameTextview;

  @NonNull
  public final LinearLayout consultDetailReviewLinearlayout;

  /**
   * The five rating images are separate fields, like the question images. A caller that shows a
   * score has to update each one itself, for example changing the first three and resetting the
   * last two for a score of three.
   */
  @NonNull
  public final ImageView consultDetailReviewRate1Imageview;

  @NonNull
  public final ImageView consultDetailReviewRate2Imageview;

  @NonNull
  public final ImageView consultDetailReviewRate3Imageview;

  @NonNull
  public final ImageView consultDetailReviewRate4Imageview;

  @NonNull
  public final ImageView consultDetailReviewRate5Imageview;

  @NonNull
  public final TextView consultDetailReviewTextview;

  /**
   * Holds the layout's scroll view so callers can scroll it or read its position. Its children are
   * still looked up separately by their own ids.
   */
  @NonNull
  public final NestedScrollView consultDetailScrollview;

  @NonNull
  public final LinearLayout consultDetailSendLinearlayout;

  @NonNull
  public final TextView consultDetailTypeTextview;

  /**
   * Looked up under the plain id toolbar rather than a consult_detail_ id. A rename in the layout
   * must keep that id, or bind fails with the toolbar reported as missing.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The parameters follow the same order as the fields, and bind passes its locals in that order.
   * Many parameters share a type, such as TextView or ImageView, so swapping two arguments would
   * still compile but would bind the wrong views. Keep the three lists aligned when adding or
   * removing a view.
   */
  private ActivityConsultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull TextView consultDetailAcceptTextview,
      @NonNull LinearLayout consultDetailAdditionLinearlayout,
      @NonNull TextView consultDetailAdditionTextview,
      @NonNull LinearLayout consultDetailCancelLinearlayout,
      @NonNull TextView consultDetailCancelTextview,
      @NonNull LinearLayout consultDetailContentsLinearlayout,
      @NonNull TextView consultDetailContentsTextview,
      @NonNull ImageView consultDetailDoctorImageview,
      @NonNull RelativeLayout consultDetailHeader,
      @NonNull TextView consultDetailItemTimeTextview,
      @NonNull TextView consultDetailNameTextview,
      @NonNull LinearLayout consultDetailPushLinearlayout,
      @NonNull TableLayout consultDetailPushTablelayout,
      @NonNull TextView consultDetailPushTextview, @NonNull ImageView consultDetailQ1Imageview,
      @NonNull ImageView consultDetailQ2Imageview, @NonNull ImageView consultDetailQ3Imageview,
      @NonNull LinearLayout consultDetailQImageLinearlayout,
      @NonNull RecyclerView consultDetailRecyclerview,
      @NonNull TextView consultDetailReviewContentsTextview,
      @NonNull TextView consultDetailReviewDateTextview,
      @NonNull TextView consultDetailReviewDoctorContentsTextview,
      @NonNull LinearLayout consultDetailReviewDoctorLinearlayout,
      @NonNull TextView consultDetailReviewDoctorNameTextview,
      @NonNull LinearLayout consultDetailReviewLinearlayout,
      @NonNull ImageView consultDetailReviewRate1Imageview,
      @NonNull ImageView consultDetailReviewRate2Imageview,
      @NonNull ImageView consultDetailReviewRate3Imageview,
      @NonNull ImageView consultDetailReviewRate4Imageview,
      @NonNull ImageView consultDetailReviewRate5Imageview,
      @NonNull TextView consultDetailReviewTextview,
      @NonNull NestedScrollView consultDetailScrollview,
      @NonNull LinearLayout consultDetailSendLinearlayout,
      @NonNull TextView consultDetailTypeTextview, @NonNull RelativeLayout toolbar) {
    // No null checks are done here because bind has already rejected every null lookup. Calling
    // this constructor from anywhere else would lose that guarantee.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultDetailAcceptTextview = consultDetailAcceptTextview;
    this.consultDetailAdditionLinearlayout = consultDetailAdditionLinearlayout;
    this.consultDetailAdditionTextview = consultDetailAdditionTextview;
    this.consultDetailCancelLinearlayout = consultDetailCancelLinearlayout;
    this.consultDetailCancelTextview = consultDetailCancelTextview;
    this.consultDetailContentsLinearlayout = consultDetailContentsLinearlayout;
    this.consultDetailContentsTextview = consultDetailContentsTextview;
    this.consultDetailDoctorImageview = consultDetailDoctorImageview;
    this.consultDetailHeader = consultDetailHeader;
    this.consultDetailItemTimeTextview = consultDetailItemTimeTextview;
    this.consultDetailNameTextview = consultDetailNameTextview;
    this.consultDetailPushLinearlayout = consultDetailPushLinearlayout;
    this.consultDetailPushTablelayout = consultDetailPushTablelayout;
    this.consultDetailPushTextview = consultDetailPushTextview;
    this.consultDetailQ1Imageview = consultDetailQ1Imageview;
    this.consultDetailQ2Imageview = consultDetailQ2Imageview;
    this.consultDetailQ3Imageview = consultDetailQ3Imageview;
    this.consultDetailQImageLinearlayout = consultDetailQImageLinearlayout;
    this.consultDetailRecyclerview = consultDetailRecyclerview;
    this.consultDetailReviewContentsTextview = consultDetailReviewContentsTextview;
    this.consultDetailReviewDateTextview = consultDetailReviewDateTextview;
    this.consultDetailReviewDoctorContentsTextview = consultDetailReviewDoctorContentsTextview;
    this.consultDetailReviewDoctorLinearlayout = consultDetailReviewDoctorLinearlayout;
    this.consultDetailReviewDoctorNameTextview = consultDetailReviewDoctorNameTextview;
    this.consultDetailReviewLinearlayout = consultDetailReviewLinearlayout;
    this.consultDetailReviewRate1Imageview = consultDetailReviewRate1Imageview;
    this.consultDetailReviewRate2Imageview = consultDetailReviewRate2Imageview;
    this.consultDetailReviewRate3Imageview = consultDetailReviewRate3Imageview;
    this.consultDetailReviewRate4Imageview = consultDetailReviewRate4Imageview;
    this.consultDetailReviewRate5Imageview = consultDetailReviewRate5Imageview;
    this.consultDetailReviewTextview = consultDetailReviewTextview;
    this.consultDetailScrollview = consultDetailScrollview;
    this.consultDetailSendLinearlayout = consultDetailSendLinearlayout;
    this.consultDetailTypeTextview = consultDetailTypeTextview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root typed as RelativeLayout instead of View, narrowing the ViewBinding
   * interface's return type. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the root view, so the root gets its layout params from whatever
   * container it is added to later.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The false attach flag is required here, because the three-argument form calls parent.addView
    // when the flag is true and there is no parent to add to.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException before any lookup runs.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new root when that flag is true, and bind
    // needs the layout's own root. The parent is still passed so its layout params apply to the
    // root.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    // Attaching by hand after inflation appends the root as the parent's last child, which gives
    // the same result as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach. If a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate, so it can bind a layout that was inflated
   * elsewhere. Each lookup is a separate search under rootView, and the first missing id ends the
   * method with an exception.
   */
  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, and the block ends in a return. The
    // code after the block therefore runs only when a view was not found, with id still holding
    // the failed lookup's id.
    missingId: {
      // The id is stored before the lookup so that it is still correct at the break. If
      // back_imageview is absent, the error code reads exactly this value.
      id = R.id.back_imageview;
      // The result type comes from the local variable's type. If a view has this id but a
      // different class, a ClassCastException is thrown at this assignment instead of the
      // missing-view error.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of their id names. When several views are missing,
      // only the first one in that order is reported.
      id = R.id.consult_detail_accept_textview;
      TextView consultDetailAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailAcceptTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_addition_linearlayout;
      LinearLayout consultDetailAdditionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailAdditionLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_addition_textview;
      TextView consultDetailAdditionTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailAdditionTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_cancel_linearlayout;
      LinearLayout consultDetailCancelLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailCancelLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_cancel_textview;
      TextView consultDetailCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailCancelTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_contents_linearlayout;
      LinearLayout consultDetailContentsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailContentsLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_contents_textview;
      TextView consultDetailContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_doctor_imageview;
      ImageView consultDetailDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailDoctorImageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_header;
      RelativeLayout consultDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailHeader == null) {
        break missingId;
      }

      id = R.id.consult_detail_item_time_textview;
      TextView consultDetailItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_name_textview;
      TextView consultDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_push_linearlayout;
      LinearLayout consultDetailPushLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailPushLinearlayout == null) {
        break missingId;
      }

      // Typed as TableLayout, unlike the LinearLayout containers around it. A layout that changes
      // this element's type fails with a ClassCastException here.
      id = R.id.consult_detail_push_tablelayout;
      TableLayout consultDetailPushTablelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailPushTablelayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_push_textview;
      TextView consultDetailPushTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailPushTextview == null) {
        break missingId;
      }

      // Each question image needs its own id. Removing any one of the three from the layout makes
      // bind fail even if the other two are present.
      id = R.id.consult_detail_q_1_imageview;
      ImageView consultDetailQ1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_2_imageview;
      ImageView consultDetailQ2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_3_imageview;
      ImageView consultDetailQ3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_image_linearlayout;
      LinearLayout consultDetailQImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQImageLinearlayout == null) {
        break missingId;
      }

      // Finding the list view only proves that it exists. Its items come from an adapter that
      // callers must attach after binding.
      id = R.id.consult_detail_recyclerview;
      RecyclerView consultDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_contents_textview;
      TextView consultDetailReviewContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_date_textview;
      TextView consultDetailReviewDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewDateTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_doctor_contents_textview;
      TextView consultDetailReviewDoctorContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewDoctorContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_doctor_linearlayout;
      LinearLayout consultDetailReviewDoctorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewDoctorLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_doctor_name_textview;
      TextView consultDetailReviewDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_linearlayout;
      LinearLayout consultDetailReviewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewLinearlayout == null) {
        break missingId;
      }

      // All five rating images are required. A layout that drops one, for example to show four
      // stars, fails at bind time with that image reported as missing.
      id = R.id.consult_detail_review_rate_1_imageview;
      ImageView consultDetailReviewRate1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewRate1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_rate_2_imageview;
      ImageView consultDetailReviewRate2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewRate2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_rate_3_imageview;
      ImageView consultDetailReviewRate3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewRate3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_rate_4_imageview;
      ImageView consultDetailReviewRate4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewRate4Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_rate_5_imageview;
      ImageView consultDetailReviewRate5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewRate5Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_review_textview;
      TextView consultDetailReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailReviewTextview == null) {
        break missingId;
      }

      // The scroll view is looked up like any other child, so the views inside it are found
      // through the same search under rootView.
      id = R.id.consult_detail_scrollview;
      NestedScrollView consultDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailScrollview == null) {
        break missingId;
      }

      id = R.id.consult_detail_send_linearlayout;
      LinearLayout consultDetailSendLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailSendLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_type_textview;
      TextView consultDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailTypeTextview == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required view has been found and the code
      // goes straight to the constructor.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a wrong root type is only
      // detected once every child has been found. The arguments follow the constructor's parameter
      // order.
      return new ActivityConsultDetailBinding((RelativeLayout) rootView, backImageview,
          consultDetailAcceptTextview, consultDetailAdditionLinearlayout,
          consultDetailAdditionTextview, consultDetailCancelLinearlayout,
          consultDetailCancelTextview, consultDetailContentsLinearlayout,
          consultDetailContentsTextview, consultDetailDoctorImageview, consultDetailHeader,
          consultDetailItemTimeTextview, consultDetailNameTextview, consultDetailPushLinearlayout,
          consultDetailPushTablelayout, consultDetailPushTextview, consultDetailQ1Imageview,
          consultDetailQ2Imageview, consultDetailQ3Imageview, consultDetailQImageLinearlayout,
          consultDetailRecyclerview, consultDetailReviewContentsTextview,
          consultDetailReviewDateTextview, consultDetailReviewDoctorContentsTextview,
          consultDetailReviewDoctorLinearlayout, consultDetailReviewDoctorNameTextview,
          consultDetailReviewLinearlayout, consultDetailReviewRate1Imageview,
          consultDetailReviewRate2Imageview, consultDetailReviewRate3Imageview,
          consultDetailReviewRate4Imageview, consultDetailReviewRate5Imageview,
          consultDetailReviewTextview, consultDetailScrollview, consultDetailSendLinearlayout,
          consultDetailTypeTextview, toolbar);
    }
    // Turns the numeric id into its resource name so the error names the view, for example
    // "com.dalvofen.dalvofen:id/toolbar" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, and only the appended resource name
    // tells them apart. Because it is thrown instead of returning null, a broken layout fails when
    // it is bound rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
