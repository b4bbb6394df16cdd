/*
 * Holds typed references to the views of the R.layout.activity_hospital_detail layout, so screen
 * code reaches them as fields instead of looking each one up by id. The two inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks the ids up one after
 * another and stops at the first one that is absent, throwing a NullPointerException that names
 * it; otherwise it hands every view to the private constructor. The constructor only stores what
 * it is given, so once an instance exists every field is final and non-null. Each inflate or bind
 * call returns a new object tied to the views it was given, and nothing is shared between
 * instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.demono.AutoScrollViewPager;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

/**
 * Implementing ViewBinding is what requires getRoot. The constructor is private, so the only way
 * to get an instance is through inflate or bind, and both of them finish in bind's checks.
 */
public final class ActivityHospitalDetailBinding implements ViewBinding {
  /**
   * This is the same RelativeLayout object that doctorDetailMainRelativelayout holds, because bind
   * passes the cast root for both arguments. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type is the app's own CircleAnimIndicator. bind only succeeds if the view under the
   * auto_circle_indicator id really is an instance of that class or a subclass.
   */
  @NonNull
  public final CircleAnimIndicator autoCircleIndicator;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView doctorDetailConsultTextview;

  /**
   * The declared type is RelativeLayout, whatever the name says. Callers get RelativeLayout
   * methods, and bind fails unless the layout entry with this id is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout doctorDetailDoctorImage2Linearlayout;

  @NonNull
  public final LinearLayout doctorDetailDoctorImageLinearlayout;

  @NonNull
  public final ImageView doctorDetailDoctorImageview;

  @NonNull
  public final LinearLayout doctorDetailDoctorNameLinearlayout;

  @NonNull
  public final RelativeLayout doctorDetailDoctorNameRelativelayout;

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

  /**
   * Only the reference is stored. Nothing in this class sets an adapter or a layout manager, so
   * the code that uses the binding has to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView doctorDetailGreetingRecyclerview;

  @NonNull
  public final TextView doctorDetailGreetingTextview;

  @NonNull
  public final LinearLayout doctorDetailHosInfoLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalAddressTextview;

  @NonNull
  public final LinearLayout doctorDetailHospitalDirectorLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalDirectorTextview;

  @NonNull
  public final TextView doctorDetailHospitalHomepageTextview;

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
   * The pager comes from the com.github.demono library. This class stores it and never calls
   * anything on it, so paging and auto-scroll are left to the caller.
   */
  @NonNull
  public final AutoScrollViewPager doctorDetailInteriorAutoscrollview;

  @NonNull
  public final LinearLayout doctorDetailInteriorLinearlayout;

  @NonNull
  public final RecyclerView doctorDetailInteriorRecyclerview;

  /**
   * This field is typed as plain View, so any kind of view with this id passes bind. Callers who
   * need more than View methods must cast it themselves.
   */
  @NonNull
  public final View doctorDetailInteriorView;

  /**
   * This is the root itself rather than a child found by id. It is the same instance that getRoot
   * returns, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout doctorDetailMainRelativelayout;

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
   * Only the reference is kept. Its visibility and progress start as the layout declares them
   * until some caller changes them.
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
   * The five star images of the first review block are five separate fields numbered 1 to 5, not
   * an array. Code that fills stars from a rating has to map each index to the matching field
   * itself.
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
   * This starts the second review block's five star fields, which mirror the first block one for
   * one. Any change to how one block is handled usually has to be made in the other as well.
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
  public final TextView doctorDetailScoreTextview;

  @NonNull
  public final TextView doctorDetailTypeTextview;

  /**
   * The last ten fields use a hospitalDetail prefix instead of doctorDetail. bind still finds them
   * in the same tree and checks them in the same way.
   */
  @NonNull
  public final LinearLayout hospitalDetailNoteAbleLinearlayout;

  @NonNull
  public final LinearLayout hospitalDetailNotePointLinearlayout;

  @NonNull
  public final TextView hospitalDetailNotePointTextview;

  @NonNull
  public final LinearLayout hospitalDetailPhoneAbleLinearlayout;

  @NonNull
  public final LinearLayout hospitalDetailQuickAbleLinearlayout;

  @NonNull
  public final LinearLayout hospitalDetailQuickPointLinearlayout;

