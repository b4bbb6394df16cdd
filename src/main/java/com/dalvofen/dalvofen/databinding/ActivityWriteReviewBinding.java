/*
 * Wraps an inflated RelativeLayout and exposes thirteen of its child views as final fields, among
 * them five separate star ImageViews, an EditText and several TextViews. Callers get an instance
 * through inflate or bind. bind looks up every view once and either returns a fully populated
 * instance or throws, so no field is null afterward. The only shared state is the view tree under
 * getRoot(), which every field points into.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * A view binding class for the layout resource 'activity_write_review.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ActivityWriteReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consultListContentsTextview;

  @NonNull
  public final TextView consultListTitleTextview;

  @NonNull
  public final ImageView doctorListItemMainImageview;

  @NonNull
  public final ImageView reviewPopCancelImageview;

  @NonNull
  public final TextView reviewPopDoctorTextview;

  @NonNull
  public final TextView reviewPopRegisterTextview;

  @NonNull
  public final EditText reviewPopReviewEdittext;

  /**
   * The five star views are distinct fields, not an array, so code acting on all of them must name
   * each one; bind looks them up from star1 to star5.
   */
  @NonNull
  public final ImageView reviewPopStar1Imageview;

  @NonNull
  public final ImageView reviewPopStar2Imageview;

  @NonNull
  public final ImageView reviewPopStar3Imageview;

  @NonNull
  public final ImageView reviewPopStar4Imageview;

  @NonNull
  public final ImageView reviewPopStar5Imageview;

  @NonNull
  public final TextView reviewPopTypeTextview;

  /**
   * Reachable only through bind; it stores references that were already checked, with no checks of
   * its own.
   */
  private ActivityWriteReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consultListContentsTextview, @NonNull TextView consultListTitleTextview,
      @NonNull ImageView doctorListItemMainImageview, @NonNull ImageView reviewPopCancelImageview,
      @NonNull TextView reviewPopDoctorTextview, @NonNull TextView reviewPopRegisterTextview,
      @NonNull EditText reviewPopReviewEdittext, @NonNull ImageView reviewPopStar1Imageview,
      @NonNull ImageView reviewPopStar2Imageview, @NonNull ImageView reviewPopStar3Imageview,
      @NonNull ImageView reviewPopStar4Imageview, @NonNull ImageView reviewPopStar5Imageview,
      @NonNull TextView reviewPopTypeTextview) {
    // Thirteen parameters of only three view types mean a shifted argument in bind's call compiles
    // silently, so the order here and in bind must stay matched.
    this.rootView = rootView;
    this.consultListContentsTextview = consultListContentsTextview;
    this.consultListTitleTextview = consultListTitleTextview;
    this.doctorListItemMainImageview = doctorListItemMainImageview;
    this.reviewPopCancelImageview = reviewPopCancelImageview;
    this.reviewPopDoctorTextview = reviewPopDoctorTextview;
    this.reviewPopRegisterTextview = reviewPopRegisterTextview;
    this.reviewPopReviewEdittext = reviewPopReviewEdittext;
    this.reviewPopStar1Imageview = reviewPopStar1Imageview;
    this.reviewPopStar2Imageview = reviewPopStar2Imageview;
    this.reviewPopStar3Imageview = reviewPopStar3Imageview;
    this.reviewPopStar4Imageview = reviewPopStar4Imageview;
    this.reviewPopStar5Imageview = reviewPopStar5Imageview;
    this.reviewPopTypeTextview = reviewPopTypeTextview;
  }

  /**
   * Returns the root that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_write_review, parent, false);
    // A true flag with a null parent fails on addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's RelativeLayout root; its descendants are searched by id.
   */
  @NonNull
  public static ActivityWriteReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before searching, so breaking out leaves id holding the first id not
    // found; reaching the return means none were missing.
    missingId: {
      id = R.id.consult_list_contents_textview;
      TextView consultListContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_title_textview;
      TextView consultListTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListTitleTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_imageview;
      ImageView doctorListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.review_pop_cancel_imageview;
      ImageView reviewPopCancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopCancelImageview == null) {
        break missingId;
      }

      id = R.id.review_pop_doctor_textview;
      TextView reviewPopDoctorTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopDoctorTextview == null) {
        break missingId;
      }

      id = R.id.review_pop_register_textview;
      TextView reviewPopRegisterTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopRegisterTextview == null) {
        break missingId;
      }

      id = R.id.review_pop_review_edittext;
      EditText reviewPopReviewEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopReviewEdittext == null) {
        break missingId;
      }

      // If star2 and star4 are both absent, the block breaks at star2 and the exception names only
      // that id; star4 is reported only after star2 is present.
      id = R.id.review_pop_star1_imageview;
      ImageView reviewPopStar1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopStar1Imageview == null) {
        break missingId;
      }

      id = R.id.review_pop_star2_imageview;
      ImageView reviewPopStar2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopStar2Imageview == null) {
        break missingId;
      }

      id = R.id.review_pop_star3_imageview;
      ImageView reviewPopStar3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopStar3Imageview == null) {
        break missingId;
      }

      id = R.id.review_pop_star4_imageview;
      ImageView reviewPopStar4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopStar4Imageview == null) {
        break missingId;
      }

      id = R.id.review_pop_star5_imageview;
      ImageView reviewPopStar5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopStar5Imageview == null) {
        break missingId;
      }

      id = R.id.review_pop_type_textview;
      TextView reviewPopTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewPopTypeTextview == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, even when every
      // child was found.
      return new ActivityWriteReviewBinding((RelativeLayout) rootView,
          consultListContentsTextview, consultListTitleTextview, doctorListItemMainImageview,
          reviewPopCancelImageview, reviewPopDoctorTextview, reviewPopRegisterTextview,
          reviewPopReviewEdittext, reviewPopStar1Imageview, reviewPopStar2Imageview,
          reviewPopStar3Imageview, reviewPopStar4Imageview, reviewPopStar5Imageview,
          reviewPopTypeTextview);
    }
    // Converts the integer id into a package:type/entry name for the message; an id unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the @NonNull result of bind
    // and both inflate methods holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
