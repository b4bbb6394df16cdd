/*
 * Binds the activity_simple_history layout under a RelativeLayout root. The fields cover a back
 * image, four consult tag TextViews and a navibar container whose six entries each have an
 * ImageView, a LinearLayout and a TextView. They also cover a toolbar, one more TextView and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves all 27 child views by ID in
 * the order the fields are declared before calling the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming that ID and creates no binding, so every public
 * field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivitySimpleHistoryBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the root view to RelativeLayout before storing it here, so getRoot
   * can return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  /**
   * All four consult tag TextViews are required, so bind fails if any one is absent, even when the
   * other three are present.
   */
  @NonNull
  public final TextView consultTagCsTextview;

  @NonNull
  public final TextView consultTagHealthTextview;

  @NonNull
  public final TextView consultTagPhoneTextview;

  @NonNull
  public final TextView consultTagSimpleTextview;

  /**
   * Looked up from the root like every other field, not from inside navibar, so bind does not
   * depend on how the navibar entries are nested in the layout.
   */
  @NonNull
  public final LinearLayout navibar;

  /**
   * Each of the six navibar entries adds three fields: an ImageView, a LinearLayout and a
   * TextView. bind checks all eighteen, so removing any one of them from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView navibarConsultHistoryImageview;

  @NonNull
  public final LinearLayout navibarConsultHistoryLinearlayout;

  @NonNull
  public final TextView navibarConsultHistoryTextview;

  @NonNull
  public final ImageView navibarElseImageview;

  @NonNull
  public final LinearLayout navibarElseLinearlayout;

  @NonNull
  public final TextView navibarElseTextview;

  @NonNull
  public final ImageView navibarEventImageview;

  @NonNull
  public final LinearLayout navibarEventLinearlayout;

  @NonNull
  public final TextView navibarEventTextview;

  @NonNull
  public final ImageView navibarHomeImageview;

  @NonNull
  public final LinearLayout navibarHomeLinearlayout;

  @NonNull
  public final TextView navibarHomeTextview;

  @NonNull
  public final ImageView navibarMypageImageview;

  @NonNull
  public final LinearLayout navibarMypageLinearlayout;

  @NonNull
  public final TextView navibarMypageTextview;

  @NonNull
  public final ImageView navibarPointImageview;

  @NonNull
  public final LinearLayout navibarPointLinearlayout;

  @NonNull
  public final TextView navibarPointTextview;

  /**
   * R.id constants are shared across the app's layouts, so R.id.toolbar is the same number
   * wherever it is used; each binding finds the view carrying it in its own inflated tree.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView treatmentConsultEmptyTextview;

  /**
   * Needs a RecyclerView under this ID; a different view type with the same ID would pass the null
   * check but fail the cast on assignment in bind.
   */
  @NonNull
  public final RecyclerView treatmentHistoryRecyclerview;

  /**
   * Takes the 28 views in exactly the order bind passes them. Many parameters share a type, so a
   * swapped argument would still compile; this list and the call in bind must stay aligned.
   */
  private ActivitySimpleHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull TextView consultTagCsTextview,
      @NonNull TextView consultTagHealthTextview, @NonNull TextView consultTagPhoneTextview,
      @NonNull TextView consultTagSimpleTextview, @NonNull LinearLayout navibar,
      @NonNull ImageView navibarConsultHistoryImageview,
      @NonNull LinearLayout navibarConsultHistoryLinearlayout,
      @NonNull TextView navibarConsultHistoryTextview, @NonNull ImageView navibarElseImageview,
      @NonNull LinearLayout navibarElseLinearlayout, @NonNull TextView navibarElseTextview,
      @NonNull ImageView navibarEventImageview, @NonNull LinearLayout navibarEventLinearlayout,
      @NonNull TextView navibarEventTextview, @NonNull ImageView navibarHomeImageview,
      @NonNull LinearLayout navibarHomeLinearlayout, @NonNull TextView navibarHomeTextview,
      @NonNull ImageView navibarMypageImageview, @NonNull LinearLayout navibarMypageLinearlayout,
      @NonNull TextView navibarMypageTextview, @NonNull ImageView navibarPointImageview,
      @NonNull LinearLayout navibarPointLinearlayout, @NonNull TextView navibarPointTextview,
      @NonNull LinearLayout toolbar, @NonNull TextView treatmentConsultEmptyTextview,
      @NonNull RecyclerView treatmentHistoryRecyclerview) {
    // Stores each reference as passed, with no null checks, since bind has already rejected nulls.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultTagCsTextview = consultTagCsTextview;
    this.consultTagHealthTextview = consultTagHealthTextview;
    this.consultTagPhoneTextview = consultTagPhoneTextview;
    this.consultTagSimpleTextview = consultTagSimpleTextview;
    this.navibar = navibar;
    this.navibarConsultHistoryImageview = navibarConsultHistoryImageview;
    this.navibarConsultHistoryLinearlayout = navibarConsultHistoryLinearlayout;
    this.navibarConsultHistoryTextview = navibarConsultHistoryTextview;
    this.navibarElseImageview = navibarElseImageview;
    this.navibarElseLinearlayout = navibarElseLinearlayout;
    this.navibarElseTextview = navibarElseTextview;
    this.navibarEventImageview = navibarEventImageview;
    this.navibarEventLinearlayout = navibarEventLinearlayout;
    this.navibarEventTextview = navibarEventTextview;
    this.navibarHomeImageview = navibarHomeImageview;
    this.navibarHomeLinearlayout = navibarHomeLinearlayout;
    this.navibarHomeTextview = navibarHomeTextview;
    this.navibarMypageImageview = navibarMypageImageview;
    this.navibarMypageLinearlayout = navibarMypageLinearlayout;
    this.navibarMypageTextview = navibarMypageTextview;
    this.navibarPointImageview = navibarPointImageview;
    this.navibarPointLinearlayout = navibarPointLinearlayout;
    this.navibarPointTextview = navibarPointTextview;
    this.toolbar = toolbar;
    this.treatmentConsultEmptyTextview = treatmentConsultEmptyTextview;
    this.treatmentHistoryRecyclerview = treatmentHistoryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only provides layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_simple_history, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves id pointing at the view that was
    // not found, and the lookups after it never run.
    missingId: {
      id = R.id.back_imageview;
      // The generic lookup takes its view type from the variable, so a wrong-typed view under this
      // ID throws ClassCastException here instead of the missing-view error.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_tag_cs_textview;
      TextView consultTagCsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultTagCsTextview == null) {
        break missingId;
      }

      id = R.id.consult_tag_health_textview;
      TextView consultTagHealthTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultTagHealthTextview == null) {
        break missingId;
      }

      id = R.id.consult_tag_phone_textview;
      TextView consultTagPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultTagPhoneTextview == null) {
        break missingId;
      }

      id = R.id.consult_tag_simple_textview;
      TextView consultTagSimpleTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultTagSimpleTextview == null) {
        break missingId;
      }

      id = R.id.navibar;
      LinearLayout navibar = ViewBindings.findChildViewById(rootView, id);
      if (navibar == null) {
        break missingId;
      }

      id = R.id.navibar_consult_history_imageview;
      ImageView navibarConsultHistoryImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarConsultHistoryImageview == null) {
        break missingId;
      }

      id = R.id.navibar_consult_history_linearlayout;
      LinearLayout navibarConsultHistoryLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarConsultHistoryLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_consult_history_textview;
      TextView navibarConsultHistoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarConsultHistoryTextview == null) {
        break missingId;
      }

      id = R.id.navibar_else_imageview;
      ImageView navibarElseImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarElseImageview == null) {
        break missingId;
      }

      id = R.id.navibar_else_linearlayout;
      LinearLayout navibarElseLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarElseLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_else_textview;
      TextView navibarElseTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarElseTextview == null) {
        break missingId;
      }

      id = R.id.navibar_event_imageview;
      ImageView navibarEventImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarEventImageview == null) {
        break missingId;
      }

      id = R.id.navibar_event_linearlayout;
      LinearLayout navibarEventLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarEventLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_event_textview;
      TextView navibarEventTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarEventTextview == null) {
        break missingId;
      }

      id = R.id.navibar_home_imageview;
      ImageView navibarHomeImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarHomeImageview == null) {
        break missingId;
      }

      id = R.id.navibar_home_linearlayout;
      LinearLayout navibarHomeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarHomeLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_home_textview;
      TextView navibarHomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarHomeTextview == null) {
        break missingId;
      }

      id = R.id.navibar_mypage_imageview;
      ImageView navibarMypageImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarMypageImageview == null) {
        break missingId;
      }

      id = R.id.navibar_mypage_linearlayout;
      LinearLayout navibarMypageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarMypageLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_mypage_textview;
      TextView navibarMypageTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarMypageTextview == null) {
        break missingId;
      }

      id = R.id.navibar_point_imageview;
      ImageView navibarPointImageview = ViewBindings.findChildViewById(rootView, id);
      if (navibarPointImageview == null) {
        break missingId;
      }

      id = R.id.navibar_point_linearlayout;
      LinearLayout navibarPointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (navibarPointLinearlayout == null) {
        break missingId;
      }

      id = R.id.navibar_point_textview;
      TextView navibarPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (navibarPointTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatment_consult_empty_textview;
      TextView treatmentConsultEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentConsultEmptyTextview == null) {
        break missingId;
      }

      id = R.id.treatment_history_recyclerview;
      // Last lookup; reaching the constructor below means all 27 checks passed.
      RecyclerView treatmentHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentHistoryRecyclerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup, so a wrong root type shows up
      // as ClassCastException even though all children exist.
      return new ActivitySimpleHistoryBinding((RelativeLayout) rootView, backImageview,
          consultTagCsTextview, consultTagHealthTextview, consultTagPhoneTextview,
          consultTagSimpleTextview, navibar, navibarConsultHistoryImageview,
          navibarConsultHistoryLinearlayout, navibarConsultHistoryTextview, navibarElseImageview,
          navibarElseLinearlayout, navibarElseTextview, navibarEventImageview,
          navibarEventLinearlayout, navibarEventTextview, navibarHomeImageview,
          navibarHomeLinearlayout, navibarHomeTextview, navibarMypageImageview,
          navibarMypageLinearlayout, navibarMypageTextview, navibarPointImageview,
          navibarPointLinearlayout, navibarPointTextview, toolbar, treatmentConsultEmptyTextview,
          treatmentHistoryRecyclerview);
    }
    // Example: if navibar_home_textview is missing, the first 17 lookups pass and the 18th breaks.
    // The message then names it as package:id/navibar_home_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return true; callers that want to
    // recover from a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
