/*
 * Binds the doctor_list_header_item layout, whose LinearLayout root holds two header image views,
 * a RelativeLayout, a title text view, a main row with an image, a LinearLayout and three text
 * views, three FlowLayout containers and a further LinearLayout. inflate builds the tree and hands
 * it to bind. bind looks up thirteen children by ID and reuses the root itself as
 * doctorListHeaderLinearlayout, then passes all fourteen references with the root to the private
 * constructor. A missing child aborts binding with an exception naming it, so the constructor
 * never receives null.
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

import org.apmem.tools.layouts.FlowLayout;

public final class DoctorListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doctorListHeaderFilterImageview;

  @NonNull
  public final ImageView doctorListHeaderHelpImageview;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than
   * searching for a child; getRoot and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout doctorListHeaderLinearlayout;

  @NonNull
  public final RelativeLayout doctorListHeaderNoteRelativelayout;

  @NonNull
  public final TextView doctorListHeaderTitleTextview;

  @NonNull
  public final TextView doctorListItemDoctorNameTextview;

  @NonNull
  public final TextView doctorListItemDoctorPointTextview;

  @NonNull
  public final TextView doctorListItemHostypeTextview;

  @NonNull
  public final ImageView doctorListItemMainImageview;

  @NonNull
  public final LinearLayout doctorListItemMainLinearlayout;

  /**
   * FlowLayout comes from org.apmem.tools.layouts, not the platform, so the layout's elements with
   * these IDs must use that class for the assignments in bind to succeed.
   */
  @NonNull
  public final FlowLayout filterHolidayFilterFlowlayout;

  @NonNull
  public final FlowLayout filterRegionFilterFlowlayout;

  @NonNull
  public final FlowLayout filterSubjectFilterFlowlayout;

  @NonNull
  public final LinearLayout nonPartnerFilterLinearlayout;

  /**
   * The root effectively arrives twice, since rootView and doctorListHeaderLinearlayout are the
   * same view. The remaining thirteen parameters follow bind's lookup order.
   */
  private DoctorListHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doctorListHeaderFilterImageview,
      @NonNull ImageView doctorListHeaderHelpImageview,
      @NonNull LinearLayout doctorListHeaderLinearlayout,
      @NonNull RelativeLayout doctorListHeaderNoteRelativelayout,
      @NonNull TextView doctorListHeaderTitleTextview,
      @NonNull TextView doctorListItemDoctorNameTextview,
      @NonNull TextView doctorListItemDoctorPointTextview,
      @NonNull TextView doctorListItemHostypeTextview,
      @NonNull ImageView doctorListItemMainImageview,
      @NonNull LinearLayout doctorListItemMainLinearlayout,
      @NonNull FlowLayout filterHolidayFilterFlowlayout,
      @NonNull FlowLayout filterRegionFilterFlowlayout,
      @NonNull FlowLayout filterSubjectFilterFlowlayout,
      @NonNull LinearLayout nonPartnerFilterLinearlayout) {
    this.rootView = rootView;
    this.doctorListHeaderFilterImageview = doctorListHeaderFilterImageview;
    this.doctorListHeaderHelpImageview = doctorListHeaderHelpImageview;
    this.doctorListHeaderLinearlayout = doctorListHeaderLinearlayout;
    this.doctorListHeaderNoteRelativelayout = doctorListHeaderNoteRelativelayout;
    this.doctorListHeaderTitleTextview = doctorListHeaderTitleTextview;
    this.doctorListItemDoctorNameTextview = doctorListItemDoctorNameTextview;
    this.doctorListItemDoctorPointTextview = doctorListItemDoctorPointTextview;
    this.doctorListItemHostypeTextview = doctorListItemHostypeTextview;
    this.doctorListItemMainImageview = doctorListItemMainImageview;
    this.doctorListItemMainLinearlayout = doctorListItemMainLinearlayout;
    this.filterHolidayFilterFlowlayout = filterHolidayFilterFlowlayout;
    this.filterRegionFilterFlowlayout = filterRegionFilterFlowlayout;
    this.filterSubjectFilterFlowlayout = filterSubjectFilterFlowlayout;
    this.nonPartnerFilterLinearlayout = nonPartnerFilterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks straight to the throw after it, and only the full
    // success path returns from inside.
    missingId: {
      id = R.id.doctor_list_header_filter_imageview;
      ImageView doctorListHeaderFilterImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderFilterImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_help_imageview;
      ImageView doctorListHeaderHelpImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderHelpImageview == null) {
        break missingId;
      }

      // The root element itself carries this ID, so no lookup or null check is made. The cast here
      // is the first point where a non-LinearLayout root fails, after the two image lookups. id
      // keeps the help image's ID, but nothing can break out before it is reassigned.
      LinearLayout doctorListHeaderLinearlayout = (LinearLayout) rootView;

      id = R.id.doctor_list_header_note_relativelayout;
      RelativeLayout doctorListHeaderNoteRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderNoteRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_title_textview;
      TextView doctorListHeaderTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTitleTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_name_textview;
      TextView doctorListItemDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_point_textview;
      TextView doctorListItemDoctorPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorPointTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_hostype_textview;
      TextView doctorListItemHostypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemHostypeTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_imageview;
      ImageView doctorListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_linearlayout;
      LinearLayout doctorListItemMainLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainLinearlayout == null) {
        break missingId;
      }

      // The three FlowLayouts are resolved one after another. If the region one is missing, the
      // holiday one has been found and the subject one is never searched.
      id = R.id.filter_holiday_filter_flowlayout;
      FlowLayout filterHolidayFilterFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterHolidayFilterFlowlayout == null) {
        break missingId;
      }

      id = R.id.filter_region_filter_flowlayout;
      FlowLayout filterRegionFilterFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterRegionFilterFlowlayout == null) {
        break missingId;
      }

      id = R.id.filter_subject_filter_flowlayout;
      FlowLayout filterSubjectFilterFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSubjectFilterFlowlayout == null) {
        break missingId;
      }

      id = R.id.non_partner_filter_linearlayout;
      LinearLayout nonPartnerFilterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerFilterLinearlayout == null) {
        break missingId;
      }

      // The root is passed as both the binding's root and doctorListHeaderLinearlayout; by this
      // point the earlier cast has already confirmed it is a LinearLayout.
      return new DoctorListHeaderItemBinding((LinearLayout) rootView,
          doctorListHeaderFilterImageview, doctorListHeaderHelpImageview,
          doctorListHeaderLinearlayout, doctorListHeaderNoteRelativelayout,
          doctorListHeaderTitleTextview, doctorListItemDoctorNameTextview,
          doctorListItemDoctorPointTextview, doctorListItemHostypeTextview,
          doctorListItemMainImageview, doctorListItemMainLinearlayout,
          filterHolidayFilterFlowlayout, filterRegionFilterFlowlayout,
          filterSubjectFilterFlowlayout, nonPartnerFilterLinearlayout);
    }
    // Suppose filter_subject_filter_flowlayout is the first absent view. The eleven lookups before
    // it succeed, and the message names that ID. Views after it, such as
    // non_partner_filter_linearlayout, are never checked, so a second missing view stays
    // unreported until the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
