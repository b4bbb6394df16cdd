/*
 * Binds the views of the doctor_list_item layout, whose root is a RelativeLayout, to twenty-one
 * typed public fields plus that root. The inflate overloads build the tree from the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and quits at the first
 * one that is absent, throwing with that id's resource name; otherwise it hands every view to the
 * private constructor. The instance only holds these references and has no other state, so binding
 * the same tree again just repeats the lookups.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class DoctorListItemBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout only when bind calls the constructor at its end. A root of
   * another class therefore fails with ClassCastException after all lookups have succeeded, not
   * before.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The holiday, night, sat and sun image views are the first four lookups in bind. If one of them
   * is missing, the error names it even when views further down are missing too.
   */
  @NonNull
  public final ImageView doctorDetailHolidayImageview;

  @NonNull
  public final ImageView doctorDetailNightImageview;

  @NonNull
  public final ImageView doctorDetailSatImageview;

  @NonNull
  public final ImageView doctorDetailSunImageview;

  @NonNull
  public final LinearLayout doctorListItemAbleLinearlayout;

  @NonNull
  public final TextView doctorListItemCloseTextview;

  @NonNull
  public final TextView doctorListItemDistanceTextview;

  /**
   * Found by its own id, doctor_list_item_doctor_name_l, separate from the name text view that
   * follows; both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout doctorListItemDoctorNameL;

  @NonNull
  public final TextView doctorListItemDoctorNameTextview;

  @NonNull
  public final TextView doctorListItemHosnameTextview;

  @NonNull
  public final TextView doctorListItemHostypeTextview;

  @NonNull
  public final LinearLayout doctorListItemImageLinearlayout;

  @NonNull
  public final ImageView doctorListItemMainImageview;

  @NonNull
  public final LinearLayout doctorListItemNoteAbleLinearlayout;

  @NonNull
  public final TextView doctorListItemOpenTextview;

  /**
   * The phone_able layout and text view have separate ids and are each required, so a layout with
   * only one of them makes bind throw.
   */
  @NonNull
  public final LinearLayout doctorListItemPhoneAbleLinearlayout;

  @NonNull
  public final TextView doctorListItemPhoneAbleTextview;

  @NonNull
  public final TextView doctorListItemPrescriptionXTextview;

  @NonNull
  public final LinearLayout doctorListItemQuickAbleLinearlayout;

  @NonNull
  public final LinearLayout doctorListItemReserveAbleLinearlayout;

  @NonNull
  public final TextView doctorListItemScoreTextview;

  /**
   * Only bind calls this, passing the views in the order it looked them up, which is alphabetical
   * by field name. Many arguments share a type, so swapping two LinearLayouts or TextViews in that
   * call still compiles but stores a view in the wrong field.
   */
  private DoctorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView doctorDetailHolidayImageview,
      @NonNull ImageView doctorDetailNightImageview, @NonNull ImageView doctorDetailSatImageview,
      @NonNull ImageView doctorDetailSunImageview,
      @NonNull LinearLayout doctorListItemAbleLinearlayout,
      @NonNull TextView doctorListItemCloseTextview,
      @NonNull TextView doctorListItemDistanceTextview,
      @NonNull LinearLayout doctorListItemDoctorNameL,
      @NonNull TextView doctorListItemDoctorNameTextview,
      @NonNull TextView doctorListItemHosnameTextview,
      @NonNull TextView doctorListItemHostypeTextview,
      @NonNull LinearLayout doctorListItemImageLinearlayout,
      @NonNull ImageView doctorListItemMainImageview,
      @NonNull LinearLayout doctorListItemNoteAbleLinearlayout,
      @NonNull TextView doctorListItemOpenTextview,
      @NonNull LinearLayout doctorListItemPhoneAbleLinearlayout,
      @NonNull TextView doctorListItemPhoneAbleTextview,
      @NonNull TextView doctorListItemPrescriptionXTextview,
      @NonNull LinearLayout doctorListItemQuickAbleLinearlayout,
      @NonNull LinearLayout doctorListItemReserveAbleLinearlayout,
      @NonNull TextView doctorListItemScoreTextview) {
    this.rootView = rootView;
    this.doctorDetailHolidayImageview = doctorDetailHolidayImageview;
    this.doctorDetailNightImageview = doctorDetailNightImageview;
    this.doctorDetailSatImageview = doctorDetailSatImageview;
    this.doctorDetailSunImageview = doctorDetailSunImageview;
    this.doctorListItemAbleLinearlayout = doctorListItemAbleLinearlayout;
    this.doctorListItemCloseTextview = doctorListItemCloseTextview;
    this.doctorListItemDistanceTextview = doctorListItemDistanceTextview;
    this.doctorListItemDoctorNameL = doctorListItemDoctorNameL;
    this.doctorListItemDoctorNameTextview = doctorListItemDoctorNameTextview;
    this.doctorListItemHosnameTextview = doctorListItemHosnameTextview;
    this.doctorListItemHostypeTextview = doctorListItemHostypeTextview;
    this.doctorListItemImageLinearlayout = doctorListItemImageLinearlayout;
    this.doctorListItemMainImageview = doctorListItemMainImageview;
    this.doctorListItemNoteAbleLinearlayout = doctorListItemNoteAbleLinearlayout;
    this.doctorListItemOpenTextview = doctorListItemOpenTextview;
    this.doctorListItemPhoneAbleLinearlayout = doctorListItemPhoneAbleLinearlayout;
    this.doctorListItemPhoneAbleTextview = doctorListItemPhoneAbleTextview;
    this.doctorListItemPrescriptionXTextview = doctorListItemPrescriptionXTextview;
    this.doctorListItemQuickAbleLinearlayout = doctorListItemQuickAbleLinearlayout;
    this.doctorListItemReserveAbleLinearlayout = doctorListItemReserveAbleLinearlayout;
    this.doctorListItemScoreTextview = doctorListItemScoreTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing the View return type of ViewBinding.getRoot, so callers
    // can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is not
    // attached anywhere and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so parent is given only for the root's layout params
    // and the addView below does the attaching. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.doctor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup result is cast to the variable's declared type. A view with the right id but
      // the wrong class therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      id = R.id.doctor_detail_holiday_imageview;
      ImageView doctorDetailHolidayImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailHolidayImageview == null) {
        break missingId;
      }

      id = R.id.doctor_detail_night_imageview;
      ImageView doctorDetailNightImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailNightImageview == null) {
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

      id = R.id.doctor_list_item_able_linearlayout;
      LinearLayout doctorListItemAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_close_textview;
      TextView doctorListItemCloseTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemCloseTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_distance_textview;
      TextView doctorListItemDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDistanceTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_name_l;
      LinearLayout doctorListItemDoctorNameL = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorNameL == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_name_textview;
      TextView doctorListItemDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_hosname_textview;
      TextView doctorListItemHosnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemHosnameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_hostype_textview;
      TextView doctorListItemHostypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemHostypeTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_image_linearlayout;
      LinearLayout doctorListItemImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_imageview;
      ImageView doctorListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_note_able_linearlayout;
      LinearLayout doctorListItemNoteAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemNoteAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_open_textview;
      TextView doctorListItemOpenTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemOpenTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_phone_able_linearlayout;
      LinearLayout doctorListItemPhoneAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemPhoneAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_phone_able_textview;
      TextView doctorListItemPhoneAbleTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemPhoneAbleTextview == null) {
        break missingId;
      }

      // This id is also looked up by the header binding. Each bind searches only under the root it
      // is given, so one tree's view is never returned for the other.
      id = R.id.doctor_list_item_prescription_x_textview;
      TextView doctorListItemPrescriptionXTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemPrescriptionXTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_quick_able_linearlayout;
      LinearLayout doctorListItemQuickAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemQuickAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_reserve_able_linearlayout;
      LinearLayout doctorListItemReserveAbleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemReserveAbleLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_score_textview;
      TextView doctorListItemScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemScoreTextview == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view; only then is rootView cast to
      // RelativeLayout.
      return new DoctorListItemBinding((RelativeLayout) rootView, doctorDetailHolidayImageview,
          doctorDetailNightImageview, doctorDetailSatImageview, doctorDetailSunImageview,
          doctorListItemAbleLinearlayout, doctorListItemCloseTextview,
          doctorListItemDistanceTextview, doctorListItemDoctorNameL,
          doctorListItemDoctorNameTextview, doctorListItemHosnameTextview,
          doctorListItemHostypeTextview, doctorListItemImageLinearlayout,
          doctorListItemMainImageview, doctorListItemNoteAbleLinearlayout,
          doctorListItemOpenTextview, doctorListItemPhoneAbleLinearlayout,
          doctorListItemPhoneAbleTextview, doctorListItemPrescriptionXTextview,
          doctorListItemQuickAbleLinearlayout, doctorListItemReserveAbleLinearlayout,
          doctorListItemScoreTextview);
    }
    // id holds the first id in lookup order whose view was absent. For example, if both
    // doctor_detail_sat_imageview and doctor_list_item_score_textview are missing, the sat lookup
    // breaks first and the score lookup never runs, so only the sat resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name in its message; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