  @NonNull
  public final TextView hospitalDetailQuickPointTextview;

  @NonNull
  public final LinearLayout hospitalDetailReserveAbleLinearlayout;

  @NonNull
  public final LinearLayout hospitalDetailReservePointLinearlayout;

  @NonNull
  public final TextView hospitalDetailReservePointTextview;

  /**
   * The toolbar is a RelativeLayout found by its own id under the root. It is a separate object
   * from rootView and doctorDetailMainRelativelayout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Takes the root plus 75 views, in the same order as the field declarations. Many neighbouring
   * parameters share a type, so swapping two of them in the call inside bind would still compile
   * and would silently wire the wrong view to a field.
   */
  private ActivityHospitalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleAnimIndicator autoCircleIndicator, @NonNull ImageView backImageview,
      @NonNull TextView doctorDetailConsultTextview,
      @NonNull RelativeLayout doctorDetailDoctorImage2Linearlayout,
      @NonNull LinearLayout doctorDetailDoctorImageLinearlayout,
      @NonNull ImageView doctorDetailDoctorImageview,
      @NonNull LinearLayout doctorDetailDoctorNameLinearlayout,
      @NonNull RelativeLayout doctorDetailDoctorNameRelativelayout,
      @NonNull TextView doctorDetailDoctorNameTextview,
      @NonNull LinearLayout doctorDetailDoctorReviewLinearlayout,
      @NonNull LinearLayout doctorDetailDoctorReviewStarLinearlayout,
      @NonNull ImageView doctorDetailEventImageview,
      @NonNull LinearLayout doctorDetailEventLinearlayout,
      @NonNull RelativeLayout doctorDetailGreetingImageRelativelayout,
      @NonNull ImageView doctorDetailGreetingImageview,
      @NonNull LinearLayout doctorDetailGreetingLinearlayout,
      @NonNull RecyclerView doctorDetailGreetingRecyclerview,
      @NonNull TextView doctorDetailGreetingTextview,
      @NonNull LinearLayout doctorDetailHosInfoLinearlayout,
      @NonNull TextView doctorDetailHospitalAddressTextview,
      @NonNull LinearLayout doctorDetailHospitalDirectorLinearlayout,
      @NonNull TextView doctorDetailHospitalDirectorTextview,
      @NonNull TextView doctorDetailHospitalHomepageTextview,
      @NonNull LinearLayout doctorDetailHospitalManagerLinearlayout,
      @NonNull TextView doctorDetailHospitalManagerTextview,
      @NonNull TextView doctorDetailHospitalNameTextview,
      @NonNull ImageView doctorDetailHospitalTelImageview,
      @NonNull TextView doctorDetailHospitalTelTextview,
      @NonNull TextView doctorDetailHospitalTimeTextview,
      @NonNull TextView doctorDetailHospitalTypeTextview,
      @NonNull AutoScrollViewPager doctorDetailInteriorAutoscrollview,
      @NonNull LinearLayout doctorDetailInteriorLinearlayout,
      @NonNull RecyclerView doctorDetailInteriorRecyclerview, @NonNull View doctorDetailInteriorView,
      @NonNull RelativeLayout doctorDetailMainRelativelayout,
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
      @NonNull TextView doctorDetailScoreTextview, @NonNull TextView doctorDetailTypeTextview,
      @NonNull LinearLayout hospitalDetailNoteAbleLinearlayout,
      @NonNull LinearLayout hospitalDetailNotePointLinearlayout,
      @NonNull TextView hospitalDetailNotePointTextview,
      @NonNull LinearLayout hospitalDetailPhoneAbleLinearlayout,
      @NonNull LinearLayout hospitalDetailQuickAbleLinearlayout,
      @NonNull LinearLayout hospitalDetailQuickPointLinearlayout,
      @NonNull TextView hospitalDetailQuickPointTextview,
      @NonNull LinearLayout hospitalDetailReserveAbleLinearlayout,
      @NonNull LinearLayout hospitalDetailReservePointLinearlayout,
      @NonNull TextView hospitalDetailReservePointTextview, @NonNull RelativeLayout toolbar) {
    // Plain assignments with no null checks. The non-null guarantee on every field rests entirely
    // on bind having checked each view before this call.
    this.rootView = rootView;
    this.autoCircleIndicator = autoCircleIndicator;
    this.backImageview = backImageview;
    this.doctorDetailConsultTextview = doctorDetailConsultTextview;
    this.doctorDetailDoctorImage2Linearlayout = doctorDetailDoctorImage2Linearlayout;
    this.doctorDetailDoctorImageLinearlayout = doctorDetailDoctorImageLinearlayout;
    this.doctorDetailDoctorImageview = doctorDetailDoctorImageview;
    this.doctorDetailDoctorNameLinearlayout = doctorDetailDoctorNameLinearlayout;
    this.doctorDetailDoctorNameRelativelayout = doctorDetailDoctorNameRelativelayout;
    this.doctorDetailDoctorNameTextview = doctorDetailDoctorNameTextview;
    this.doctorDetailDoctorReviewLinearlayout = doctorDetailDoctorReviewLinearlayout;
    this.doctorDetailDoctorReviewStarLinearlayout = doctorDetailDoctorReviewStarLinearlayout;
    this.doctorDetailEventImageview = doctorDetailEventImageview;
    this.doctorDetailEventLinearlayout = doctorDetailEventLinearlayout;
    this.doctorDetailGreetingImageRelativelayout = doctorDetailGreetingImageRelativelayout;
    this.doctorDetailGreetingImageview = doctorDetailGreetingImageview;
    this.doctorDetailGreetingLinearlayout = doctorDetailGreetingLinearlayout;
    this.doctorDetailGreetingRecyclerview = doctorDetailGreetingRecyclerview;
    this.doctorDetailGreetingTextview = doctorDetailGreetingTextview;
    this.doctorDetailHosInfoLinearlayout = doctorDetailHosInfoLinearlayout;
    this.doctorDetailHospitalAddressTextview = doctorDetailHospitalAddressTextview;
    this.doctorDetailHospitalDirectorLinearlayout = doctorDetailHospitalDirectorLinearlayout;
    this.doctorDetailHospitalDirectorTextview = doctorDetailHospitalDirectorTextview;
    this.doctorDetailHospitalHomepageTextview = doctorDetailHospitalHomepageTextview;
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
    this.doctorDetailInteriorView = doctorDetailInteriorView;
    this.doctorDetailMainRelativelayout = doctorDetailMainRelativelayout;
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
    this.doctorDetailScoreTextview = doctorDetailScoreTextview;
    this.doctorDetailTypeTextview = doctorDetailTypeTextview;
    this.hospitalDetailNoteAbleLinearlayout = hospitalDetailNoteAbleLinearlayout;
    this.hospitalDetailNotePointLinearlayout = hospitalDetailNotePointLinearlayout;
    this.hospitalDetailNotePointTextview = hospitalDetailNotePointTextview;
    this.hospitalDetailPhoneAbleLinearlayout = hospitalDetailPhoneAbleLinearlayout;
    this.hospitalDetailQuickAbleLinearlayout = hospitalDetailQuickAbleLinearlayout;
    this.hospitalDetailQuickPointLinearlayout = hospitalDetailQuickPointLinearlayout;
    this.hospitalDetailQuickPointTextview = hospitalDetailQuickPointTextview;
    this.hospitalDetailReserveAbleLinearlayout = hospitalDetailReserveAbleLinearlayout;
    this.hospitalDetailReservePointLinearlayout = hospitalDetailReservePointLinearlayout;
    this.hospitalDetailReservePointTextview = hospitalDetailReservePointTextview;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which Java allows for an overriding
   * method. Callers therefore get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means LayoutInflater cannot build layout params from the parent,
   * so the layout_ attributes on the XML root are ignored. Use the three-argument form when those
   * attributes matter.
   */
  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. When attach is true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_hospital_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so it is already in the parent if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so an inflated tree that lacks a required view produces the
    // same error here as it would when bind is called directly.
    return bind(root);
  }

  /**
   * Works on any tree that is already built, not only one that inflate has just made. rootView has
   * to be a RelativeLayout, and every required id must be found beneath it with a compatible type;
   * otherwise the call throws rather than returning null.
   */
  @NonNull
  public static ActivityHospitalDetailBinding bind(@NonNull View rootView) {
    // Any view that cannot be found leaves the block with its id kept for the error message.
    int id;
    // Java's labelled break leaves this block and goes straight to the lines after it. The return
    // at the end of the block is the only normal way out, so reaching the code below always means
    // some lookup came back null.
    missingId: {
      // The lookups run in a fixed order, and the first one that fails decides the message. For
      // example, if both back_imageview and toolbar are absent, the loop stops at back_imageview,
      // the second lookup, and toolbar is never checked.
      id = R.id.auto_circle_indicator;
      // findChildViewById is generic, and the target type comes from the local variable. A view
      // that exists but has the wrong class causes a ClassCastException on this assignment, not
      // the NullPointerException below.
      CircleAnimIndicator autoCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. The break keeps id set to
      // this lookup's id for the message.
      if (autoCircleIndicator == null) {
        break missingId;
      }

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

      // This one is assigned to a RelativeLayout local, matching its field type, so a LinearLayout
      // in the layout under this id would fail with a ClassCastException here.
      id = R.id.doctor_detail_doctor_image2_linearlayout;
      RelativeLayout doctorDetailDoctorImage2Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorImage2Linearlayout == null) {
        break missingId;
      }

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

      id = R.id.doctor_detail_doctor_name_relativelayout;
      RelativeLayout doctorDetailDoctorNameRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDoctorNameRelativelayout == null) {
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

      // This needs the androidx RecyclerView class in the layout under this id. A plain view with
      // the same id would pass the null check and then fail the cast.
      id = R.id.doctor_detail_greeting_recyclerview;
      RecyclerView doctorDetailGreetingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingRecyclerview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_greeting_textview;
      TextView doctorDetailGreetingTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailGreetingTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_hos_info_linearlayout;
      LinearLayout doctorDetailHosInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHosInfoLinearlayout == null) {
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

      // If the class named in the layout under this id cannot be loaded, inflation itself fails
      // before bind is ever called. This check only covers an id that is absent or a view of the
      // wrong type.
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

      // Because the local is typed as plain View, any widget with this id passes. Only a missing
      // id can fail here.
      id = R.id.doctor_detail_interior_view;
      View doctorDetailInteriorView = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailInteriorView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not reassigned, so it still holds
      // doctor_detail_interior_view. If the root is not a RelativeLayout, the ClassCastException
      // appears here, but only once all 34 earlier lookups have succeeded; any missing view before
      // this point gives the NullPointerException instead.
      RelativeLayout doctorDetailMainRelativelayout = (RelativeLayout) rootView;

      // The lookups go on after the cast in the same pattern. Any failure from here on still
      // reports its own id, because each step sets id before it searches.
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

      // The progress bar is required like any other view. If its id is missing, the whole binding
      // fails rather than leaving this one field unset.
      id = R.id.doctor_detail_progressbar;
      ProgressBar doctorDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProgressbar == null) {
        break missingId;
      }

      // The first review block's contents, date, container and name views are checked here,
      // followed by its star images.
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

      // Each star image is checked on its own. If, for example, only rate_4 is missing, the
      // message names rate_4, after rate_1 to rate_3 have already been found.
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

      // The second review block follows in exactly the same order as the first: contents, date,
      // container, name, then stars 1 to 5.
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

      // This container is checked after both review blocks even though it comes earlier in the
      // field list by prefix. The order here affects only which id is reported first.
      id = R.id.doctor_detail_review_linearlayout;
      LinearLayout doctorDetailReviewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailReviewLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_detail_score_textview;
      TextView doctorDetailScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailScoreTextview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_type_textview;
      TextView doctorDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailTypeTextview == null) {
        break missingId;
      }

      // These are the hospitalDetail-prefixed lookups, the last group before the toolbar.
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

      id = R.id.hospital_detail_quick_able_linearlayout;
      LinearLayout hospitalDetailQuickAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailQuickAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_quick_point_linearlayout;
      LinearLayout hospitalDetailQuickPointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailQuickPointLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_quick_point_textview;
      TextView hospitalDetailQuickPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailQuickPointTextview == null) {
        break missingId;
      }

      id = R.id.hospital_detail_reserve_able_linearlayout;
      LinearLayout hospitalDetailReserveAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailReserveAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_reserve_point_linearlayout;
      LinearLayout hospitalDetailReservePointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailReservePointLinearlayout == null) {
        break missingId;
      }

      id = R.id.hospital_detail_reserve_point_textview;
      TextView hospitalDetailReservePointTextview = ViewBindings.findChildViewById(rootView, id);
      if (hospitalDetailReservePointTextview == null) {
        break missingId;
      }

      // The toolbar is the last check. If it alone is missing, every earlier lookup has succeeded,
      // their results are dropped, and the message names toolbar.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument and is also passed as
      // doctorDetailMainRelativelayout, so both refer to the same object. The argument order must
      // keep matching the constructor's parameter order exactly.
      return new ActivityHospitalDetailBinding((RelativeLayout) rootView, autoCircleIndicator,
          backImageview, doctorDetailConsultTextview, doctorDetailDoctorImage2Linearlayout,
          doctorDetailDoctorImageLinearlayout, doctorDetailDoctorImageview,
          doctorDetailDoctorNameLinearlayout, doctorDetailDoctorNameRelativelayout,
          doctorDetailDoctorNameTextview, doctorDetailDoctorReviewLinearlayout,
          doctorDetailDoctorReviewStarLinearlayout, doctorDetailEventImageview,
          doctorDetailEventLinearlayout, doctorDetailGreetingImageRelativelayout,
          doctorDetailGreetingImageview, doctorDetailGreetingLinearlayout,
          doctorDetailGreetingRecyclerview, doctorDetailGreetingTextview,
          doctorDetailHosInfoLinearlayout, doctorDetailHospitalAddressTextview,
          doctorDetailHospitalDirectorLinearlayout, doctorDetailHospitalDirectorTextview,
          doctorDetailHospitalHomepageTextview, doctorDetailHospitalManagerLinearlayout,
          doctorDetailHospitalManagerTextview, doctorDetailHospitalNameTextview,
          doctorDetailHospitalTelImageview, doctorDetailHospitalTelTextview,
          doctorDetailHospitalTimeTextview, doctorDetailHospitalTypeTextview,
          doctorDetailInteriorAutoscrollview, doctorDetailInteriorLinearlayout,
          doctorDetailInteriorRecyclerview, doctorDetailInteriorView, doctorDetailMainRelativelayout,
          doctorDetailProfessionalLinearlayout, doctorDetailProfessionalTextview,
          doctorDetailProfileLinearlayout, doctorDetailProfileMoreLinearlayout,
          doctorDetailProfileMoreRelativelayout, doctorDetailProfileSumLinearlayout,
          doctorDetailProfileTextview, doctorDetailProgressbar,
          doctorDetailReview1ContentsTextview, doctorDetailReview1DateTextview,
          doctorDetailReview1Linearlayout, doctorDetailReview1NameTextview,
          doctorDetailReview1Rate1Imageview, doctorDetailReview1Rate2Imageview,
          doctorDetailReview1Rate3Imageview, doctorDetailReview1Rate4Imageview,
          doctorDetailReview1Rate5Imageview, doctorDetailReview2ContentsTextview,
          doctorDetailReview2DateTextview, doctorDetailReview2Linearlayout,
          doctorDetailReview2NameTextview, doctorDetailReview2Rate1Imageview,
          doctorDetailReview2Rate2Imageview, doctorDetailReview2Rate3Imageview,
          doctorDetailReview2Rate4Imageview, doctorDetailReview2Rate5Imageview,
          doctorDetailReviewLinearlayout, doctorDetailScoreTextview, doctorDetailTypeTextview,
          hospitalDetailNoteAbleLinearlayout, hospitalDetailNotePointLinearlayout,
          hospitalDetailNotePointTextview, hospitalDetailPhoneAbleLinearlayout,
          hospitalDetailQuickAbleLinearlayout, hospitalDetailQuickPointLinearlayout,
          hospitalDetailQuickPointTextview, hospitalDetailReserveAbleLinearlayout,
          hospitalDetailReservePointLinearlayout, hospitalDetailReservePointTextview, toolbar);
    }
    // getResourceName returns the full package:type/entry form. A missing
    // doctor_detail_review_2_rate_3_imageview, for example, is reported as the package name
    // followed by :id/doctor_detail_review_2_rate_3_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a checked exception, so callers of inflate or
    // bind are not forced to handle it. An unhandled one ends whatever was creating the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
