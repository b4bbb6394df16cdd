/*
 * Turns the activity_doctor_list layout into one object that holds its views. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind looks up 31 views by id,
 * one after another, and passes them with the root to the private constructor. No view is looked
 * up again after bind: each field keeps the reference found then, and getRoot returns the root for
 * the caller to show or attach. bind is all-or-nothing, so the first id not found stops the
 * lookups and throws a NullPointerException naming it, and no binding with a null field is ever
 * returned.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import org.apmem.tools.layouts.FlowLayout;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * single view tree given to bind. To read views from another tree, call bind again on that tree's
 * root.
 */
public final class ActivityDoctorListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which is the very view passed to bind after a cast to
   * RelativeLayout. It is returned by getRoot and is not found by id like the fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields appear in the same order as the constructor parameters and as the lookups in
   * bind. A view added to the layout needs a field here, a parameter and assignment in the
   * constructor, and a lookup and argument in bind.
   */
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView doctorListHeaderFilterImageview;

  @NonNull
  public final ImageView doctorListHeaderHelpImageview;

  @NonNull
  public final LinearLayout doctorListHeaderLinearlayout;

  @NonNull
  public final RelativeLayout doctorListHeaderNoteRelativelayout;

  @NonNull
  public final EditText doctorListHeaderSearchEdittext;

  @NonNull
  public final ImageView doctorListHeaderSearchImageview;

  @NonNull
  public final RelativeLayout doctorListHeaderSearchRelativelayout;

  @NonNull
  public final TextView doctorListHeaderTitleTextview;

  @NonNull
  public final TextView doctorListHeaderTreatmentAllTextview;

  @NonNull
  public final LinearLayout doctorListHeaderTreatmentChangeLinearlayout;

  @NonNull
  public final TextView doctorListHeaderTreatmentOpenTextview;

  @NonNull
  public final LinearLayout doctorListHeaderTreatmentStateLinearlayout;

  @NonNull
  public final TextView doctorListHeaderTreatmentStateTextview;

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
   * The list widget itself. The binding only holds the reference; any adapter or item content is
   * set by the code that uses this binding.
   */
  @NonNull
  public final ListView doctorListListview;

  @NonNull
  public final RelativeLayout doctorListPhoneConsultQuickRelativelayout;

  @NonNull
  public final TextView doctorListTextview;

  @NonNull
  public final TextView doctorListTitleTextview;

  @NonNull
  public final ImageView doctorListToobarImageview;

  /**
   * The three FlowLayout fields come from org.apmem.tools.layouts, not from android.widget. The
   * views under these ids in the layout must be of that class, or bind fails with a cast error.
   */
  @NonNull
  public final FlowLayout filterHolidayFilterFlowlayout;

  @NonNull
  public final FlowLayout filterRegionFilterFlowlayout;

  @NonNull
  public final FlowLayout filterSubjectFilterFlowlayout;

  @NonNull
  public final TextView filterSubjectFilterTextview;

  @NonNull
  public final LinearLayout nonPartnerFilterLinearlayout;

  @NonNull
  public final TextView nonPartnerFilterTextview;

  /**
   * Looked up last in bind, so a missing toolbar is reported only when all 30 earlier ids were
   * found.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed bind's
   * null check. Arguments are matched by position, and many neighbours share a type, such as the
   * TextViews. Swapping two of them still compiles but leaves each field pointing at the other
   * view.
   */
  private ActivityDoctorListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageview,
      @NonNull ImageView doctorListHeaderFilterImageview, @NonNull ImageView doctorListHeaderHelpImageview,
      @NonNull LinearLayout doctorListHeaderLinearlayout,
      @NonNull RelativeLayout doctorListHeaderNoteRelativelayout,
      @NonNull EditText doctorListHeaderSearchEdittext, @NonNull ImageView doctorListHeaderSearchImageview,
      @NonNull RelativeLayout doctorListHeaderSearchRelativelayout,
      @NonNull TextView doctorListHeaderTitleTextview,
      @NonNull TextView doctorListHeaderTreatmentAllTextview,
      @NonNull LinearLayout doctorListHeaderTreatmentChangeLinearlayout,
      @NonNull TextView doctorListHeaderTreatmentOpenTextview,
      @NonNull LinearLayout doctorListHeaderTreatmentStateLinearlayout,
      @NonNull TextView doctorListHeaderTreatmentStateTextview,
      @NonNull TextView doctorListItemDoctorNameTextview,
      @NonNull TextView doctorListItemDoctorPointTextview,
      @NonNull TextView doctorListItemHostypeTextview, @NonNull ImageView doctorListItemMainImageview,
      @NonNull LinearLayout doctorListItemMainLinearlayout, @NonNull ListView doctorListListview,
      @NonNull RelativeLayout doctorListPhoneConsultQuickRelativelayout,
      @NonNull TextView doctorListTextview, @NonNull TextView doctorListTitleTextview,
      @NonNull ImageView doctorListToobarImageview,
      @NonNull FlowLayout filterHolidayFilterFlowlayout,
      @NonNull FlowLayout filterRegionFilterFlowlayout,
      @NonNull FlowLayout filterSubjectFilterFlowlayout,
      @NonNull TextView filterSubjectFilterTextview,
      @NonNull LinearLayout nonPartnerFilterLinearlayout,
      @NonNull TextView nonPartnerFilterTextview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.doctorListHeaderFilterImageview = doctorListHeaderFilterImageview;
    this.doctorListHeaderHelpImageview = doctorListHeaderHelpImageview;
    this.doctorListHeaderLinearlayout = doctorListHeaderLinearlayout;
    this.doctorListHeaderNoteRelativelayout = doctorListHeaderNoteRelativelayout;
    this.doctorListHeaderSearchEdittext = doctorListHeaderSearchEdittext;
    this.doctorListHeaderSearchImageview = doctorListHeaderSearchImageview;
    this.doctorListHeaderSearchRelativelayout = doctorListHeaderSearchRelativelayout;
    this.doctorListHeaderTitleTextview = doctorListHeaderTitleTextview;
    this.doctorListHeaderTreatmentAllTextview = doctorListHeaderTreatmentAllTextview;
    this.doctorListHeaderTreatmentChangeLinearlayout = doctorListHeaderTreatmentChangeLinearlayout;
    this.doctorListHeaderTreatmentOpenTextview = doctorListHeaderTreatmentOpenTextview;
    this.doctorListHeaderTreatmentStateLinearlayout = doctorListHeaderTreatmentStateLinearlayout;
    this.doctorListHeaderTreatmentStateTextview = doctorListHeaderTreatmentStateTextview;
    this.doctorListItemDoctorNameTextview = doctorListItemDoctorNameTextview;
    this.doctorListItemDoctorPointTextview = doctorListItemDoctorPointTextview;
    this.doctorListItemHostypeTextview = doctorListItemHostypeTextview;
    this.doctorListItemMainImageview = doctorListItemMainImageview;
    this.doctorListItemMainLinearlayout = doctorListItemMainLinearlayout;
    this.doctorListListview = doctorListListview;
    this.doctorListPhoneConsultQuickRelativelayout = doctorListPhoneConsultQuickRelativelayout;
    this.doctorListTextview = doctorListTextview;
    this.doctorListTitleTextview = doctorListTitleTextview;
    this.doctorListToobarImageview = doctorListToobarImageview;
    this.filterHolidayFilterFlowlayout = filterHolidayFilterFlowlayout;
    this.filterRegionFilterFlowlayout = filterRegionFilterFlowlayout;
    this.filterSubjectFilterFlowlayout = filterSubjectFilterFlowlayout;
    this.filterSubjectFilterTextview = filterSubjectFilterTextview;
    this.nonPartnerFilterLinearlayout = nonPartnerFilterLinearlayout;
    this.nonPartnerFilterTextview = nonPartnerFilterTextview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout on every call. It is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, inflation always runs with attach set to false, and the root is
   * added by hand afterwards. This way inflater.inflate returns the layout's own root, not the
   * parent, and bind always receives the RelativeLayout it expects.
   */
  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build suitable layout params for the root.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when no view with that id
   * is found under rootView. Each result is assigned to a variable of the field's type. A view
   * that exists under the id but has another class fails that assignment with a
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // The labelled block holds all 31 lookups. Leaving it normally can only happen through the
    // return at its end, so the code after it runs only after a break.
    missingId: {
      // Set before each lookup, so after a break it still holds the id that failed. For example,
      // if back_imageview is missing, the block is left at once and none of the other 30 ids are
      // tried.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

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

      id = R.id.doctor_list_header_linearlayout;
      LinearLayout doctorListHeaderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_note_relativelayout;
      RelativeLayout doctorListHeaderNoteRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderNoteRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_search_edittext;
      EditText doctorListHeaderSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderSearchEdittext == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_search_imageview;
      ImageView doctorListHeaderSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderSearchImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_search_relativelayout;
      RelativeLayout doctorListHeaderSearchRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderSearchRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_title_textview;
      TextView doctorListHeaderTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTitleTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_treatment_all_textview;
      TextView doctorListHeaderTreatmentAllTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTreatmentAllTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_treatment_change_linearlayout;
      LinearLayout doctorListHeaderTreatmentChangeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTreatmentChangeLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_treatment_open_textview;
      TextView doctorListHeaderTreatmentOpenTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTreatmentOpenTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_treatment_state_linearlayout;
      LinearLayout doctorListHeaderTreatmentStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTreatmentStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_header_treatment_state_textview;
      TextView doctorListHeaderTreatmentStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderTreatmentStateTextview == null) {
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

      // The list view goes through the same null check. Its items are not created by this lookup.
      id = R.id.doctor_list_listview;
      ListView doctorListListview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListListview == null) {
        break missingId;
      }

      id = R.id.doctor_list_phone_consult_quick_relativelayout;
      RelativeLayout doctorListPhoneConsultQuickRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListPhoneConsultQuickRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_textview;
      TextView doctorListTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_title_textview;
      TextView doctorListTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListTitleTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_toobar_imageview;
      ImageView doctorListToobarImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListToobarImageview == null) {
        break missingId;
      }

      // The three FlowLayout lookups need those views to be FlowLayout instances. A plain
      // ViewGroup under one of these ids passes the null check but fails the assignment.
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

      id = R.id.filter_subject_filter_textview;
      TextView filterSubjectFilterTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterSubjectFilterTextview == null) {
        break missingId;
      }

      id = R.id.non_partner_filter_linearlayout;
      LinearLayout nonPartnerFilterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerFilterLinearlayout == null) {
        break missingId;
      }

      id = R.id.non_partner_filter_textview;
      TextView nonPartnerFilterTextview = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerFilterTextview == null) {
        break missingId;
      }

      // Last check. Only after it do all 31 local variables hold non-null views.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all 31 lookups succeeded.
      return new ActivityDoctorListBinding((RelativeLayout) rootView, backImageview,
          doctorListHeaderFilterImageview, doctorListHeaderHelpImageview,
          doctorListHeaderLinearlayout, doctorListHeaderNoteRelativelayout,
          doctorListHeaderSearchEdittext, doctorListHeaderSearchImageview,
          doctorListHeaderSearchRelativelayout, doctorListHeaderTitleTextview,
          doctorListHeaderTreatmentAllTextview, doctorListHeaderTreatmentChangeLinearlayout,
          doctorListHeaderTreatmentOpenTextview, doctorListHeaderTreatmentStateLinearlayout,
          doctorListHeaderTreatmentStateTextview, doctorListItemDoctorNameTextview,
          doctorListItemDoctorPointTextview, doctorListItemHostypeTextview,
          doctorListItemMainImageview, doctorListItemMainLinearlayout, doctorListListview,
          doctorListPhoneConsultQuickRelativelayout, doctorListTextview, doctorListTitleTextview,
          doctorListToobarImageview, filterHolidayFilterFlowlayout, filterRegionFilterFlowlayout,
          filterSubjectFilterFlowlayout, filterSubjectFilterTextview, nonPartnerFilterLinearlayout,
          nonPartnerFilterTextview, toolbar);
    }

    // Reached only through a break. getResourceName turns the failing id into a package:id/entry
    // name, such as one ending in :id/toolbar. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the exception reports only the
    // first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
