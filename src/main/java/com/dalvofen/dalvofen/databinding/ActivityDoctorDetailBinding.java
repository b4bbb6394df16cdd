/*
 * Wraps the view tree of the activity_doctor_detail layout in one object whose public final fields
 * point straight at its child views, so callers read views without their own findViewById calls.
 * Callers obtain an instance through inflate, which inflates the layout and then calls bind, or by
 * calling bind directly on a tree they already hold. bind looks up each required id under the root
 * in a fixed order and stops at the first lookup that returns null. It then throws a
 * NullPointerException naming that id, so a returned binding has every field set to a non-null
 * view of the declared type.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.demono.AutoScrollViewPager;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

/**
 * Holds the only references this object keeps: the root plus one field per bound child. The
 * constructor is private, so bind is the only path that creates an instance, and bind reaches the
 * constructor only after all of its lookups have succeeded.
 */
public final class ActivityDoctorDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object cast to
   * RelativeLayout, so it is also the object stored in doctorDetailMainRelativelayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.auto_circle_indicator. It is the first lookup in bind, so a root with no
   * children at that id fails here and the exception names auto_circle_indicator.
   */
  @NonNull
  public final CircleAnimIndicator autoCircleIndicator;

  @NonNull
  public final ImageView backImageview;

  /**
   * Each public field is final and assigned once in the constructor. A caller may change the
   * view's contents but cannot repoint the field, so the reference stays tied to the tree that
   * bind searched.
   */
  @NonNull
  public final TextView doctorDetailConsultTextview;

  @NonNull
  public final LinearLayout doctorDetailDistanceLinearlayout;

  @NonNull
  public final TextView doctorDetailDistanceTextview;

  @NonNull
  public final LinearLayout doctorDetailDoctorImageLinearlayout;

  @NonNull
  public final ImageView doctorDetailDoctorImageview;

  @NonNull
  public final LinearLayout doctorDetailDoctorNameLinearlayout;

  @NonNull
  public final TextView doctorDetailDoctorNameTextview;

  @NonNull
  public final LinearLayout doctorDetailDoctorReviewLinearlayout;

  @NonNull
  public final LinearLayout doctorDetailDoctorReviewStarLinearlayout;

  @NonNull
  public final ImageView doctorDetailEventImageview;

  @NonNull
  public final LinearLayout doctorDetailEventLinearlayout;

  @NonNull
  public final RelativeLayout doctorDetailGreetingImageRelativelayout;

  @NonNull
  public final ImageView doctorDetailGreetingImageview;

  @NonNull
  public final LinearLayout doctorDetailGreetingLinearlayout;

  @NonNull
  public final RecyclerView doctorDetailGreetingRecyclerview;

  /**
   * Declared as plain View, so bind accepts any view class at R.id.doctor_detail_greeting_view.
   * Changing the layout's element type there cannot cause a ClassCastException for this field.
   */
  @NonNull
  public final View doctorDetailGreetingView;

  @NonNull
  public final ImageView doctorDetailHolidayImageview;

  @NonNull
  public final LinearLayout doctorDetailHosInfoLinearlayout;

  @NonNull
  public final TextView doctorDetailHosOpenTextview;

  @NonNull
  public final TextView doctorDetailHospitalAddressTextview;

  @NonNull
  public final LinearLayout doctorDetailHospitalDirectorLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalDirectorTextview;

  @NonNull
  public final TextView doctorDetailHospitalHomepageTextview;

  @NonNull
  public final LinearLayout doctorDetailHospitalIntroLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalIntroTextview;

  @NonNull
  public final LinearLayout doctorDetailHospitalManagerLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalManagerTextview;

  @NonNull
  public final TextView doctorDetailHospitalNameTextview;

  @NonNull
  public final ImageView doctorDetailHospitalTelImageview;

  @NonNull
  public final TextView doctorDetailHospitalTelTextview;

  @NonNull
  public final TextView doctorDetailHospitalTimeTextview;

  @NonNull
  public final TextView doctorDetailHospitalTypeTextview;

  /**
   * Typed as the library's AutoScrollViewPager. The layout element with this id must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoScrollViewPager doctorDetailInteriorAutoscrollview;

  @NonNull
  public final LinearLayout doctorDetailInteriorLinearlayout;

  @NonNull
  public final RecyclerView doctorDetailInteriorRecyclerview;

  @NonNull
  public final TextView doctorDetailItemCloseTextview;

  @NonNull
  public final TextView doctorDetailItemOpenTextview;

  /**
   * Not found by id. bind fills it by casting the root itself, so it refers to the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout doctorDetailMainRelativelayout;

  @NonNull
  public final ImageView doctorDetailNightImageview;

  @NonNull
  public final RelativeLayout doctorDetailPhoneConsultQuickRelativelayout;

  @NonNull
  public final LinearLayout doctorDetailProfessionalLinearlayout;

  @NonNull
  public final TextView doctorDetailProfessionalTextview;

  @NonNull
  public final LinearLayout doctorDetailProfileLinearlayout;

  @NonNull
  public final LinearLayout doctorDetailProfileMoreLinearlayout;

  @NonNull
  public final RelativeLayout doctorDetailProfileMoreRelativelayout;

  @NonNull
  public final LinearLayout doctorDetailProfileSumLinearlayout;

  @NonNull
  public final TextView doctorDetailProfileTextview;

  /**
   * Bound like every other child and given no initial state by this class. Any visibility or
   * progress changes are up to the caller.
   */
  @NonNull
  public final ProgressBar doctorDetailProgressbar;

  @NonNull
  public final TextView doctorDetailReview1ContentsTextview;

  @NonNull
  public final TextView doctorDetailReview1DateTextview;

  @NonNull
  public final LinearLayout doctorDetailReview1Linearlayout;

  @NonNull
  public final TextView doctorDetailReview1NameTextview;

  /**
   * First of five image views for review 1, bound separately from the Rate2 to Rate5 fields below.
   * bind fails if any one of the five ids is absent, even when the other four exist.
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
  public final TextView doctorDetailReview2ContentsTextview;

  @NonNull
  public final TextView doctorDetailReview2DateTextview;

  @NonNull
  public final LinearLayout doctorDetailReview2Linearlayout;

  @NonNull
  public final TextView doctorDetailReview2NameTextview;

  /**
   * Review 2 repeats review 1's set of fields: contents, date, container, name and five rate image
   * views. Each has its own id, so the two groups can be changed independently in the layout.
   */
  @NonNull
  public final ImageView doctorDetailReview2Rate1Imageview;

  @NonNull
  public final ImageView doctorDetailReview2Rate2Imageview;

  @NonNull
  public final ImageView doctorDetailReview2Rate3Imageview;

  @NonNull
  public final ImageView doctorDetailReview2Rate4Imageview;

  @NonNull
  public final ImageView doctorDetailReview2Rate5Imageview;

  @NonNull
  public final LinearLayout doctorDetailReviewLinearlayout;

  @NonNull
  public final ImageView doctorDetailSatImageview;

  @NonNull
  public final TextView doctorDetailScoreTextview;

  @NonNull
  public final TextView doctorDetailSimpleConsultTextview;

  @NonNull
  public final ImageView doctorDetailSunImageview;

  @NonNull
  public final TextView doctorDetailTypeTextview;

  @NonNull
  public final LinearLayout hospitalDetailNoteAbleLinearlayout;

  @NonNull
  public final LinearLayout hospitalDetailNotePointLinearlayout;

  @NonNull
  public final TextView hospitalDetailNotePointTextview;

  @NonNull
  public final LinearLayout hospitalDetailPhoneAbleLinearlayout;

  @NonNull
  public final TextView hospitalDetailPhoneAbleTextview;

  /**
   * A FragmentContainerView found under R.id.map. This class only stores the container reference;
   * it neither adds nor looks up any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView shareImageview;

  /**
   * Last id that bind checks. If this lookup fails, every other child was found, and the exception
   * names toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityDoctorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleAnimIndicator autoCircleIndicator, @NonNull ImageView backImageview,
      @NonNull TextView doctorDetailConsultTextview,
      @NonNull LinearLayout doctorDetailDistanceLinearlayout,
      @NonNull TextView doctorDetailDistanceTextview,
      @NonNull LinearLayout doctorDetailDoctorImageLinearlayout,
      @NonNull ImageView doctorDetailDoctorImageview,
      @NonNull LinearLayout doctorDetailDoctorNameLinearlayout,
      @NonNull TextView doctorDetailDoctorNameTextview,
      @NonNull LinearLayout doctorDetailDoctorReviewLinearlayout,
      @NonNull LinearLayout doctorDetailDoctorReviewStarLinearlayout,
      @NonNull ImageView doctorDetailEventImageview,
      @NonNull LinearLayout doctorDetailEventLinearlayout,
      @NonNull RelativeLayout doctorDetailGreetingImageRelativelayout,
      @NonNull ImageView doctorDetailGreetingImageview,
      @NonNull LinearLayout doctorDetailGreetingLinearlayout,
      @NonNull RecyclerView doctorDetailGreetingRecyclerview, @NonNull View doctorDetailGreetingView,
      @NonNull ImageView doctorDetailHolidayImageview,
      @NonNull LinearLayout doctorDetailHosInfoLinearlayout,
      @NonNull TextView doctorDetailHosOpenTextview,
      @NonNull TextView doctorDetailHospitalAddressTextview,
      @NonNull LinearLayout doctorDetailHospitalDirectorLinearlayout,
      @NonNull TextView doctorDetailHospitalDirectorTextview,
      @NonNull TextView doctorDetailHospitalHomepageTextview,
      @NonNull LinearLayout doctorDetailHospitalIntroLinearlayout,
      @NonNull TextView doctorDetailHospitalIntroTextview,
      @NonNull LinearLayout doctorDetailHospitalManagerLinearlayout,
      @NonNull TextView doctorDetailHospitalManagerTextview,
      @NonNull TextView doctorDetailHospitalNameTextview,
      @NonNull ImageView doctorDetailHospitalTelImageview,
      @NonNull TextView doctorDetailHospitalTelTextview,
      @NonNull TextView doctorDetailHospitalTimeTextview,
      @NonNull TextView doctorDetailHospitalTypeTextview,
      @NonNull AutoScrollViewPager doctorDetailInteriorAutoscrollview,
      @NonNull LinearLayout doctorDetailInteriorLinearlayout,
      @NonNull RecyclerView doctorDetailInteriorRecyclerview,
      @NonNull TextView doctorDetailItemCloseTextview, @NonNull TextView doctorDetailItemOpenTextview,
      @NonNull RelativeLayout doctorDetailMainRelativelayout,
      @NonNull ImageView doctorDetailNightImageview,
      @NonNull RelativeLayout doctorDetailPhoneConsultQuickRelativelayout,
      @NonNull LinearLayout doctorDetailProfessionalLinearlayout,
      @NonNull TextView doctorDetailProfessionalTextview,
      @NonNull LinearLayout doctorDetailProfileLinearlayout,
      @NonNull LinearLayout doctorDetailProfileMoreLinearlayout,
      @NonNull RelativeLayout doctorDetailProfileMoreRelativelayout,
      @NonNull LinearLayout doctorDetailProfileSumLinearlayout,
      @NonNull TextView doctorDetailProfileTextview,
      @NonNull ProgressBar doctorDetailProgressbar,
      @NonNull TextView doctorDetailReview1ContentsTextview,
      @NonNull TextView doctorDetailReview1DateTextview,
      @NonNull LinearLayout doctorDetailReview1Linearlayout,
      @NonNull TextView doctorDetailReview1NameTextview,
      @NonNull ImageView doctorDetailReview1Rate1Imageview,
      @NonNull ImageView doctorDetailReview1Rate2Imageview,
      @NonNull ImageView doctorDetailReview1Rate3Imageview,
      @NonNull ImageView doctorDetailReview1Rate4Imageview,
      @NonNull ImageView doctorDetailReview1Rate5Imageview,
      @NonNull TextView doctorDetailReview2ContentsTextview,
      @NonNull TextView doctorDetailReview2DateTextview,
      @NonNull LinearLayout doctorDetailReview2Linearlayout,
      @NonNull TextView doctorDetailReview2NameTextview,
      @NonNull ImageView doctorDetailReview2Rate1Imageview,
      @NonNull ImageView doctorDetailReview2Rate2Imageview,
      @NonNull ImageView doctorDetailReview2Rate3Imageview,
      @NonNull ImageView doctorDetailReview2Rate4Imageview,
      @NonNull ImageView doctorDetailReview2Rate5Imageview,
      @NonNull LinearLayout doctorDetailReviewLinearlayout,
      @NonNull ImageView doctorDetailSatImageview, @NonNull TextView doctorDetailScoreTextview,
      @NonNull TextView doctorDetailSimpleConsultTextview,
      @NonNull ImageView doctorDetailSunImageview,
      @NonNull TextView doctorDetailTypeTextview,
      @NonNull LinearLayout hospitalDetailNoteAbleLinearlayout,
      @NonNull LinearLayout hospitalDetailNotePointLinearlayout,
      @NonNull TextView hospitalDetailNotePointTextview,
      @NonNull LinearLayout hospitalDetailPhoneAbleLinearlayout,
      @NonNull TextView hospitalDetailPhoneAbleTextview, @NonNull FragmentContainerView map,
      @NonNull ImageView shareImageview, @NonNull RelativeLayout toolbar) {
    // Plain field stores with no side effects, so their order does not matter. Each must still
    // receive the parameter of the same name, because bind passes arguments purely by position.
    this.rootView = rootView;
    this.autoCircleIndicator = autoCircleIndicator;
    this.backImageview = backImageview;
    this.doctorDetailConsultTextview = doctorDetailConsultTextview;
    this.doctorDetailDistanceLinearlayout = doctorDetailDistanceLinearlayout;
    this.doctorDetailDistanceTextview = doctorDetailDistanceTextview;
    this.doctorDetailDoctorImageLinearlayout = doctorDetailDoctorImageLinearlayout;
    this.doctorDetailDoctorImageview = doctorDetailDoctorImageview;
    this.doctorDetailDoctorNameLinearlayout = doctorDetailDoctorNameLinearlayout;
    this.doctorDetailDoctorNameTextview = doctorDetailDoctorNameTextview;
    this.doctorDetailDoctorReviewLinearlayout = doctorDetailDoctorReviewLinearlayout;
    this.doctorDetailDoctorReviewStarLinearlayout = doctorDetailDoctorReviewStarLinearlayout;
    this.doctorDetailEventImageview = doctorDetailEventImageview;
    this.doctorDetailEventLinearlayout = doctorDetailEventLinearlayout;
    this.doctorDetailGreetingImageRelativelayout = doctorDetailGreetingImageRelativelayout;
    this.doctorDetailGreetingImageview = doctorDetailGreetingImageview;
    this.doctorDetailGreetingLinearlayout = doctorDetailGreetingLinearlayout;
    this.doctorDetailGreetingRecyclerview = doctorDetailGreetingRecyclerview;
    this.doctorDetailGreetingView = doctorDetailGreetingView;
    this.doctorDetailHolidayImageview = doctorDetailHolidayImageview;
    this.doctorDetailHosInfoLinearlayout = doctorDetailHosInfoLinearlayout;
    this.doctorDetailHosOpenTextview = doctorDetailHosOpenTextview;
    this.doctorDetailHospitalAddressTextview = doctorDetailHospitalAddressTextview;
    this.doctorDetailHospitalDirectorLinearlayout = doctorDetailHospitalDirectorLinearlayout;
    this.doctorDetailHospitalDirectorTextview = doctorDetailHospitalDirectorTextview;
    this.doctorDetailHospitalHomepageTextview = doctorDetailHospitalHomepageTextview;
    this.doctorDetailHospitalIntroLinearlayout = doctorDetailHospitalIntroLinearlayout;
    this.doctorDetailHospitalIntroTextview = doctorDetailHospitalIntroTextview;
    this.doctorDetailHospitalManagerLinearlayout = doctorDetailHospitalManagerLinearlayout;
    this.doctorDetailHospitalManagerTextview = doctorDetailHospitalManagerTextview;
    this.doctorDetailHospitalNameTextview = doctorDetailHospitalNameTextview;
    this.doctorDetailHospitalTelImageview = doctorDetailHospitalTelImageview;
    this.doctorDetailHospitalTelTextview = doctorDetailHospitalTelTextview;
    this.doctorDetailHospitalTimeTextview = doctorDetailHospitalTimeTextview;
    this.doctorDetailHospitalTypeTextview = doctorDetailHospitalTypeTextview;
    this.doctorDetailInteriorAutoscrollview = doctorDetailInteriorAutoscrollview;
    this.doctorDetailInteriorLinearlayout = doctorDetailInteriorLinearlayout;
    this.doctorDetailInteriorRecyclerview = doctorDetailInteriorRecyclerview;
    this.doctorDetailItemCloseTextview = doctorDetailItemCloseTextview;
    this.doctorDetailItemOpenTextview = doctorDetailItemOpenTextview;
    this.doctorDetailMainRelativelayout = doctorDetailMainRelativelayout;
    this.doctorDetailNightImageview = doctorDetailNightImageview;
    this.doctorDetailPhoneConsultQuickRelativelayout = doctorDetailPhoneConsultQuickRelativelayout;
    this.doctorDetailProfessionalLinearlayout = doctorDetailProfessionalLinearlayout;
    this.doctorDetailProfessionalTextview = doctorDetailProfessionalTextview;
    this.doctorDetailProfileLinearlayout = doctorDetailProfileLinearlayout;
    this.doctorDetailProfileMoreLinearlayout = doctorDetailProfileMoreLinearlayout;
    this.doctorDetailProfileMoreRelativelayout = doctorDetailProfileMoreRelativelayout;
    this.doctorDetailProfileSumLinearlayout = doctorDetailProfileSumLinearlayout;
    this.doctorDetailProfileTextview = doctorDetailProfileTextview;
    this.doctorDetailProgressbar = doctorDetailProgressbar;
    this.doctorDetailReview1ContentsTextview = doctorDetailReview1ContentsTextview;
    this.doctorDetailReview1DateTextview = doctorDetailReview1DateTextview;
    this.doctorDetailReview1Linearlayout = doctorDetailReview1Linearlayout;
    this.doctorDetailReview1NameTextview = doctorDetailReview1NameTextview;
    this.doctorDetailReview1Rate1Imageview = doctorDetailReview1Rate1Imageview;
    this.doctorDetailReview1Rate2Imageview = doctorDetailReview1Rate2Imageview;
    this.doctorDetailReview1Rate3Imageview = doctorDetailReview1Rate3Imageview;
    this.doctorDetailReview1Rate4Imageview = doctorDetailReview1Rate4Imageview;
    this.doctorDetailReview1Rate5Imageview = doctorDetailReview1Rate5Imageview;
    this.doctorDetailReview2ContentsTextview = doctorDetailReview2ContentsTextview;
    this.doctorDetailReview2DateTextview = doctorDetailReview2DateTextview;
    this.doctorDetailReview2Linearlayout = doctorDetailReview2Linearlayout;
    this.doctorDetailReview2NameTextview = doctorDetailReview2NameTextview;
    this.doctorDetailReview2Rate1Imageview = doctorDetailReview2Rate1Imageview;
    this.doctorDetailReview2Rate2Imageview = doctorDetailReview2Rate2Imageview;
    this.doctorDetailReview2Rate3Imageview = doctorDetailReview2Rate3Imageview;
    this.doctorDetailReview2Rate4Imageview = doctorDetailReview2Rate4Imageview;
    this.doctorDetailReview2Rate5Imageview = doctorDetailReview2Rate5Imageview;
    this.doctorDetailReviewLinearlayout = doctorDetailReviewLinearlayout;
    this.doctorDetailSatImageview = doctorDetailSatImageview;
    this.doctorDetailScoreTextview = doctorDetailScoreTextview;
    this.doctorDetailSimpleConsultTextview = doctorDetailSimpleConsultTextview;
    this.doctorDetailSunImageview = doctorDetailSunImageview;
    this.doctorDetailTypeTextview = doctorDetailTypeTextview;
    this.hospitalDetailNoteAbleLinearlayout = hospitalDetailNoteAbleLinearlayout;
    this.hospitalDetailNotePointLinearlayout = hospitalDetailNotePointLinearlayout;
    this.hospitalDetailNotePointTextview = hospitalDetailNotePointTextview;
    this.hospitalDetailPhoneAbleLinearlayout = hospitalDetailPhoneAbleLinearlayout;
    this.hospitalDetailPhoneAbleTextview = hospitalDetailPhoneAbleTextview;
    this.map = map;
    this.shareImageview = shareImageview;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. bind has already cast the root to that
   * type, so callers can use the result without another cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree. It passes a null parent and attachToParent false,
   * so the inflated root receives no layout params from a parent and the caller must attach it,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater can build layout params for the root from it even if
   * attachToParent is false. parent must be non-null whenever attachToParent is true, because it
   * is dereferenced at the addView call below.
   */
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. bind needs that root, because it casts the root to RelativeLayout
    // and searches its children.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    // Attaching is done by hand after inflation. This keeps the root returned by inflate unchanged
    // while still honouring the caller's request to add it to parent.
    if (attachToParent) {
      // Adds the new root as the last child of parent. If parent is null here, the call throws a
      // NullPointerException before any binding is created.
      parent.addView(root);
    }
    // bind runs after any addView call. A missing id therefore throws after the root has already
    // been added to parent, and the root is not removed again.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_doctor_detail tree, or at least a RelativeLayout
   * holding every required id below it. A missing id throws a NullPointerException naming it, and
   * a view of the wrong class throws a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. After a break it still
    // holds the id of the lookup that failed, which is what the exception message reports.
    int id;
    // Each failed lookup leaves this block with break missingId. Code after the block runs only on
    // failure, because the successful path ends with the return inside the block.
    missingId: {
      // Each lookup first stores its id in id and only then searches. If the search returns null,
      // id names exactly that view, and earlier ids are not reported.
      id = R.id.auto_circle_indicator;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. The null check below catches only a missing id; a view of another class throws
      // a ClassCastException at this line instead.
      CircleAnimIndicator autoCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists below rootView. Because this is the first check, a
      // root that has no children fails here, and the message names auto_circle_indicator.
      if (autoCircleIndicator == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so only the first missing id in that order is
      // reported. For example, if back_imageview and toolbar are both absent, the message names
      // back_imageview, and the layout must be fixed and run again to reveal toolbar.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_consult_textview;
      TextView doctorDetailConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailConsultTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_distance_linearlayout;
      LinearLayout doctorDetailDistanceLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDistanceLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_distance_textview;
      TextView doctorDetailDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDistanceTextview == null) {
        break missingId;
      }

      // The container and the image view inside it are looked up independently by id. Finding the
      // container does not guarantee that doctor_detail_doctor_imageview exists, so both need
      // their own null checks.
      id = R.id.doctor_detail_doctor_image_linearlayout;
      LinearLayout doctorDetailDoctorImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_doctor_imageview;
      ImageView doctorDetailDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_doctor_name_linearlayout;
      LinearLayout doctorDetailDoctorNameLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorNameLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_doctor_name_textview;
      TextView doctorDetailDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_doctor_review_linearlayout;
      LinearLayout doctorDetailDoctorReviewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorReviewLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_doctor_review_star_linearlayout;
      LinearLayout doctorDetailDoctorReviewStarLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorReviewStarLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_event_imageview;
      ImageView doctorDetailEventImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailEventImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_event_linearlayout;
      LinearLayout doctorDetailEventLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailEventLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_greeting_image_relativelayout;
      RelativeLayout doctorDetailGreetingImageRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingImageRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_greeting_imageview;
      ImageView doctorDetailGreetingImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_greeting_linearlayout;
      LinearLayout doctorDetailGreetingLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingLinearlayout == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager set by this class. The caller
      // must supply both before the list shows any items.
      id = R.id.doctor_detail_greeting_recyclerview;
      RecyclerView doctorDetailGreetingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingRecyclerview == null) {
        break missingId;
      }

      // The declared type is View, so a view of any class at this id passes the cast. Only a
      // missing id can make this step fail.
      id = R.id.doctor_detail_greeting_view;
      View doctorDetailGreetingView = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingView == null) {
        break missingId;
      }

      id = R.id.doctor_detail_holiday_imageview;
      ImageView doctorDetailHolidayImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHolidayImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hos_info_linearlayout;
      LinearLayout doctorDetailHosInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHosInfoLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hos_open_textview;
      TextView doctorDetailHosOpenTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHosOpenTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_address_textview;
      TextView doctorDetailHospitalAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalAddressTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_director_linearlayout;
      LinearLayout doctorDetailHospitalDirectorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalDirectorLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_director_textview;
      TextView doctorDetailHospitalDirectorTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalDirectorTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_homepage_textview;
      TextView doctorDetailHospitalHomepageTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalHomepageTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_intro_linearlayout;
      LinearLayout doctorDetailHospitalIntroLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalIntroLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_intro_textview;
      TextView doctorDetailHospitalIntroTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalIntroTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_manager_linearlayout;
      LinearLayout doctorDetailHospitalManagerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalManagerLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_manager_textview;
      TextView doctorDetailHospitalManagerTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalManagerTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_name_textview;
      TextView doctorDetailHospitalNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalNameTextview == null) {
        break missingId;
      }

      // Ids are resolved through the R class, so the names here must match ids in the layout
      // resources. Removing one from the layout does not stop the build; bind throws at run time
      // naming it.
      id = R.id.doctor_detail_hospital_tel_imageview;
      ImageView doctorDetailHospitalTelImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalTelImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_tel_textview;
      TextView doctorDetailHospitalTelTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalTelTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_time_textview;
      TextView doctorDetailHospitalTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalTimeTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hospital_type_textview;
      TextView doctorDetailHospitalTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalTypeTextview == null) {
        break missingId;
      }

      // The declared type here is a class from an outside library, so the layout must use that
      // class at this id. A plain ViewPager or another view at this id fails the assignment with a
      // ClassCastException rather than reaching the null check.
      id = R.id.doctor_detail_interior_autoscrollview;
      AutoScrollViewPager doctorDetailInteriorAutoscrollview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailInteriorAutoscrollview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_interior_linearlayout;
      LinearLayout doctorDetailInteriorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailInteriorLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_interior_recyclerview;
      RecyclerView doctorDetailInteriorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailInteriorRecyclerview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_item_close_textview;
      TextView doctorDetailItemCloseTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailItemCloseTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_item_open_textview;
      TextView doctorDetailItemOpenTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailItemOpenTextview == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for doctor_detail_main_relativelayout, so no
      // null check is needed. If rootView is not a RelativeLayout, the cast throws a
      // ClassCastException here, and the lookups after this line never run.
      RelativeLayout doctorDetailMainRelativelayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast in the same field order. A missing id from here on is
      // still reported through the same break and message.
      id = R.id.doctor_detail_night_imageview;
      ImageView doctorDetailNightImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailNightImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_phone_consult_quick_relativelayout;
      RelativeLayout doctorDetailPhoneConsultQuickRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailPhoneConsultQuickRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_professional_linearlayout;
      LinearLayout doctorDetailProfessionalLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfessionalLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_professional_textview;
      TextView doctorDetailProfessionalTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfessionalTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_profile_linearlayout;
      LinearLayout doctorDetailProfileLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfileLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_profile_more_linearlayout;
      LinearLayout doctorDetailProfileMoreLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfileMoreLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_profile_more_relativelayout;
      RelativeLayout doctorDetailProfileMoreRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfileMoreRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_profile_sum_linearlayout;
      LinearLayout doctorDetailProfileSumLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfileSumLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_profile_textview;
      TextView doctorDetailProfileTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProfileTextview == null) {
        break missingId;
      }

      // The ProgressBar is only located, not shown, hidden or started. Its first state is whatever
      // the layout gives it.
      id = R.id.doctor_detail_progressbar;
      ProgressBar doctorDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProgressbar == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_contents_textview;
      TextView doctorDetailReview1ContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1ContentsTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_date_textview;
      TextView doctorDetailReview1DateTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1DateTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_linearlayout;
      LinearLayout doctorDetailReview1Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1Linearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_1_name_textview;
      TextView doctorDetailReview1NameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview1NameTextview == null) {
        break missingId;
      }

      // The five rate image views are checked one by one in order 1 to 5. If rate 1 and rate 3 are
      // both missing, the message names doctor_detail_review_1_rate_1_imageview, and rate 3 stays
      // unreported until rate 1 is added.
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

      // Review 2's lookups come after all of review 1's, so any missing review 1 id is reported
      // before any review 2 id.
      id = R.id.doctor_detail_review_2_contents_textview;
      TextView doctorDetailReview2ContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2ContentsTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_date_textview;
      TextView doctorDetailReview2DateTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2DateTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_linearlayout;
      LinearLayout doctorDetailReview2Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Linearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_name_textview;
      TextView doctorDetailReview2NameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2NameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_rate_1_imageview;
      ImageView doctorDetailReview2Rate1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Rate1Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_rate_2_imageview;
      ImageView doctorDetailReview2Rate2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Rate2Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_rate_3_imageview;
      ImageView doctorDetailReview2Rate3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Rate3Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_rate_4_imageview;
      ImageView doctorDetailReview2Rate4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Rate4Imageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_review_2_rate_5_imageview;
      ImageView doctorDetailReview2Rate5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReview2Rate5Imageview == null) {
        break missingId;
      }

      // The outer review container is looked up after both review groups. This order follows the
      // field order and does not reflect where the views sit in the tree.
      id = R.id.doctor_detail_review_linearlayout;
      LinearLayout doctorDetailReviewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReviewLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_sat_imageview;
      ImageView doctorDetailSatImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailSatImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_score_textview;
      TextView doctorDetailScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailScoreTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_simple_consult_textview;
      TextView doctorDetailSimpleConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailSimpleConsultTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_sun_imageview;
      ImageView doctorDetailSunImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailSunImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_type_textview;
      TextView doctorDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailTypeTextview == null) {
        break missingId;
      }

      // The hospitalDetail ids follow the doctorDetail ones in the same fixed order and use the
      // same break on a missing id.
      id = R.id.hospital_detail_note_able_linearlayout;
      LinearLayout hospitalDetailNoteAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailNoteAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_note_point_linearlayout;
      LinearLayout hospitalDetailNotePointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailNotePointLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_note_point_textview;
      TextView hospitalDetailNotePointTextview = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailNotePointTextview == null) {
        break missingId;
      }

      id = R.id.hospital_detail_phone_able_linearlayout;
      LinearLayout hospitalDetailPhoneAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailPhoneAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_phone_able_textview;
      TextView hospitalDetailPhoneAbleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailPhoneAbleTextview == null) {
        break missingId;
      }

      // Only the FragmentContainerView is checked for existence here. Whether a fragment is
      // attached inside it does not affect bind.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.share_imageview;
      ImageView shareImageview = ViewBindings.findChildViewById(rootView, id);
      if (shareImageview == null) {
        break missingId;
      }

      // Final lookup. When it succeeds, every local passed to the constructor below is non-null.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Arguments are passed by position and
      // must line up with the constructor's parameter list, since many have the same type and a
      // swap would still compile. The root is cast to RelativeLayout a second time; this cannot
      // fail once the cast at doctorDetailMainRelativelayout has passed.
      return new ActivityDoctorDetailBinding((RelativeLayout) rootView, autoCircleIndicator,
          backImageview, doctorDetailConsultTextview, doctorDetailDistanceLinearlayout,
          doctorDetailDistanceTextview, doctorDetailDoctorImageLinearlayout,
          doctorDetailDoctorImageview, doctorDetailDoctorNameLinearlayout,
          doctorDetailDoctorNameTextview, doctorDetailDoctorReviewLinearlayout,
          doctorDetailDoctorReviewStarLinearlayout, doctorDetailEventImageview,
          doctorDetailEventLinearlayout, doctorDetailGreetingImageRelativelayout,
          doctorDetailGreetingImageview, doctorDetailGreetingLinearlayout,
          doctorDetailGreetingRecyclerview, doctorDetailGreetingView, doctorDetailHolidayImageview,
          doctorDetailHosInfoLinearlayout, doctorDetailHosOpenTextview,
          doctorDetailHospitalAddressTextview, doctorDetailHospitalDirectorLinearlayout,
          doctorDetailHospitalDirectorTextview, doctorDetailHospitalHomepageTextview,
          doctorDetailHospitalIntroLinearlayout, doctorDetailHospitalIntroTextview,
          doctorDetailHospitalManagerLinearlayout, doctorDetailHospitalManagerTextview,
          doctorDetailHospitalNameTextview, doctorDetailHospitalTelImageview,
          doctorDetailHospitalTelTextview, doctorDetailHospitalTimeTextview,
          doctorDetailHospitalTypeTextview, doctorDetailInteriorAutoscrollview,
          doctorDetailInteriorLinearlayout, doctorDetailInteriorRecyclerview,
          doctorDetailItemCloseTextview, doctorDetailItemOpenTextview, doctorDetailMainRelativelayout,
          doctorDetailNightImageview, doctorDetailPhoneConsultQuickRelativelayout,
          doctorDetailProfessionalLinearlayout, doctorDetailProfessionalTextview,
          doctorDetailProfileLinearlayout, doctorDetailProfileMoreLinearlayout,
          doctorDetailProfileMoreRelativelayout, doctorDetailProfileSumLinearlayout,
          doctorDetailProfileTextview, doctorDetailProgressbar, doctorDetailReview1ContentsTextview,
          doctorDetailReview1DateTextview, doctorDetailReview1Linearlayout,
          doctorDetailReview1NameTextview, doctorDetailReview1Rate1Imageview,
          doctorDetailReview1Rate2Imageview, doctorDetailReview1Rate3Imageview,
          doctorDetailReview1Rate4Imageview, doctorDetailReview1Rate5Imageview,
          doctorDetailReview2ContentsTextview, doctorDetailReview2DateTextview,
          doctorDetailReview2Linearlayout, doctorDetailReview2NameTextview,
          doctorDetailReview2Rate1Imageview, doctorDetailReview2Rate2Imageview,
          doctorDetailReview2Rate3Imageview, doctorDetailReview2Rate4Imageview,
          doctorDetailReview2Rate5Imageview, doctorDetailReviewLinearlayout,
          doctorDetailSatImageview, doctorDetailScoreTextview, doctorDetailSimpleConsultTextview,
          doctorDetailSunImageview, doctorDetailTypeTextview, hospitalDetailNoteAbleLinearlayout,
          hospitalDetailNotePointLinearlayout, hospitalDetailNotePointTextview,
          hospitalDetailPhoneAbleLinearlayout, hospitalDetailPhoneAbleTextview, map, shareImageview,
          toolbar);
    }
    // Runs only after a break, with id still holding the failed lookup's id. getResourceName turns
    // it into the full "package:type/entry" resource name, so the message shows a readable id name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource
    // name. For example, a missing share_imageview yields a message ending in id/share_imageview,
    // and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
