/*
 * Wraps the view tree of the activity_point layout, giving typed, final references to the root
 * RelativeLayout and 31 child views so callers need no findViewById calls or casts. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each required child by ID in a fixed
 * order and passes them all to the private constructor. A lookup that comes back null stops bind
 * at once with a NullPointerException naming that ID, so an instance exists only when every field
 * is filled. The fields are final, so one instance stays tied to the tree it was bound to.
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

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityPointBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to RelativeLayout
   * to fill this, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the navigation bar. The fields after it come in ImageView, LinearLayout and
   * TextView triples, one triple each for consult history, else, event, home, mypage and point,
   * matched to IDs of the same names.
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
   * First of the point list header views; bind looks these up only after every navigation bar view
   * has been found.
   */
  @NonNull
  public final TextView pointListHeaderAvailableTpTextview;

  @NonNull
  public final ImageView pointListHeaderPointChargeImageview;

  @NonNull
  public final LinearLayout pointListHeaderPointChargeLinearlayout;

  @NonNull
  public final LinearLayout pointListHeaderPointLinearlayout;

  @NonNull
  public final ImageView pointListHeaderPointRefundImageview;

  @NonNull
  public final LinearLayout pointListHeaderPointRefundLinearlayout;

  @NonNull
  public final RelativeLayout pointListHeaderPointRelativelayout;

  @NonNull
  public final TextView pointListHeaderPointTextview;

  @NonNull
  public final TextView pointListHeaderTpTextview;

  /**
   * This class never sets an adapter or rows on the list; it only holds the reference.
   */
  @NonNull
  public final ListView pointListview;

  @NonNull
  public final TextView pointNoneTextview;

  /**
   * Last view bind looks up, so a missing point_tmed_info_linearlayout is reported only after
   * every earlier ID has been found.
   */
  @NonNull
  public final LinearLayout pointTmedInfoLinearlayout;

  /**
   * Stores the references bind found without any check of its own. The parameter order must match
   * the argument order in bind's constructor call, because many neighbouring parameters share a
   * type and a swapped pair would still compile.
   */
  private ActivityPointBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout navibar,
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
      @NonNull TextView pointListHeaderAvailableTpTextview,
      @NonNull ImageView pointListHeaderPointChargeImageview,
      @NonNull LinearLayout pointListHeaderPointChargeLinearlayout,
      @NonNull LinearLayout pointListHeaderPointLinearlayout,
      @NonNull ImageView pointListHeaderPointRefundImageview,
      @NonNull LinearLayout pointListHeaderPointRefundLinearlayout,
      @NonNull RelativeLayout pointListHeaderPointRelativelayout,
      @NonNull TextView pointListHeaderPointTextview, @NonNull TextView pointListHeaderTpTextview,
      @NonNull ListView pointListview, @NonNull TextView pointNoneTextview,
      @NonNull LinearLayout pointTmedInfoLinearlayout) {
    this.rootView = rootView;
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
    this.pointListHeaderAvailableTpTextview = pointListHeaderAvailableTpTextview;
    this.pointListHeaderPointChargeImageview = pointListHeaderPointChargeImageview;
    this.pointListHeaderPointChargeLinearlayout = pointListHeaderPointChargeLinearlayout;
    this.pointListHeaderPointLinearlayout = pointListHeaderPointLinearlayout;
    this.pointListHeaderPointRefundImageview = pointListHeaderPointRefundImageview;
    this.pointListHeaderPointRefundLinearlayout = pointListHeaderPointRefundLinearlayout;
    this.pointListHeaderPointRelativelayout = pointListHeaderPointRelativelayout;
    this.pointListHeaderPointTextview = pointListHeaderPointTextview;
    this.pointListHeaderTpTextview = pointListHeaderTpTextview;
    this.pointListview = pointListview;
    this.pointNoneTextview = pointNoneTextview;
    this.pointTmedInfoLinearlayout = pointTmedInfoLinearlayout;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's own layout_
   * attributes have nothing to generate LayoutParams from, and the caller decides where getRoot()
   * goes.
   */
  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's LayoutParams from its layout_ attributes.
   * When attachToParent is true, the parent must also be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root rather than the parent,
    // which is what bind needs. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches activity_point. The view itself must be a RelativeLayout
   * and must hold every required ID below it, or this throws.
   */
  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labelled block, so id names the first missing view when the code after the block runs. For
    // example, if navibar is found but navibar_consult_history_imageview is not, the break happens
    // at the second lookup and id holds that second ID; none of the later IDs are searched. A full
    // success returns from inside the block, so the lines after it are reached only on failure.
    missingId: {
      id = R.id.navibar;
      // The generic return type lets each result be assigned to its declared type. A view with
      // this ID but of another class therefore fails here with a ClassCastException, not with the
      // missing-ID error.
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

      // The order of these blocks decides which ID is reported when several are missing, not which
      // views are required; all of them are.
      id = R.id.point_list_header_available_tp_textview;
      TextView pointListHeaderAvailableTpTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderAvailableTpTextview == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_charge_imageview;
      ImageView pointListHeaderPointChargeImageview = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointChargeImageview == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_charge_linearlayout;
      LinearLayout pointListHeaderPointChargeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointChargeLinearlayout == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_linearlayout;
      LinearLayout pointListHeaderPointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointLinearlayout == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_refund_imageview;
      ImageView pointListHeaderPointRefundImageview = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointRefundImageview == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_refund_linearlayout;
      LinearLayout pointListHeaderPointRefundLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointRefundLinearlayout == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_relativelayout;
      RelativeLayout pointListHeaderPointRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointRelativelayout == null) {
        break missingId;
      }

      id = R.id.point_list_header_point_textview;
      TextView pointListHeaderPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderPointTextview == null) {
        break missingId;
      }

      id = R.id.point_list_header_tp_textview;
      TextView pointListHeaderTpTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointListHeaderTpTextview == null) {
        break missingId;
      }

      // The list and the two views after it are required too, so the layout must contain all three
      // for bind to succeed.
      id = R.id.point_listview;
      ListView pointListview = ViewBindings.findChildViewById(rootView, id);
      if (pointListview == null) {
        break missingId;
      }

      id = R.id.point_none_textview;
      TextView pointNoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointNoneTextview == null) {
        break missingId;
      }

      id = R.id.point_tmed_info_linearlayout;
      LinearLayout pointTmedInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTmedInfoLinearlayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the only type check on the root itself. The
      // arguments go in the constructor's parameter order.
      return new ActivityPointBinding((RelativeLayout) rootView, navibar, navibarConsultHistoryImageview,
          navibarConsultHistoryLinearlayout, navibarConsultHistoryTextview, navibarElseImageview,
          navibarElseLinearlayout, navibarElseTextview, navibarEventImageview, navibarEventLinearlayout,
          navibarEventTextview, navibarHomeImageview, navibarHomeLinearlayout, navibarHomeTextview,
          navibarMypageImageview, navibarMypageLinearlayout, navibarMypageTextview,
          navibarPointImageview, navibarPointLinearlayout, navibarPointTextview,
          pointListHeaderAvailableTpTextview, pointListHeaderPointChargeImageview,
          pointListHeaderPointChargeLinearlayout, pointListHeaderPointLinearlayout,
          pointListHeaderPointRefundImageview, pointListHeaderPointRefundLinearlayout,
          pointListHeaderPointRelativelayout, pointListHeaderPointTextview, pointListHeaderTpTextview,
          pointListview, pointNoneTextview, pointTmedInfoLinearlayout);
    }
    // Reached only after a break. getResourceName turns the integer ID into its full resource name
    // so the message is readable; it throws Resources.NotFoundException instead if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, so only the message tells callers
    // which ID failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
