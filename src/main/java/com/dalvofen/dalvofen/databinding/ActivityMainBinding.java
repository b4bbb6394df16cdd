/*
 * Wraps the view tree inflated from R.layout.activity_main and keeps final, typed references to
 * its root and twenty-eight children. The children include a RecyclerView, a NestedScrollView, two
 * app-defined view types, several ImageViews and a navibar block of eighteen views. inflate always
 * ends in bind, which can also be called on a tree inflated elsewhere. bind first takes the root
 * itself as activityMain, then looks up every child by id in a fixed order. The binding is built
 * only if all are found. The first missing id aborts with a NullPointerException naming that id,
 * so callers never see a binding with null fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.MeasuredViewPager;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as activityMain; both come from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root, so it is present even if the root
   * carries no activity_main id, and getRoot() returns this same view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView home2ndConsultImageview;

  @NonNull
  public final RecyclerView homeEventRecyclerview;

  @NonNull
  public final ImageView homeNoteConsultImageview;

  @NonNull
  public final ImageView homePhoneConsultImageview;

  @NonNull
  public final ImageView homeQnaGuideImageview;

  @NonNull
  public final ImageView homeQnaImageview;

  /**
   * Typed to the app's MeasuredViewPager. The layout must place that class or a subclass under
   * main_auto_viewpager, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MeasuredViewPager mainAutoViewpager;

  @NonNull
  public final NestedScrollView mainScrollview;

  /**
   * Like mainAutoViewpager, tied to an app-defined class. Replacing it in the layout with another
   * view type makes bind fail at this lookup.
   */
  @NonNull
  public final CircleAnimIndicator mainTopBannerCircleIndicator;

  /**
   * Holds the container only. The eighteen navibar_* fields below are found by their own ids
   * across the whole tree, not by searching inside this layout.
   */
  @NonNull
  public final LinearLayout navibar;

  /**
   * The six groups that follow each pair an ImageView, a LinearLayout and a TextView under one
   * shared prefix. All eighteen are required, like every other view in this binding.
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
   * Thirty parameters: the root, then twenty-nine fields in declaration order. Many share a type,
   * so a swap between two ImageViews or two LinearLayouts compiles silently. Keep field order,
   * this list and the call in bind aligned.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView home2ndConsultImageview,
      @NonNull RecyclerView homeEventRecyclerview, @NonNull ImageView homeNoteConsultImageview,
      @NonNull ImageView homePhoneConsultImageview, @NonNull ImageView homeQnaGuideImageview,
      @NonNull ImageView homeQnaImageview, @NonNull MeasuredViewPager mainAutoViewpager,
      @NonNull NestedScrollView mainScrollview,
      @NonNull CircleAnimIndicator mainTopBannerCircleIndicator, @NonNull LinearLayout navibar,
      @NonNull ImageView navibarConsultHistoryImageview,
      @NonNull LinearLayout navibarConsultHistoryLinearlayout,
      @NonNull TextView navibarConsultHistoryTextview, @NonNull ImageView navibarElseImageview,
      @NonNull LinearLayout navibarElseLinearlayout, @NonNull TextView navibarElseTextview,
      @NonNull ImageView navibarEventImageview, @NonNull LinearLayout navibarEventLinearlayout,
      @NonNull TextView navibarEventTextview, @NonNull ImageView navibarHomeImageview,
      @NonNull LinearLayout navibarHomeLinearlayout, @NonNull TextView navibarHomeTextview,
      @NonNull ImageView navibarMypageImageview,
      @NonNull LinearLayout navibarMypageLinearlayout, @NonNull TextView navibarMypageTextview,
      @NonNull ImageView navibarPointImageview, @NonNull LinearLayout navibarPointLinearlayout,
      @NonNull TextView navibarPointTextview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.home2ndConsultImageview = home2ndConsultImageview;
    this.homeEventRecyclerview = homeEventRecyclerview;
    this.homeNoteConsultImageview = homeNoteConsultImageview;
    this.homePhoneConsultImageview = homePhoneConsultImageview;
    this.homeQnaGuideImageview = homeQnaGuideImageview;
    this.homeQnaImageview = homeQnaImageview;
    this.mainAutoViewpager = mainAutoViewpager;
    this.mainScrollview = mainScrollview;
    this.mainTopBannerCircleIndicator = mainTopBannerCircleIndicator;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root gets no LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return parent instead of the
    // root, and bind must receive the root to cast it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup and without a check. A non-RelativeLayout root throws
      // ClassCastException here, before any missing-view report, unlike a missing child.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Lookups run top to bottom. If both home_2nd_consult_imageview and navibar_point_textview
      // were absent, the block breaks here, id stays R.id.home_2nd_consult_imageview, and the
      // later gap goes unreported until this one is fixed.
      id = R.id.home_2nd_consult_imageview;
      // Searches the views under rootView. If an id appears more than once, the first match in the
      // traversal is used.
      ImageView home2ndConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (home2ndConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_event_recyclerview;
      RecyclerView homeEventRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeEventRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_note_consult_imageview;
      ImageView homeNoteConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeNoteConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_phone_consult_imageview;
      ImageView homePhoneConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_qna_guide_imageview;
      ImageView homeQnaGuideImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeQnaGuideImageview == null) {
        break missingId;
      }

      id = R.id.home_qna_imageview;
      ImageView homeQnaImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeQnaImageview == null) {
        break missingId;
      }

      id = R.id.main_auto_viewpager;
      // The generic lookup returns whatever view holds this id. The cast to MeasuredViewPager
      // happens at this assignment, so a mismatch shows as ClassCastException, not as a missing
      // id.
      MeasuredViewPager mainAutoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainAutoViewpager == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.main_top_banner_circle_indicator;
      CircleAnimIndicator mainTopBannerCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBannerCircleIndicator == null) {
        break missingId;
      }

      id = R.id.navibar;
      // Looked up anywhere under the root, not necessarily as a direct child. Its eighteen
      // navibar_* views are resolved the same way and may sit anywhere in the tree.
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

      // rootView is cast again and passed alongside activityMain, so the binding stores the same
      // view in two places.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, home2ndConsultImageview, homeEventRecyclerview, homeNoteConsultImageview, homePhoneConsultImageview, homeQnaGuideImageview, homeQnaImageview, mainAutoViewpager, mainScrollview, mainTopBannerCircleIndicator, navibar, navibarConsultHistoryImageview, navibarConsultHistoryLinearlayout, navibarConsultHistoryTextview, navibarElseImageview, navibarElseLinearlayout, navibarElseTextview, navibarEventImageview, navibarEventLinearlayout, navibarEventTextview, navibarHomeImageview, navibarHomeLinearlayout, navibarHomeTextview, navibarMypageImageview, navibarMypageLinearlayout, navibarMypageTextview, navibarPointImageview, navibarPointLinearlayout, navibarPointTextview);
    }
    // Only a break reaches this point, so id holds the first unresolved lookup. getResourceName
    // turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
