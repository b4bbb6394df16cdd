/*
 * Binds the hospital list screen's layout to typed references to its views. inflate builds the
 * view tree from R.layout.activity_non_partner_hospital_list and passes its root to bind. bind
 * looks up each required child by ID. It either returns an instance holding all of them or throws
 * an exception naming the first ID it could not find. The public final fields are set once in the
 * private constructor and never looked up again, so they point at the views that existed when bind
 * ran. getRoot returns the RelativeLayout at the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityNonPartnerHospitalListBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * root to that class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final NestedScrollView doctorListNestedscrollview;

  @NonNull
  public final RecyclerView doctorListRecyclerview;

  @NonNull
  public final TextView doctorListTextview;

  /**
   * The three FlowLayout fields use a class from the org.apmem.tools library. If the view under
   * one of these IDs is of another class, the assignment in bind fails with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final FlowLayout filterHolidayFilterFlowlayout;

  @NonNull
  public final FlowLayout filterRegionFilterFlowlayout;

  @NonNull
  public final FlowLayout filterSubjectFilterFlowlayout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final LinearLayout nonPartnerFilterButtonLinearlayout;

  @NonNull
  public final LinearLayout nonPartnerFilterLinearlayout;

  @NonNull
  public final LinearLayout nonePartnerEmptyLinearlayout;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityNonPartnerHospitalListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull NestedScrollView doctorListNestedscrollview,
      @NonNull RecyclerView doctorListRecyclerview, @NonNull TextView doctorListTextview,
      @NonNull FlowLayout filterHolidayFilterFlowlayout,
      @NonNull FlowLayout filterRegionFilterFlowlayout,
      @NonNull FlowLayout filterSubjectFilterFlowlayout, @NonNull LinearLayout line,
      @NonNull ProgressBar loadProgressbar,
      @NonNull LinearLayout nonPartnerFilterButtonLinearlayout,
      @NonNull LinearLayout nonPartnerFilterLinearlayout,
      @NonNull LinearLayout nonePartnerEmptyLinearlayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.doctorListNestedscrollview = doctorListNestedscrollview;
    this.doctorListRecyclerview = doctorListRecyclerview;
    this.doctorListTextview = doctorListTextview;
    this.filterHolidayFilterFlowlayout = filterHolidayFilterFlowlayout;
    this.filterRegionFilterFlowlayout = filterRegionFilterFlowlayout;
    this.filterSubjectFilterFlowlayout = filterSubjectFilterFlowlayout;
    this.line = line;
    this.loadProgressbar = loadProgressbar;
    this.nonPartnerFilterButtonLinearlayout = nonPartnerFilterButtonLinearlayout;
    this.nonPartnerFilterLinearlayout = nonPartnerFilterLinearlayout;
    this.nonePartnerEmptyLinearlayout = nonePartnerEmptyLinearlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonPartnerHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes have no parent to resolve
    // against, and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonPartnerHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done separately below. LayoutInflater returns
    // the parent rather than the inflated root when it attaches, and bind must receive the
    // layout's own root. The parent is still passed so the inflater can build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_non_partner_hospital_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonPartnerHospitalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. Lookups run in a fixed order and stop at the first miss. For example, if
    // back_imageview is found but doctor_list_nestedscrollview is not, the code breaks with id =
    // R.id.doctor_list_nestedscrollview and never checks the other eleven IDs.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_nestedscrollview;
      NestedScrollView doctorListNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListNestedscrollview == null) {
        break missingId;
      }

      id = R.id.doctor_list_recyclerview;
      RecyclerView doctorListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListRecyclerview == null) {
        break missingId;
      }

      id = R.id.doctor_list_textview;
      TextView doctorListTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListTextview == null) {
        break missingId;
      }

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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.non_partner_filter_button_linearlayout;
      LinearLayout nonPartnerFilterButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerFilterButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.non_partner_filter_linearlayout;
      LinearLayout nonPartnerFilterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPartnerFilterLinearlayout == null) {
        break missingId;
      }

      id = R.id.none_partner_empty_linearlayout;
      LinearLayout nonePartnerEmptyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (nonePartnerEmptyLinearlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new ActivityNonPartnerHospitalListBinding((RelativeLayout) rootView, backImageview,
          doctorListNestedscrollview, doctorListRecyclerview, doctorListTextview,
          filterHolidayFilterFlowlayout, filterRegionFilterFlowlayout, filterSubjectFilterFlowlayout,
          line, loadProgressbar, nonPartnerFilterButtonLinearlayout, nonPartnerFilterLinearlayout,
          nonePartnerEmptyLinearlayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name so the message
    // is readable. The exception is a NullPointerException even though the cause is an absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
