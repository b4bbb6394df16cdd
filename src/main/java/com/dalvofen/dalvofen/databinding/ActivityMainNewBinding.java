/*
 * Holds typed references to the views of the activity_main_new layout, so callers reach them
 * through fields instead of searching the tree by id each time. Callers get an instance in one of
 * two ways: through inflate, which builds the layout from R.layout.activity_main_new and hands the
 * new root to bind, or by calling bind directly with a root that was already inflated. bind
 * resolves each child id below that root and throws at the first id that has no matching view.
 * When every lookup succeeds, bind passes the found views to the private constructor, which stores
 * them in final fields. Nothing in the class changes after construction, so each instance is a
 * fixed snapshot of one view tree.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

import com.dalvofen.dalvofen.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing the layout.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind fills it with the very view it was
   * given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters. This field and
   * getRoot therefore refer to one view, and no id lookup is made for it.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Like every public field here, this is final and non-null once bind returns. The reference
   * stays tied to the tree bind was given and is not refreshed if views are later removed or
   * replaced.
   */
  @NonNull
  public final ImageView homeBeautyConsultImageview;

  @NonNull
  public final ImageView homeBottomBizImageview;

  @NonNull
  public final LinearLayout homeBottomBizLinearlayout;

  @NonNull
  public final ImageView homeBottomOpenImageview;

  @NonNull
  public final TextView homeBottomPolicyTextview;

  @NonNull
  public final TextView homeBottomPrivacyTextview;

  @NonNull
  public final ImageView homeCoronaConsultImageview;

  @NonNull
  public final ImageView homeEventImageview;

  /**
   * Only the view reference is stored. This class sets no adapter or layout manager, so callers
   * must configure both before the list can show items.
   */
  @NonNull
  public final RecyclerView homeEventRecyclerview;

  /**
   * Typed as ImageView in both bind and the constructor, so only image methods are reachable
   * through this field, whatever its name suggests.
   */
  @NonNull
  public final ImageView homeEventTxt;

  @NonNull
  public final ImageView homeMdcareConsultImageview;

  @NonNull
  public final ImageView homeNoteConsultImageview;

  @NonNull
  public final ImageView homePhoneConsultImageview;

  /**
   * The eleven scroll images are declared in the string order of their ids, so image10 and image11
   * sit between image1 and image2. bind checks them in that same order.
   */
  @NonNull
  public final ImageView homePhoneScrollImage1;

  @NonNull
  public final ImageView homePhoneScrollImage10;

  @NonNull
  public final ImageView homePhoneScrollImage11;

  @NonNull
  public final ImageView homePhoneScrollImage2;

  @NonNull
  public final ImageView homePhoneScrollImage3;

  @NonNull
  public final ImageView homePhoneScrollImage4;

  @NonNull
  public final ImageView homePhoneScrollImage5;

  @NonNull
  public final ImageView homePhoneScrollImage6;

  @NonNull
  public final ImageView homePhoneScrollImage7;

  @NonNull
  public final ImageView homePhoneScrollImage8;

  @NonNull
  public final ImageView homePhoneScrollImage9;

  @NonNull
  public final ImageView homeQnaImageview;

  /**
   * Found by id like the leaf views. bind does not check that the scroll images lie inside this
   * scroller, only that each one exists somewhere below the root.
   */
  @NonNull
  public final HorizontalScrollView mainPhoneConsultScrollview;

  @NonNull
  public final ScrollView mainScrollview;

  /**
   * Container of the bar. Its items are also bound one by one through the navibar fields below, so
   * callers need not search inside it.
   */
  @NonNull
  public final LinearLayout navibar;

  /**
   * Six bar entries follow: ConsultHistory, Else, Event, Home, Mypage and Point. Each is bound as
   * an ImageView, a LinearLayout and a TextView, in that field order.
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
   * Typed as RelativeLayout rather than a toolbar widget, so callers handle it through ordinary
   * layout and view methods.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView homeBeautyConsultImageview,
      @NonNull ImageView homeBottomBizImageview, @NonNull LinearLayout homeBottomBizLinearlayout,
      @NonNull ImageView homeBottomOpenImageview, @NonNull TextView homeBottomPolicyTextview,
      @NonNull TextView homeBottomPrivacyTextview, @NonNull ImageView homeCoronaConsultImageview,
      @NonNull ImageView homeEventImageview, @NonNull RecyclerView homeEventRecyclerview,
      @NonNull ImageView homeEventTxt, @NonNull ImageView homeMdcareConsultImageview,
      @NonNull ImageView homeNoteConsultImageview, @NonNull ImageView homePhoneConsultImageview,
      @NonNull ImageView homePhoneScrollImage1, @NonNull ImageView homePhoneScrollImage10,
      @NonNull ImageView homePhoneScrollImage11, @NonNull ImageView homePhoneScrollImage2,
      @NonNull ImageView homePhoneScrollImage3, @NonNull ImageView homePhoneScrollImage4,
      @NonNull ImageView homePhoneScrollImage5, @NonNull ImageView homePhoneScrollImage6,
      @NonNull ImageView homePhoneScrollImage7, @NonNull ImageView homePhoneScrollImage8,
      @NonNull ImageView homePhoneScrollImage9, @NonNull ImageView homeQnaImageview,
      @NonNull HorizontalScrollView mainPhoneConsultScrollview,
      @NonNull ScrollView mainScrollview, @NonNull LinearLayout navibar,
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
    // Each argument is stored unchanged in the field of the same name. The parameter order must
    // match the argument list at the end of bind exactly, because many parameters share a type, so
    // a swap would still compile but bind the wrong view.
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.homeBeautyConsultImageview = homeBeautyConsultImageview;
    this.homeBottomBizImageview = homeBottomBizImageview;
    this.homeBottomBizLinearlayout = homeBottomBizLinearlayout;
    this.homeBottomOpenImageview = homeBottomOpenImageview;
    this.homeBottomPolicyTextview = homeBottomPolicyTextview;
    this.homeBottomPrivacyTextview = homeBottomPrivacyTextview;
    this.homeCoronaConsultImageview = homeCoronaConsultImageview;
    this.homeEventImageview = homeEventImageview;
    this.homeEventRecyclerview = homeEventRecyclerview;
    this.homeEventTxt = homeEventTxt;
    this.homeMdcareConsultImageview = homeMdcareConsultImageview;
    this.homeNoteConsultImageview = homeNoteConsultImageview;
    this.homePhoneConsultImageview = homePhoneConsultImageview;
    this.homePhoneScrollImage1 = homePhoneScrollImage1;
    this.homePhoneScrollImage10 = homePhoneScrollImage10;
    this.homePhoneScrollImage11 = homePhoneScrollImage11;
    this.homePhoneScrollImage2 = homePhoneScrollImage2;
    this.homePhoneScrollImage3 = homePhoneScrollImage3;
    this.homePhoneScrollImage4 = homePhoneScrollImage4;
    this.homePhoneScrollImage5 = homePhoneScrollImage5;
    this.homePhoneScrollImage6 = homePhoneScrollImage6;
    this.homePhoneScrollImage7 = homePhoneScrollImage7;
    this.homePhoneScrollImage8 = homePhoneScrollImage8;
    this.homePhoneScrollImage9 = homePhoneScrollImage9;
    this.homeQnaImageview = homeQnaImageview;
    this.mainPhoneConsultScrollview = mainPhoneConsultScrollview;
    this.mainScrollview = mainScrollview;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root comes back unattached and without layout
    // params generated from any container, so the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards if asked. This way
   * inflater.inflate returns the layout's own root rather than parent, and bind receives the right
   * view.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater uses parent only to generate
    // layout params for the root; with a null parent, no params are generated.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child id is missing, the root is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any View but casts it to RelativeLayout only at the end. A root of another type
   * therefore fails with ClassCastException after every child lookup has already succeeded.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one
    // leaves the block and is reported by the exception below.
    int id;
    // A labeled block is used rather than a loop. A break jumps past the return at the block's end
    // straight to the error code, and the block never ends normally, because its last statement
    // returns.
    missingId: {
      // Each step sets id before searching, so when the search returns null, id already holds the
      // resource that was missing.
      id = R.id.home_beauty_consult_imageview;
      // findChildViewById returns null when no view with this id exists below rootView. The result
      // is assigned straight to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      ImageView homeBeautyConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeBeautyConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_bottom_biz_imageview;
      ImageView homeBottomBizImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBizImageview == null) {
        break missingId;
      }

      id = R.id.home_bottom_biz_linearlayout;
      LinearLayout homeBottomBizLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBizLinearlayout == null) {
        break missingId;
      }

      id = R.id.home_bottom_open_imageview;
      ImageView homeBottomOpenImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomOpenImageview == null) {
        break missingId;
      }

      id = R.id.home_bottom_policy_textview;
      TextView homeBottomPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomPolicyTextview == null) {
        break missingId;
      }

      id = R.id.home_bottom_privacy_textview;
      TextView homeBottomPrivacyTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomPrivacyTextview == null) {
        break missingId;
      }

      id = R.id.home_corona_consult_imageview;
      ImageView homeCoronaConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeCoronaConsultImageview == null) {
        break missingId;
      }

      id = R.id.home_event_imageview;
      ImageView homeEventImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeEventImageview == null) {
        break missingId;
      }

      id = R.id.home_event_recyclerview;
      RecyclerView homeEventRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeEventRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_event_txt;
      ImageView homeEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeEventTxt == null) {
        break missingId;
      }

      id = R.id.home_mdcare_consult_imageview;
      ImageView homeMdcareConsultImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeMdcareConsultImageview == null) {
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

      // Checks run in id string order, so image10 and image11 are tried before image2. If image2
      // and image10 were both missing, the exception would name home_phone_scroll_image10, the
      // first one reached.
      id = R.id.home_phone_scroll_image1;
      ImageView homePhoneScrollImage1 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage1 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image10;
      ImageView homePhoneScrollImage10 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage10 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image11;
      ImageView homePhoneScrollImage11 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage11 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image2;
      ImageView homePhoneScrollImage2 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage2 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image3;
      ImageView homePhoneScrollImage3 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage3 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image4;
      ImageView homePhoneScrollImage4 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage4 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image5;
      ImageView homePhoneScrollImage5 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage5 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image6;
      ImageView homePhoneScrollImage6 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage6 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image7;
      ImageView homePhoneScrollImage7 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage7 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image8;
      ImageView homePhoneScrollImage8 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage8 == null) {
        break missingId;
      }

      id = R.id.home_phone_scroll_image9;
      ImageView homePhoneScrollImage9 = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneScrollImage9 == null) {
        break missingId;
      }

      id = R.id.home_qna_imageview;
      ImageView homeQnaImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeQnaImageview == null) {
        break missingId;
      }

      // The two scrollers are required just like leaf views. Removing either id from the layout
      // makes bind throw for that id, even if its contents are still present.
      id = R.id.main_phone_consult_scrollview;
      HorizontalScrollView mainPhoneConsultScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainPhoneConsultScrollview == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // The bar and each of its six entries are found independently. Renaming or removing any
      // single id among them makes bind throw and name exactly that id.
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

      // Last lookup. Passing it means every required child exists and control falls through to the
      // return below.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for activityMain, and both
      // casts to RelativeLayout happen here. The arguments follow the constructor's parameter
      // order one for one.
      return new ActivityMainNewBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          homeBeautyConsultImageview, homeBottomBizImageview, homeBottomBizLinearlayout,
          homeBottomOpenImageview, homeBottomPolicyTextview, homeBottomPrivacyTextview,
          homeCoronaConsultImageview, homeEventImageview, homeEventRecyclerview, homeEventTxt,
          homeMdcareConsultImageview, homeNoteConsultImageview, homePhoneConsultImageview,
          homePhoneScrollImage1, homePhoneScrollImage10, homePhoneScrollImage11,
          homePhoneScrollImage2, homePhoneScrollImage3, homePhoneScrollImage4, homePhoneScrollImage5,
          homePhoneScrollImage6, homePhoneScrollImage7, homePhoneScrollImage8, homePhoneScrollImage9,
          homeQnaImageview, mainPhoneConsultScrollview, mainScrollview, navibar,
          navibarConsultHistoryImageview, navibarConsultHistoryLinearlayout,
          navibarConsultHistoryTextview, navibarElseImageview, navibarElseLinearlayout,
          navibarElseTextview, navibarEventImageview, navibarEventLinearlayout, navibarEventTextview,
          navibarHomeImageview, navibarHomeLinearlayout, navibarHomeTextview, navibarMypageImageview,
          navibarMypageLinearlayout, navibarMypageTextview, navibarPointImageview,
          navibarPointLinearlayout, navibarPointTextview, toolbar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing navibar_home_textview is reported by that resource
    // name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message, built with concat from the resolved name, is the only part that identifies
    // which view was missing. The exception type alone is the same NullPointerException that other
    // null failures raise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
