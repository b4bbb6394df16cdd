/*
 * Binds the views of the activity_event_list layout to typed fields, so callers reach them without
 * repeated lookups. Callers can inflate the layout through either inflate method, which hands the
 * new root to bind, or pass a root inflated elsewhere straight to bind. bind looks up all 23 child
 * views in a fixed order and builds an instance only when every one is found; otherwise it throws
 * and names the first id that was absent. The instance holds only final references, so it reflects
 * the view tree as it was at bind time and never looks a view up again.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEventListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, so it is the same object the caller
   * supplied or inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor. bind reaches the
   * constructor only after each lookup has been checked for null, so none of these fields is null
   * on a constructed binding.
   */
  @NonNull
  public final ImageView emptyBackImageview;

  @NonNull
  public final LinearLayout eventEmptyLinearlayout;

  @NonNull
  public final TextView eventEmptyTitleTextview;

  @NonNull
  public final ListView eventListview;

  /**
   * The 18 fields after this one come in triples of image, container and label. Each view is found
   * by its own id under the whole root, not through this container, so bind succeeds whether or
   * not those views sit inside it.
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
   * Private, so instances come only from bind, which passes views already checked for null.
   * Several adjacent parameters share a type, so swapping two arguments would still compile; the
   * order here must match the order bind uses when it calls this.
   */
  private ActivityEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyBackImageview, @NonNull LinearLayout eventEmptyLinearlayout,
      @NonNull TextView eventEmptyTitleTextview, @NonNull ListView eventListview,
      @NonNull LinearLayout navibar, @NonNull ImageView navibarConsultHistoryImageview,
      @NonNull LinearLayout navibarConsultHistoryLinearlayout,
      @NonNull TextView navibarConsultHistoryTextview, @NonNull ImageView navibarElseImageview,
      @NonNull LinearLayout navibarElseLinearlayout, @NonNull TextView navibarElseTextview,
      @NonNull ImageView navibarEventImageview, @NonNull LinearLayout navibarEventLinearlayout,
      @NonNull TextView navibarEventTextview, @NonNull ImageView navibarHomeImageview,
      @NonNull LinearLayout navibarHomeLinearlayout, @NonNull TextView navibarHomeTextview,
      @NonNull ImageView navibarMypageImageview, @NonNull LinearLayout navibarMypageLinearlayout,
      @NonNull TextView navibarMypageTextview, @NonNull ImageView navibarPointImageview,
      @NonNull LinearLayout navibarPointLinearlayout, @NonNull TextView navibarPointTextview) {
    this.rootView = rootView;
    this.emptyBackImageview = emptyBackImageview;
    this.eventEmptyLinearlayout = eventEmptyLinearlayout;
    this.eventEmptyTitleTextview = eventEmptyTitleTextview;
    this.eventListview = eventListview;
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

  /**
   * This is the view to place on screen; every bound field lies in its subtree, because bind
   * searched only below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout attributes have no parent to resolve
   * against and the root is added nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. Here parent only supplies layout params, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its search starts from root, not from parent, so sibling
    // views already in the parent are never matched.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 23 ids. rootView itself must be a RelativeLayout, or
   * the cast at the end throws ClassCastException, and it does so only after every lookup has
   * passed.
   */
  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, so a match
      // on rootView's own id is not counted. The order of these checks decides which id the error
      // reports.
      id = R.id.empty_back_imageview;
      ImageView emptyBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackImageview == null) {
        break missingId;
      }

      id = R.id.event_empty_linearlayout;
      LinearLayout eventEmptyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyLinearlayout == null) {
        break missingId;
      }

      id = R.id.event_empty_title_textview;
      TextView eventEmptyTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyTitleTextview == null) {
        break missingId;
      }

      // Checked before navibar, so if both are missing, the error names event_listview and the
      // navibar lookup never runs.
      id = R.id.event_listview;
      ListView eventListview = ViewBindings.findChildViewById(rootView, id);
      if (eventListview == null) {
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

      // Reached only when all 23 lookups returned non-null views; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityEventListBinding((RelativeLayout) rootView, emptyBackImageview,
          eventEmptyLinearlayout, eventEmptyTitleTextview, eventListview, navibar,
          navibarConsultHistoryImageview, navibarConsultHistoryLinearlayout,
          navibarConsultHistoryTextview, navibarElseImageview, navibarElseLinearlayout,
          navibarElseTextview, navibarEventImageview, navibarEventLinearlayout, navibarEventTextview,
          navibarHomeImageview, navibarHomeLinearlayout, navibarHomeTextview, navibarMypageImageview,
          navibarMypageLinearlayout, navibarMypageTextview, navibarPointImageview,
          navibarPointLinearlayout, navibarPointTextview);
    }
    // getResourceName returns the full package:type/entry name. Example: if only navibar is
    // absent, the first four lookups pass, id holds R.id.navibar, and the message ends in
    // ":id/navibar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught in this class, so it also propagates unchanged out of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
