/*
 * Holds typed references to the RelativeLayout at the root of the activity_treatment_history
 * layout and to 29 views found beneath it by id. Either inflate method builds the tree and passes
 * it to bind, which resolves every view in a fixed order and only then calls the private
 * constructor, so an instance always has every field set. A failed lookup stops the search, and
 * the id of that view becomes the message of a NullPointerException. getRoot returns the root that
 * bind cast.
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

/**
 * Instances come only from bind, since the constructor is private, and no field changes after
 * construction.
 */
public final class ActivityTreatmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind passes a non-null view
   * for every one, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView consultTagCsTextview;

  @NonNull
  public final TextView consultTagHealthTextview;

  @NonNull
  public final TextView consultTagPhoneTextview;

  @NonNull
  public final TextView consultTagSimpleTextview;

  /**
   * Looked up by its own id like the item views below; bind does not check that those items sit
   * inside this container, only that each id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout navibar;

  /**
   * Each navibar item is represented by three fields, an ImageView, a LinearLayout and a TextView,
   * each resolved from its own id.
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

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView treatmentConsultEmptyTextview;

  @NonNull
  public final ProgressBar treatmentHistoryProgressbar;

  @NonNull
  public final RecyclerView treatmentHistoryRecyclerview;

  @NonNull
  public final NestedScrollView treatmentNestedscrollview;

  /**
   * Only stores its arguments; the argument order must match the call in bind, and because many
   * arguments share a type, a swapped pair would still compile and bind the wrong view to a field.
   */
  private ActivityTreatmentHistoryBinding(@NonNull RelativeLayout rootView,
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
      @NonNull ProgressBar treatmentHistoryProgressbar,
      @NonNull RecyclerView treatmentHistoryRecyclerview,
      @NonNull NestedScrollView treatmentNestedscrollview) {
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
    this.treatmentHistoryProgressbar = treatmentHistoryProgressbar;
    this.treatmentHistoryRecyclerview = treatmentHistoryRecyclerview;
    this.treatmentNestedscrollview = treatmentNestedscrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; it is built detached and
    // bind still runs on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that parent only supplies layout params; the view is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_treatment_history, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Success returns from inside this labelled block, so the code after the block runs only when
    // a lookup has failed.
    missingId: {
      // id is reassigned before every lookup so that at a break it names the view just tried;
      // because the lookups run in this order, when several views are absent the one listed
      // earliest is reported.
      id = R.id.back_imageview;
      // findChildViewById searches beneath rootView; assigning its result to an ImageView local
      // casts it, so a view of another class under this id throws ClassCastException here instead
      // of taking the missing-view path.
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

      // Example: if the layout has the back image and all four consult tags but no navibar id,
      // five lookups succeed, id holds R.id.navibar when the break runs, and the exception names
      // the navibar resource.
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

      // Typed as LinearLayout, so a toolbar id placed on a view of another class fails at this
      // assignment with ClassCastException.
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

      id = R.id.treatment_history_progressbar;
      ProgressBar treatmentHistoryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (treatmentHistoryProgressbar == null) {
        break missingId;
      }

      id = R.id.treatment_history_recyclerview;
      // The layout must use RecyclerView and NestedScrollView, or subclasses of them, under these
      // two ids for the casts on assignment to pass.
      RecyclerView treatmentHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentHistoryRecyclerview == null) {
        break missingId;
      }

      // This is the last lookup; only when it passes is the constructor call below reached.
      id = R.id.treatment_nestedscrollview;
      NestedScrollView treatmentNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentNestedscrollview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root class fails here
      // with ClassCastException, even though every child lookup succeeded.
      return new ActivityTreatmentHistoryBinding((RelativeLayout) rootView, backImageview,
          consultTagCsTextview, consultTagHealthTextview, consultTagPhoneTextview,
          consultTagSimpleTextview, navibar, navibarConsultHistoryImageview,
          navibarConsultHistoryLinearlayout, navibarConsultHistoryTextview, navibarElseImageview,
          navibarElseLinearlayout, navibarElseTextview, navibarEventImageview,
          navibarEventLinearlayout, navibarEventTextview, navibarHomeImageview,
          navibarHomeLinearlayout, navibarHomeTextview, navibarMypageImageview,
          navibarMypageLinearlayout, navibarMypageTextview, navibarPointImageview,
          navibarPointLinearlayout, navibarPointTextview, toolbar, treatmentConsultEmptyTextview,
          treatmentHistoryProgressbar, treatmentHistoryRecyclerview, treatmentNestedscrollview);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/navibar, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; the message is the
    // fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
