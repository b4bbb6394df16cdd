/*
 * Binds the doctor detail screen's layout to typed references to its views. inflate builds the
 * tree from R.layout.activity_none_partner_doctor_detail and hands the root to bind. bind resolves
 * twenty-one children by ID in a fixed order and takes one more reference directly from the root.
 * It then either constructs the binding or throws, naming the first ID that was missing. After
 * construction the public final fields and getRoot are the only access points, and nothing is
 * searched for again. Two of these references, rootView and doctorDetailMainRelativelayout, are
 * the same RelativeLayout object, so changes made through one are seen through the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityNonePartnerDoctorDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. It is the same object that bind also stores in
   * doctorDetailMainRelativelayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView doctorDetailConsultTextview;

  @NonNull
  public final TextView doctorDetailDistanceTextview;

  @NonNull
  public final ImageView doctorDetailDoctorImageview;

  @NonNull
  public final LinearLayout doctorDetailDoctorNameLinearlayout;

  @NonNull
  public final TextView doctorDetailDoctorNameTextview;

  @NonNull
  public final ImageView doctorDetailHolidayImageview;

  @NonNull
  public final LinearLayout doctorDetailHosInfoLinearlayout;

  @NonNull
  public final TextView doctorDetailHospitalAddressTextview;

  @NonNull
  public final TextView doctorDetailHospitalTelTextview;

  @NonNull
  public final TextView doctorDetailHospitalTimeTextview;

  @NonNull
  public final TextView doctorDetailHospitalTypeTextview;

  /**
   * Not a child of the root: bind assigns the root view itself here, cast to RelativeLayout. Code
   * holding this field therefore holds the whole tree's root, not a nested container.
   */
  @NonNull
  public final RelativeLayout doctorDetailMainRelativelayout;

  @NonNull
  public final ImageView doctorDetailNightImageview;

  @NonNull
  public final ProgressBar doctorDetailProgressbar;

  @NonNull
  public final ImageView doctorDetailSatImageview;

  @NonNull
  public final ImageView doctorDetailSunImageview;

  @NonNull
  public final TextView doctorDetailTypeTextview;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout nonPartnerTagLinearlayout;

  @NonNull
  public final TextView nonePartnerWrongEditTextview;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so only bind creates instances. bind passes the root twice, once as rootView and once
   * as doctorDetailMainRelativelayout, which is why the parameter list has one more view than
   * there are lookups.
   */
  private ActivityNonePartnerDoctorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull TextView doctorDetailConsultTextview,
      @NonNull TextView doctorDetailDistanceTextview, @NonNull ImageView doctorDetailDoctorImageview,
      @NonNull LinearLayout doctorDetailDoctorNameLinearlayout,
      @NonNull TextView doctorDetailDoctorNameTextview,
      @NonNull ImageView doctorDetailHolidayImageview,
      @NonNull LinearLayout doctorDetailHosInfoLinearlayout,
      @NonNull TextView doctorDetailHospitalAddressTextview,
      @NonNull TextView doctorDetailHospitalTelTextview,
      @NonNull TextView doctorDetailHospitalTimeTextview,
      @NonNull TextView doctorDetailHospitalTypeTextview,
      @NonNull RelativeLayout doctorDetailMainRelativelayout,
      @NonNull ImageView doctorDetailNightImageview, @NonNull ProgressBar doctorDetailProgressbar,
      @NonNull ImageView doctorDetailSatImageview, @NonNull ImageView doctorDetailSunImageview,
      @NonNull TextView doctorDetailTypeTextview, @NonNull LinearLayout line,
      @NonNull LinearLayout nonPartnerTagLinearlayout,
      @NonNull TextView nonePartnerWrongEditTextview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.doctorDetailConsultTextview = doctorDetailConsultTextview;
    this.doctorDetailDistanceTextview = doctorDetailDistanceTextview;
    this.doctorDetailDoctorImageview = doctorDetailDoctorImageview;
    this.doctorDetailDoctorNameLinearlayout = doctorDetailDoctorNameLinearlayout;
    this.doctorDetailDoctorNameTextview = doctorDetailDoctorNameTextview;
    this.doctorDetailHolidayImageview = doctorDetailHolidayImageview;
    this.doctorDetailHosInfoLinearlayout = doctorDetailHosInfoLinearlayout;
    this.doctorDetailHospitalAddressTextview = doctorDetailHospitalAddressTextview;
    this.doctorDetailHospitalTelTextview = doctorDetailHospitalTelTextview;
    this.doctorDetailHospitalTimeTextview = doctorDetailHospitalTimeTextview;
    this.doctorDetailHospitalTypeTextview = doctorDetailHospitalTypeTextview;
    this.doctorDetailMainRelativelayout = doctorDetailMainRelativelayout;
    this.doctorDetailNightImageview = doctorDetailNightImageview;
    this.doctorDetailProgressbar = doctorDetailProgressbar;
    this.doctorDetailSatImageview = doctorDetailSatImageview;
    this.doctorDetailSunImageview = doctorDetailSunImageview;
    this.doctorDetailTypeTextview = doctorDetailTypeTextview;
    this.line = line;
    this.nonPartnerTagLinearlayout = nonPartnerTagLinearlayout;
    this.nonePartnerWrongEditTextview = nonePartnerWrongEditTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonePartnerDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container and the tree stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonePartnerDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach. With attach true,
    // LayoutInflater would return the parent instead of the root, and bind needs the root. The
    // parent still supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.activity_none_partner_doctor_detail, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers asking
    // to attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonePartnerDoctorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so breaking out of the block leaves id
    // naming the view that was missing. Only the first miss is reported. For instance, if the
    // first eight views are found and doctor_detail_hospital_address_textview is not, id holds
    // that ID and none of the later IDs are checked. A view found with the wrong class fails at
    // its assignment with ClassCastException instead.
    missingId: {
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

      id = R.id.doctor_detail_distance_textview;
      TextView doctorDetailDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailDistanceTextview == null) {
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

      id = R.id.doctor_detail_hospital_address_textview;
      TextView doctorDetailHospitalAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHospitalAddressTextview == null) {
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

      // Taken from the root rather than searched for among the root's descendants, and id is not
      // updated. A ClassCastException here therefore carries no missing-ID message, and a later
      // miss still reports the correct ID because each later lookup sets id again.
      RelativeLayout doctorDetailMainRelativelayout = (RelativeLayout) rootView;

      id = R.id.doctor_detail_night_imageview;
      ImageView doctorDetailNightImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailNightImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_progressbar;
      ProgressBar doctorDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailProgressbar == null) {
        break missingId;
      }

      id = R.id.doctor_detail_sat_imageview;
      ImageView doctorDetailSatImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailSatImageview == null) {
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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.non_partner_tag_linearlayout;
      LinearLayout nonPartnerTagLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerTagLinearlayout == null) {
        break missingId;
      }

      id = R.id.none_partner_wrong_edit_textview;
      TextView nonePartnerWrongEditTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonePartnerWrongEditTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view. The root is cast to
      // RelativeLayout a second time for the rootView parameter, and it is the same object as
      // doctorDetailMainRelativelayout.
      return new ActivityNonePartnerDoctorDetailBinding((RelativeLayout) rootView, backImageview,
          doctorDetailConsultTextview, doctorDetailDistanceTextview, doctorDetailDoctorImageview,
          doctorDetailDoctorNameLinearlayout, doctorDetailDoctorNameTextview,
          doctorDetailHolidayImageview, doctorDetailHosInfoLinearlayout,
          doctorDetailHospitalAddressTextview, doctorDetailHospitalTelTextview,
          doctorDetailHospitalTimeTextview, doctorDetailHospitalTypeTextview,
          doctorDetailMainRelativelayout, doctorDetailNightImageview, doctorDetailProgressbar,
          doctorDetailSatImageview, doctorDetailSunImageview, doctorDetailTypeTextview, line,
          nonPartnerTagLinearlayout, nonePartnerWrongEditTextview, toolbar);
    }
    // getResourceName expands the stored ID into its full "package:type/entry" resource name for
    // the exception message. A NullPointerException is thrown to signal a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
