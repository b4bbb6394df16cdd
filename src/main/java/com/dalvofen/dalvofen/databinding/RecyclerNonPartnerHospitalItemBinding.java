/*
 * Holds typed references to the views of the recycler_non_partner_hospital_item layout so a caller
 * can fill one row without repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind finds every required child by id, stops at the first one
 * that is absent, and hands all of them to the private constructor. The object does not change
 * after construction, and getRoot returns the same RelativeLayout that bind received.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerNonPartnerHospitalItemBinding implements ViewBinding {
  /**
   * The top view of the row; bind casts whatever view it is given to RelativeLayout, so a layout
   * with a different root type fails during binding.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Refers to the same object as rootView rather than to a separate child; bind fills it by
   * casting the root instead of searching by id.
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
   * Only bind calls this, and only after every lookup has succeeded, so each stored field is
   * non-null.
   */
  private RecyclerNonPartnerHospitalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nonPartnerDistanceTextview, @NonNull ImageView nonPartnerHolidayImageview,
      @NonNull TextView nonPartnerLocationTextview, @NonNull TextView nonPartnerNameTextview,
      @NonNull ImageView nonPartnerNightImageview, @NonNull TextView nonPartnerPhoneTextview,
      @NonNull RelativeLayout nonPartnerRelativelayout, @NonNull ImageView nonPartnerSatImageview,
      @NonNull ImageView nonPartnerSunImageview, @NonNull ImageView nonPartnerTagImageview,
      @NonNull TextView nonPartnerTypeTextview) {
    this.rootView = rootView;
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
  public static RecyclerNonPartnerHospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNonPartnerHospitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and does any attaching itself below; passing parent still lets the
    // inflater build layout params that match that container.
    View root = inflater.inflate(R.layout.recycler_non_partner_hospital_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNonPartnerHospitalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // not found, and lookups run in the order shown. For example, if the distance and holiday
    // views exist but the location TextView does not, the block exits at the third check with id
    // equal to R.id.non_partner_location_textview.
    missingId: {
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

      // Uses the root itself instead of a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the six lookups above have passed, so an earlier
      // missing view is reported first.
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

      // Reached only when all ten lookups found a view. The root is cast again to fill rootView,
      // so rootView and nonPartnerRelativelayout end up as one object.
      return new RecyclerNonPartnerHospitalItemBinding((RelativeLayout) rootView,
          nonPartnerDistanceTextview, nonPartnerHolidayImageview, nonPartnerLocationTextview,
          nonPartnerNameTextview, nonPartnerNightImageview, nonPartnerPhoneTextview,
          nonPartnerRelativelayout, nonPartnerSatImageview, nonPartnerSunImageview,
          nonPartnerTagImageview, nonPartnerTypeTextview);
    }
    // getResourceName returns the package:type/entry form, so the message shows the missing id's
    // resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
