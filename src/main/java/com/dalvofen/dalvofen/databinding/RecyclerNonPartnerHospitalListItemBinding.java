/*
 * Binds the recycler_non_partner_hospital_list_item layout to typed fields. Its views match the
 * other non-partner row binding, plus one extra LinearLayout named contents. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each required child in a fixed
 * order and throws on the first one missing; otherwise it passes all the views to the private
 * constructor. getRoot returns the RelativeLayout given to bind, and nonPartnerRelativelayout
 * refers to that same view.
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

public final class RecyclerNonPartnerHospitalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one view the non-list row binding lacks; bind checks it first, so a layout missing it
   * fails before any other lookup runs.
   */
  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final TextView nonPartnerDistanceTextview;

  @NonNull
  public final ImageView nonPartnerHolidayImageview;

  @NonNull
  public final TextView nonPartnerLocationTextview;

  @NonNull
  public final TextView nonPartnerNameTextview;

  @NonNull
  public final ImageView nonPartnerNightImageview;

  @NonNull
  public final TextView nonPartnerPhoneTextview;

  /**
   * Set by casting the root in bind, not found by id, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout nonPartnerRelativelayout;

  @NonNull
  public final ImageView nonPartnerSatImageview;

  @NonNull
  public final ImageView nonPartnerSunImageview;

  @NonNull
  public final ImageView nonPartnerTagImageview;

  @NonNull
  public final TextView nonPartnerTypeTextview;

  /**
   * Private, and reached only from bind once all eleven lookups have returned views, so no field
   * is ever null.
   */
  private RecyclerNonPartnerHospitalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contents, @NonNull TextView nonPartnerDistanceTextview,
      @NonNull ImageView nonPartnerHolidayImageview, @NonNull TextView nonPartnerLocationTextview,
      @NonNull TextView nonPartnerNameTextview, @NonNull ImageView nonPartnerNightImageview,
      @NonNull TextView nonPartnerPhoneTextview, @NonNull RelativeLayout nonPartnerRelativelayout,
      @NonNull ImageView nonPartnerSatImageview, @NonNull ImageView nonPartnerSunImageview,
      @NonNull ImageView nonPartnerTagImageview, @NonNull TextView nonPartnerTypeTextview) {
    this.rootView = rootView;
    this.contents = contents;
    this.nonPartnerDistanceTextview = nonPartnerDistanceTextview;
    this.nonPartnerHolidayImageview = nonPartnerHolidayImageview;
    this.nonPartnerLocationTextview = nonPartnerLocationTextview;
    this.nonPartnerNameTextview = nonPartnerNameTextview;
    this.nonPartnerNightImageview = nonPartnerNightImageview;
    this.nonPartnerPhoneTextview = nonPartnerPhoneTextview;
    this.nonPartnerRelativelayout = nonPartnerRelativelayout;
    this.nonPartnerSatImageview = nonPartnerSatImageview;
    this.nonPartnerSunImageview = nonPartnerSunImageview;
    this.nonPartnerTagImageview = nonPartnerTagImageview;
    this.nonPartnerTypeTextview = nonPartnerTypeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNonPartnerHospitalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the resulting root has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNonPartnerHospitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.recycler_non_partner_hospital_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNonPartnerHospitalListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before every lookup so that a break leaves it on the first absent view.
    // Example: if contents exists but the distance TextView does not, the block exits at the
    // second check with id equal to R.id.non_partner_distance_textview, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.non_partner_distance_textview;
      TextView nonPartnerDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerDistanceTextview == null) {
        break missingId;
      }

      id = R.id.non_partner_holiday_imageview;
      ImageView nonPartnerHolidayImageview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerHolidayImageview == null) {
        break missingId;
      }

      id = R.id.non_partner_location_textview;
      TextView nonPartnerLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerLocationTextview == null) {
        break missingId;
      }

      id = R.id.non_partner_name_textview;
      TextView nonPartnerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerNameTextview == null) {
        break missingId;
      }

      id = R.id.non_partner_night_imageview;
      ImageView nonPartnerNightImageview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerNightImageview == null) {
        break missingId;
      }

      id = R.id.non_partner_phone_textview;
      TextView nonPartnerPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerPhoneTextview == null) {
        break missingId;
      }

      // Casts the root rather than searching; a root of another type throws ClassCastException
      // here. This happens only after contents and the five views before it have been found.
      RelativeLayout nonPartnerRelativelayout = (RelativeLayout) rootView;

      id = R.id.non_partner_sat_imageview;
      ImageView nonPartnerSatImageview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerSatImageview == null) {
        break missingId;
      }

      id = R.id.non_partner_sun_imageview;
      ImageView nonPartnerSunImageview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerSunImageview == null) {
        break missingId;
      }

      id = R.id.non_partner_tag_imageview;
      ImageView nonPartnerTagImageview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerTagImageview == null) {
        break missingId;
      }

      id = R.id.non_partner_type_textview;
      TextView nonPartnerTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerTypeTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView yields the same
      // object stored as nonPartnerRelativelayout.
      return new RecyclerNonPartnerHospitalListItemBinding((RelativeLayout) rootView, contents,
          nonPartnerDistanceTextview, nonPartnerHolidayImageview, nonPartnerLocationTextview,
          nonPartnerNameTextview, nonPartnerNightImageview, nonPartnerPhoneTextview,
          nonPartnerRelativelayout, nonPartnerSatImageview, nonPartnerSunImageview,
          nonPartnerTagImageview, nonPartnerTypeTextview);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
