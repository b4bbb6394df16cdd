/*
 * Holds typed references to the views of the activity_main_old layout, so callers reach each view
 * through a field instead of repeated ID lookups. Callers start with one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root they already have. bind looks up each required child by resource ID in a fixed order. Only
 * when every lookup succeeds does it pass the views to the private constructor, which stores them
 * in final fields. The first ID not found ends the lookups and throws a NullPointerException
 * naming that resource, so a returned instance never holds a missing view.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.demono.AutoScrollViewPager;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

/**
 * Implements ViewBinding so getRoot exposes the layout's top view. Every field is final and set
 * once in the constructor. An instance therefore keeps pointing at the same view objects for its
 * whole life, even if those views are later removed from or replaced in the view tree.
 */
public final class ActivityMainOldBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and kept private; callers read it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LinearLayout although its name says relativelayout; the field type, not the name, must
   * match the view bind finds. The lookup result is assigned to this type, so if the layout's tag
   * for this ID changes and this type does not, bind fails with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout homeConsultQuickMenuRelativelayout;

  /**
   * The covid, note, quick and reserve consult entries each repeat one shape: an ImageView, a
   * RelativeLayout container, a main TextView and a sub TextView. Each is found under its own ID,
   * so the four entries can be filled independently.
   */
  @NonNull
  public final ImageView homeCovidConsultImageview;

  @NonNull
  public final RelativeLayout homeCovidConsultRelativelayout;

  @NonNull
  public final TextView homeCovidConsultSubTextview;

  @NonNull
  public final TextView homeCovidConsultTextview;

  @NonNull
  public final ImageView homeNoteConsultImageview;

  @NonNull
  public final RelativeLayout homeNoteConsultRelativelayout;

  @NonNull
  public final TextView homeNoteConsultSubTextview;

  @NonNull
  public final TextView homeNoteConsultTextview;

  /**
   * homePhoneConsultImageview and homeQnaImageview stand alone: no container or text field is held
   * for them, unlike the four consult entries around them.
   */
  @NonNull
  public final ImageView homePhoneConsultImageview;

  @NonNull
  public final ImageView homeQnaImageview;

  @NonNull
  public final ImageView homeQuickConsultImageview;

  @NonNull
  public final RelativeLayout homeQuickConsultRelativelayout;

  @NonNull
  public final TextView homeQuickConsultSubTextview;

  @NonNull
  public final TextView homeQuickConsultTextview;

  @NonNull
  public final ImageView homeReserveConsultImageview;

  @NonNull
  public final RelativeLayout homeReserveConsultRelativelayout;

  @NonNull
  public final TextView homeReserveConsultSubTextview;

  @NonNull
  public final TextView homeReserveConsultTextview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View homeReserveConsultView;

  /**
   * Auto-scrolling pager from the com.github.demono library. Like every field here it is only
   * stored; this class sets up no adapter or scrolling for it.
   */
  @NonNull
  public final AutoScrollViewPager mainAutoViewpager;

  /**
   * One of two CircleAnimIndicator fields; the other is mainTopBannerCircleIndicator. They are
   * separate views under separate IDs, so updating one leaves the other unchanged.
   */
  @NonNull
  public final CircleAnimIndicator mainBottomBannerCircleIndicator;

  @NonNull
  public final LinearLayout mainCovidTopBannerLinearlayout;

  /**
   * Plain androidx ViewPagers, unlike mainAutoViewpager. This class assigns them no adapter, so
   * they show no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager mainEventCardViewpager;

  @NonNull
  public final ViewPager mainGuideCardViewpager;

  @NonNull
  public final LinearLayout mainGuideLinearlayout;

  /**
   * Lone ImageView outside the numbered groups; bind still requires it, so removing it from the
   * layout breaks every bind.
   */
  @NonNull
  public final ImageView mainHealthDiaryImageview;

  @NonNull
  public final TextView mainPopHospitalTextview;

  @NonNull
  public final LinearLayout mainPopdocLinearlayout;

  /**
   * mainPopdocRecyclerview and mainPophosRecyclerview are each paired with a LinearLayout
   * container field. This class assigns no adapter or layout manager, and a RecyclerView without a
   * layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView mainPopdocRecyclerview;

  @NonNull
  public final LinearLayout mainPophosLinearlayout;

  @NonNull
  public final RecyclerView mainPophosRecyclerview;

  /**
   * Held with its ScrollView type, so scroll calls such as scrollTo and smoothScrollTo work on it
   * without a cast.
   */
  @NonNull
  public final ScrollView mainScrollview;

  /**
   * Start of three parallel groups numbered 1 to 3. Each has the same seven views: hashtag,
   * subtitle and title TextViews; main, is-video and new ImageViews; and a LinearLayout container.
   * They are separate named fields with no array, so code that fills them by index must map each
   * number to its fields itself.
   */
  @NonNull
  public final TextView mainTodayHealth1HashtagTextview;

  @NonNull
  public final ImageView mainTodayHealth1Imageview;

  @NonNull
  public final ImageView mainTodayHealth1IsVideoImageview;

  @NonNull
  public final LinearLayout mainTodayHealth1Linearlayout;

  @NonNull
  public final ImageView mainTodayHealth1NewImageview;

  @NonNull
  public final TextView mainTodayHealth1SubtitleTextview;

  @NonNull
  public final TextView mainTodayHealth1TitleTextview;

  @NonNull
  public final TextView mainTodayHealth2HashtagTextview;

  @NonNull
  public final ImageView mainTodayHealth2Imageview;

  @NonNull
  public final ImageView mainTodayHealth2IsVideoImageview;

  @NonNull
  public final LinearLayout mainTodayHealth2Linearlayout;

  @NonNull
  public final ImageView mainTodayHealth2NewImageview;

  @NonNull
  public final TextView mainTodayHealth2SubtitleTextview;

  @NonNull
  public final TextView mainTodayHealth2TitleTextview;

  @NonNull
  public final TextView mainTodayHealth3HashtagTextview;

  @NonNull
  public final ImageView mainTodayHealth3Imageview;

  @NonNull
  public final ImageView mainTodayHealth3IsVideoImageview;

  @NonNull
  public final LinearLayout mainTodayHealth3Linearlayout;

  @NonNull
  public final ImageView mainTodayHealth3NewImageview;

  @NonNull
  public final TextView mainTodayHealth3SubtitleTextview;

  @NonNull
  public final TextView mainTodayHealth3TitleTextview;

  /**
   * A LinearLayout with its own ID, separate from the containers of the three numbered groups.
   */
  @NonNull
  public final LinearLayout mainTodayHealthMoreLinearlayout;

  /**
   * The second CircleAnimIndicator; it is independent of mainBottomBannerCircleIndicator even
   * though both share a class.
   */
  @NonNull
  public final CircleAnimIndicator mainTopBannerCircleIndicator;

  @NonNull
  public final TextView mainViewpagerNumberTextview;

  /**
   * Container for six navibar entries: consult history, else, event, home, mypage and point. Each
   * entry holds an ImageView, a LinearLayout and a TextView under separate IDs. bind searches for
   * each from the layout root, so it never checks that an icon or label sits inside its own
   * entry's container.
   */
  @NonNull
  public final LinearLayout navibar;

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
   * The last field and the last ID bind looks up.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, and reached only from bind after every lookup has succeeded, so each argument is
   * non-null here. Parameters are positional and many share a type. Swapping two same-typed
   * arguments in bind's call still compiles, yet points fields at the wrong views, so keep the
   * parameters, the assignments and bind's call in the same order.
   */
  private ActivityMainOldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeConsultQuickMenuRelativelayout,
      @NonNull ImageView homeCovidConsultImageview,
      @NonNull RelativeLayout homeCovidConsultRelativelayout,
      @NonNull TextView homeCovidConsultSubTextview, @NonNull TextView homeCovidConsultTextview,
      @NonNull ImageView homeNoteConsultImageview,
      @NonNull RelativeLayout homeNoteConsultRelativelayout,
      @NonNull TextView homeNoteConsultSubTextview, @NonNull TextView homeNoteConsultTextview,
      @NonNull ImageView homePhoneConsultImageview, @NonNull ImageView homeQnaImageview,
      @NonNull ImageView homeQuickConsultImageview,
      @NonNull RelativeLayout homeQuickConsultRelativelayout,
      @NonNull TextView homeQuickConsultSubTextview, @NonNull TextView homeQuickConsultTextview,
      @NonNull ImageView homeReserveConsultImageview,
      @NonNull RelativeLayout homeReserveConsultRelativelayout,
      @NonNull TextView homeReserveConsultSubTextview,
      @NonNull TextView homeReserveConsultTextview, @NonNull View homeReserveConsultView,
      @NonNull AutoScrollViewPager mainAutoViewpager,
      @NonNull CircleAnimIndicator mainBottomBannerCircleIndicator,
      @NonNull LinearLayout mainCovidTopBannerLinearlayout,
      @NonNull ViewPager mainEventCardViewpager, @NonNull ViewPager mainGuideCardViewpager,
      @NonNull LinearLayout mainGuideLinearlayout, @NonNull ImageView mainHealthDiaryImageview,
      @NonNull TextView mainPopHospitalTextview, @NonNull LinearLayout mainPopdocLinearlayout,
      @NonNull RecyclerView mainPopdocRecyclerview, @NonNull LinearLayout mainPophosLinearlayout,
      @NonNull RecyclerView mainPophosRecyclerview, @NonNull ScrollView mainScrollview,
      @NonNull TextView mainTodayHealth1HashtagTextview,
      @NonNull ImageView mainTodayHealth1Imageview,
      @NonNull ImageView mainTodayHealth1IsVideoImageview,
      @NonNull LinearLayout mainTodayHealth1Linearlayout,
      @NonNull ImageView mainTodayHealth1NewImageview,
      @NonNull TextView mainTodayHealth1SubtitleTextview,
      @NonNull TextView mainTodayHealth1TitleTextview,
      @NonNull TextView mainTodayHealth2HashtagTextview,
      @NonNull ImageView mainTodayHealth2Imageview,
      @NonNull ImageView mainTodayHealth2IsVideoImageview,
      @NonNull LinearLayout mainTodayHealth2Linearlayout,
      @NonNull ImageView mainTodayHealth2NewImageview,
      @NonNull TextView mainTodayHealth2SubtitleTextview,
      @NonNull TextView mainTodayHealth2TitleTextview,
      @NonNull TextView mainTodayHealth3HashtagTextview,
      @NonNull ImageView mainTodayHealth3Imageview,
      @NonNull ImageView mainTodayHealth3IsVideoImageview,
      @NonNull LinearLayout mainTodayHealth3Linearlayout,
      @NonNull ImageView mainTodayHealth3NewImageview,
      @NonNull TextView mainTodayHealth3SubtitleTextview,
      @NonNull TextView mainTodayHealth3TitleTextview,
      @NonNull LinearLayout mainTodayHealthMoreLinearlayout,
      @NonNull CircleAnimIndicator mainTopBannerCircleIndicator,
      @NonNull TextView mainViewpagerNumberTextview, @NonNull LinearLayout navibar,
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
      @NonNull RelativeLayout toolbar) {
    // Stored unchanged; getRoot returns this exact reference.
    this.rootView = rootView;
    // Each assignment copies one argument into the field of the same name. None checks for null,
    // because bind has already rejected null lookups.
    this.homeConsultQuickMenuRelativelayout = homeConsultQuickMenuRelativelayout;
    this.homeCovidConsultImageview = homeCovidConsultImageview;
    this.homeCovidConsultRelativelayout = homeCovidConsultRelativelayout;
    this.homeCovidConsultSubTextview = homeCovidConsultSubTextview;
    this.homeCovidConsultTextview = homeCovidConsultTextview;
    this.homeNoteConsultImageview = homeNoteConsultImageview;
    this.homeNoteConsultRelativelayout = homeNoteConsultRelativelayout;
    this.homeNoteConsultSubTextview = homeNoteConsultSubTextview;
    this.homeNoteConsultTextview = homeNoteConsultTextview;
    this.homePhoneConsultImageview = homePhoneConsultImageview;
    this.homeQnaImageview = homeQnaImageview;
    this.homeQuickConsultImageview = homeQuickConsultImageview;
    this.homeQuickConsultRelativelayout = homeQuickConsultRelativelayout;
    this.homeQuickConsultSubTextview = homeQuickConsultSubTextview;
    this.homeQuickConsultTextview = homeQuickConsultTextview;
    this.homeReserveConsultImageview = homeReserveConsultImageview;
    this.homeReserveConsultRelativelayout = homeReserveConsultRelativelayout;
    this.homeReserveConsultSubTextview = homeReserveConsultSubTextview;
    this.homeReserveConsultTextview = homeReserveConsultTextview;
    this.homeReserveConsultView = homeReserveConsultView;
    this.mainAutoViewpager = mainAutoViewpager;
    this.mainBottomBannerCircleIndicator = mainBottomBannerCircleIndicator;
    this.mainCovidTopBannerLinearlayout = mainCovidTopBannerLinearlayout;
    this.mainEventCardViewpager = mainEventCardViewpager;
    this.mainGuideCardViewpager = mainGuideCardViewpager;
    this.mainGuideLinearlayout = mainGuideLinearlayout;
    this.mainHealthDiaryImageview = mainHealthDiaryImageview;
    this.mainPopHospitalTextview = mainPopHospitalTextview;
    this.mainPopdocLinearlayout = mainPopdocLinearlayout;
    this.mainPopdocRecyclerview = mainPopdocRecyclerview;
    this.mainPophosLinearlayout = mainPophosLinearlayout;
    this.mainPophosRecyclerview = mainPophosRecyclerview;
    this.mainScrollview = mainScrollview;
    this.mainTodayHealth1HashtagTextview = mainTodayHealth1HashtagTextview;
    this.mainTodayHealth1Imageview = mainTodayHealth1Imageview;
    this.mainTodayHealth1IsVideoImageview = mainTodayHealth1IsVideoImageview;
    this.mainTodayHealth1Linearlayout = mainTodayHealth1Linearlayout;
    this.mainTodayHealth1NewImageview = mainTodayHealth1NewImageview;
    this.mainTodayHealth1SubtitleTextview = mainTodayHealth1SubtitleTextview;
    this.mainTodayHealth1TitleTextview = mainTodayHealth1TitleTextview;
    this.mainTodayHealth2HashtagTextview = mainTodayHealth2HashtagTextview;
    this.mainTodayHealth2Imageview = mainTodayHealth2Imageview;
    this.mainTodayHealth2IsVideoImageview = mainTodayHealth2IsVideoImageview;
    this.mainTodayHealth2Linearlayout = mainTodayHealth2Linearlayout;
    this.mainTodayHealth2NewImageview = mainTodayHealth2NewImageview;
    this.mainTodayHealth2SubtitleTextview = mainTodayHealth2SubtitleTextview;
    this.mainTodayHealth2TitleTextview = mainTodayHealth2TitleTextview;
    this.mainTodayHealth3HashtagTextview = mainTodayHealth3HashtagTextview;
    this.mainTodayHealth3Imageview = mainTodayHealth3Imageview;
    this.mainTodayHealth3IsVideoImageview = mainTodayHealth3IsVideoImageview;
    this.mainTodayHealth3Linearlayout = mainTodayHealth3Linearlayout;
    this.mainTodayHealth3NewImageview = mainTodayHealth3NewImageview;
    this.mainTodayHealth3SubtitleTextview = mainTodayHealth3SubtitleTextview;
    this.mainTodayHealth3TitleTextview = mainTodayHealth3TitleTextview;
    this.mainTodayHealthMoreLinearlayout = mainTodayHealthMoreLinearlayout;
    this.mainTopBannerCircleIndicator = mainTopBannerCircleIndicator;
    this.mainViewpagerNumberTextview = mainViewpagerNumberTextview;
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
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to, so
   * callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference, the same object on every call.
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater builds LayoutParams only from a given parent,
   * so the layout_ width and height attributes on the layout's top element are not applied to the
   * root this returns.
   */
  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so this path never reaches the addView call.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With false, parent may be null and only affects how the root's layout
   * parameters are built.
   */
  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when attaching. LayoutInflater.inflate
    // returns the parent rather than the inflated view when asked to attach, and bind needs the
    // inflated view. Passing parent still lets the inflater build LayoutParams of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.activity_main_old, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, which bind later casts to
    // RelativeLayout.
    if (attachToParent) {
      // Added at the end of parent's children, with the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws for a missing view, root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, whether it came from inflate or from
   * elsewhere. The view passed in must itself be a RelativeLayout, but that cast is checked only
   * after all lookups pass. Either a full binding is returned or an exception is thrown; no
   * partial binding is ever returned.
   */
  @NonNull
  public static ActivityMainOldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID of the
    // lookup that failed.
    int id;
    // A labeled block used as a forward jump: break missingId skips the return and lands on the
    // error code after the block. The block ends in that return, so leaving the block any other
    // way means a view was missing.
    missingId: {
      // Each step sets id before its lookup, so at a break id holds exactly the ID that was not
      // found. Lookups stop at the first null, so when several IDs are missing, only the first in
      // this order is reported. For example, if the layout lacks both main_scrollview and toolbar,
      // lookups succeed through main_pophos_recyclerview. id then becomes R.id.main_scrollview,
      // that lookup returns null, and the message names main_scrollview, never toolbar.
      id = R.id.home_consult_quick_menu_relativelayout;
      // The lookup's result type is inferred from the variable it is assigned to. A view of an
      // unrelated class under this ID therefore fails here with a ClassCastException instead of
      // reaching the null check.
      LinearLayout homeConsultQuickMenuRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConsultQuickMenuRelativelayout == null) {
        break missingId;
      }

      id = R.id.home_covid_consult_imageview;
      ImageView homeCovidConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeCovidConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_covid_consult_relativelayout;
      RelativeLayout homeCovidConsultRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCovidConsultRelativelayout == null) {
        break missingId;
      }

      id = R.id.home_covid_consult_sub_textview;
      TextView homeCovidConsultSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeCovidConsultSubTextview == null) {
        break missingId;
      }

      id = R.id.home_covid_consult_textview;
      TextView homeCovidConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeCovidConsultTextview == null) {
        break missingId;
      }

      id = R.id.home_note_consult_imageview;
      ImageView homeNoteConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeNoteConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_note_consult_relativelayout;
      RelativeLayout homeNoteConsultRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoteConsultRelativelayout == null) {
        break missingId;
      }

      id = R.id.home_note_consult_sub_textview;
      TextView homeNoteConsultSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeNoteConsultSubTextview == null) {
        break missingId;
      }

      id = R.id.home_note_consult_textview;
      TextView homeNoteConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeNoteConsultTextview == null) {
        break missingId;
      }

      id = R.id.home_phone_consult_imageview;
      ImageView homePhoneConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_qna_imageview;
      ImageView homeQnaImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeQnaImageview == null) {
        break missingId;
      }

      id = R.id.home_quick_consult_imageview;
      ImageView homeQuickConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_quick_consult_relativelayout;
      RelativeLayout homeQuickConsultRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickConsultRelativelayout == null) {
        break missingId;
      }

      id = R.id.home_quick_consult_sub_textview;
      TextView homeQuickConsultSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickConsultSubTextview == null) {
        break missingId;
      }

      id = R.id.home_quick_consult_textview;
      TextView homeQuickConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickConsultTextview == null) {
        break missingId;
      }

      id = R.id.home_reserve_consult_imageview;
      ImageView homeReserveConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeReserveConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_reserve_consult_relativelayout;
      RelativeLayout homeReserveConsultRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (homeReserveConsultRelativelayout == null) {
        break missingId;
      }

      id = R.id.home_reserve_consult_sub_textview;
      TextView homeReserveConsultSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeReserveConsultSubTextview == null) {
        break missingId;
      }

      id = R.id.home_reserve_consult_textview;
      TextView homeReserveConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeReserveConsultTextview == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup accepts any view class under
      // home_reserve_consult_view; only the view's presence is checked.
      id = R.id.home_reserve_consult_view;
      View homeReserveConsultView = ViewBindings.findChildViewById(rootView, id);
      if (homeReserveConsultView == null) {
        break missingId;
      }

      // The inferred type here is AutoScrollViewPager, so a view under this ID whose class is not
      // AutoScrollViewPager or a subclass of it fails with a ClassCastException at this
      // assignment.
      id = R.id.main_auto_viewpager;
      AutoScrollViewPager mainAutoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainAutoViewpager == null) {
        break missingId;
      }

      // Same type rule with the app's own CircleAnimIndicator class: the view under this ID must
      // be that class or a subclass of it.
      id = R.id.main_bottom_banner_circle_indicator;
      CircleAnimIndicator mainBottomBannerCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBannerCircleIndicator == null) {
        break missingId;
      }

      id = R.id.main_covid_top_banner_linearlayout;
      LinearLayout mainCovidTopBannerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCovidTopBannerLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_event_card_viewpager;
      ViewPager mainEventCardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainEventCardViewpager == null) {
        break missingId;
      }

      id = R.id.main_guide_card_viewpager;
      ViewPager mainGuideCardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideCardViewpager == null) {
        break missingId;
      }

      id = R.id.main_guide_linearlayout;
      LinearLayout mainGuideLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_health_diary_imageview;
      ImageView mainHealthDiaryImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainHealthDiaryImageview == null) {
        break missingId;
      }

      id = R.id.main_pop_hospital_textview;
      TextView mainPopHospitalTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainPopHospitalTextview == null) {
        break missingId;
      }

      // The container is looked up before its RecyclerView, but both are required. Neither lookup
      // checks that the RecyclerView sits inside this container.
      id = R.id.main_popdoc_linearlayout;
      LinearLayout mainPopdocLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPopdocLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_popdoc_recyclerview;
      RecyclerView mainPopdocRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainPopdocRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_pophos_linearlayout;
      LinearLayout mainPophosLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPophosLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_pophos_recyclerview;
      RecyclerView mainPophosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainPophosRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // The three today-health groups are looked up one group at a time, seven IDs each, in the
      // same order of kinds. A group missing any one view fails the whole bind, not just that
      // group.
      id = R.id.main_today_health_1_hashtag_textview;
      TextView mainTodayHealth1HashtagTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1HashtagTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_imageview;
      ImageView mainTodayHealth1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1Imageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_is_video_imageview;
      ImageView mainTodayHealth1IsVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1IsVideoImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_linearlayout;
      LinearLayout mainTodayHealth1Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1Linearlayout == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_new_imageview;
      ImageView mainTodayHealth1NewImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1NewImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_subtitle_textview;
      TextView mainTodayHealth1SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_1_title_textview;
      TextView mainTodayHealth1TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth1TitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_hashtag_textview;
      TextView mainTodayHealth2HashtagTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2HashtagTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_imageview;
      ImageView mainTodayHealth2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2Imageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_is_video_imageview;
      ImageView mainTodayHealth2IsVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2IsVideoImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_linearlayout;
      LinearLayout mainTodayHealth2Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2Linearlayout == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_new_imageview;
      ImageView mainTodayHealth2NewImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2NewImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_subtitle_textview;
      TextView mainTodayHealth2SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_2_title_textview;
      TextView mainTodayHealth2TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth2TitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_hashtag_textview;
      TextView mainTodayHealth3HashtagTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3HashtagTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_imageview;
      ImageView mainTodayHealth3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3Imageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_is_video_imageview;
      ImageView mainTodayHealth3IsVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3IsVideoImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_linearlayout;
      LinearLayout mainTodayHealth3Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3Linearlayout == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_new_imageview;
      ImageView mainTodayHealth3NewImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3NewImageview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_subtitle_textview;
      TextView mainTodayHealth3SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_3_title_textview;
      TextView mainTodayHealth3TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealth3TitleTextview == null) {
        break missingId;
      }

      id = R.id.main_today_health_more_linearlayout;
      LinearLayout mainTodayHealthMoreLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTodayHealthMoreLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_top_banner_circle_indicator;
      CircleAnimIndicator mainTopBannerCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBannerCircleIndicator == null) {
        break missingId;
      }

      id = R.id.main_viewpager_number_textview;
      TextView mainViewpagerNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpagerNumberTextview == null) {
        break missingId;
      }

      // The navibar container is looked up before its entries, but each entry is searched from
      // rootView, not from inside navibar.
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

      // The last lookup; reaching the return below means every ID, this one included, was found.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that holds every ID but is not a
      // RelativeLayout throws a ClassCastException at this point, not the missing-view error. The
      // arguments are positional and must follow the constructor's parameter order exactly.
      return new ActivityMainOldBinding((RelativeLayout) rootView, homeConsultQuickMenuRelativelayout,
          homeCovidConsultImageview, homeCovidConsultRelativelayout, homeCovidConsultSubTextview,
          homeCovidConsultTextview, homeNoteConsultImageview, homeNoteConsultRelativelayout,
          homeNoteConsultSubTextview, homeNoteConsultTextview, homePhoneConsultImageview,
          homeQnaImageview, homeQuickConsultImageview, homeQuickConsultRelativelayout,
          homeQuickConsultSubTextview, homeQuickConsultTextview, homeReserveConsultImageview,
          homeReserveConsultRelativelayout, homeReserveConsultSubTextview,
          homeReserveConsultTextview, homeReserveConsultView, mainAutoViewpager,
          mainBottomBannerCircleIndicator, mainCovidTopBannerLinearlayout, mainEventCardViewpager,
          mainGuideCardViewpager, mainGuideLinearlayout, mainHealthDiaryImageview,
          mainPopHospitalTextview, mainPopdocLinearlayout, mainPopdocRecyclerview,
          mainPophosLinearlayout, mainPophosRecyclerview, mainScrollview,
          mainTodayHealth1HashtagTextview, mainTodayHealth1Imageview,
          mainTodayHealth1IsVideoImageview, mainTodayHealth1Linearlayout,
          mainTodayHealth1NewImageview, mainTodayHealth1SubtitleTextview,
          mainTodayHealth1TitleTextview, mainTodayHealth2HashtagTextview,
          mainTodayHealth2Imageview, mainTodayHealth2IsVideoImageview,
          mainTodayHealth2Linearlayout, mainTodayHealth2NewImageview,
          mainTodayHealth2SubtitleTextview, mainTodayHealth2TitleTextview,
          mainTodayHealth3HashtagTextview, mainTodayHealth3Imageview,
          mainTodayHealth3IsVideoImageview, mainTodayHealth3Linearlayout,
          mainTodayHealth3NewImageview, mainTodayHealth3SubtitleTextview,
          mainTodayHealth3TitleTextview, mainTodayHealthMoreLinearlayout,
          mainTopBannerCircleIndicator, mainViewpagerNumberTextview, navibar,
          navibarConsultHistoryImageview, navibarConsultHistoryLinearlayout,
          navibarConsultHistoryTextview, navibarElseImageview, navibarElseLinearlayout,
          navibarElseTextview, navibarEventImageview, navibarEventLinearlayout,
          navibarEventTextview, navibarHomeImageview, navibarHomeLinearlayout, navibarHomeTextview,
          navibarMypageImageview, navibarMypageLinearlayout, navibarMypageTextview,
          navibarPointImageview, navibarPointLinearlayout, navibarPointTextview, toolbar);
    }
    // Reached only through a break, with id set to the failing lookup's ID. getResourceName turns
    // that integer into its full name of the form package:type/entry, for example ending in
    // id/main_scrollview, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: " followed by the package, then ":id/main_scrollview". It is thrown as a
    // NullPointerException, so handlers written for other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
