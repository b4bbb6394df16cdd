/*
 * Binds the activity_review layout, a LinearLayout root, to nine typed child views: the toolbar
 * and back image, the main image, the doctor name and rate text, a hosname container with its
 * text, a list view and the review_none_textivew text. inflate builds the view tree and calls
 * bind. bind looks up every child by ID in a fixed order and builds the binding only when all nine
 * are found. Otherwise it throws, naming the first missing child.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView reviewDoctorNameTextview;

  @NonNull
  public final TextView reviewDoctorRateTextview;

  /**
   * This container and reviewHosnameTextview are bound as separate required fields, so each must
   * carry its own ID in the layout.
   */
  @NonNull
  public final LinearLayout reviewHosnameLinearlayout;

  @NonNull
  public final TextView reviewHosnameTextview;

  @NonNull
  public final ListView reviewListview;

  @NonNull
  public final ImageView reviewMainImageview;

  @NonNull
  public final TextView reviewNoneTextivew;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Ten references, root included, are stored unchanged; the constructor does no checking because
   * bind has already proved each one non-null.
   */
  private ActivityReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageview,
      @NonNull TextView reviewDoctorNameTextview, @NonNull TextView reviewDoctorRateTextview,
      @NonNull LinearLayout reviewHosnameLinearlayout, @NonNull TextView reviewHosnameTextview,
      @NonNull ListView reviewListview, @NonNull ImageView reviewMainImageview,
      @NonNull TextView reviewNoneTextivew, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.reviewDoctorNameTextview = reviewDoctorNameTextview;
    this.reviewDoctorRateTextview = reviewDoctorRateTextview;
    this.reviewHosnameLinearlayout = reviewHosnameLinearlayout;
    this.reviewHosnameTextview = reviewHosnameTextview;
    this.reviewListview = reviewListview;
    this.reviewMainImageview = reviewMainImageview;
    this.reviewNoneTextivew = reviewNoneTextivew;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_* attributes are ignored, and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because an attaching inflate would return parent and bind would
    // search the wrong tree. addView honours the flag instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nine steps writes id before searching, so a break leaves the failing ID in id.
    // If the first six are found and review_main_imageview is not, the message names that view and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.review_doctor_name_textview;
      TextView reviewDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.review_doctor_rate_textview;
      TextView reviewDoctorRateTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewDoctorRateTextview == null) {
        break missingId;
      }

      id = R.id.review_hosname_linearlayout;
      LinearLayout reviewHosnameLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewHosnameLinearlayout == null) {
        break missingId;
      }

      id = R.id.review_hosname_textview;
      TextView reviewHosnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewHosnameTextview == null) {
        break missingId;
      }

      id = R.id.review_listview;
      ListView reviewListview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListview == null) {
        break missingId;
      }

      id = R.id.review_main_imageview;
      ImageView reviewMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewMainImageview == null) {
        break missingId;
      }

      id = R.id.review_none_textivew;
      TextView reviewNoneTextivew = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoneTextivew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to RelativeLayout, so a toolbar ID on a view of another class throws
      // ClassCastException rather than breaking out.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReviewBinding((LinearLayout) rootView, backImageview,
          reviewDoctorNameTextview, reviewDoctorRateTextview, reviewHosnameLinearlayout,
          reviewHosnameTextview, reviewListview, reviewMainImageview, reviewNoneTextivew, toolbar);
    }
    // Converts the failing ID to its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
