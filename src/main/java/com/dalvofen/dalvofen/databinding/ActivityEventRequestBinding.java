/*
 * Binds the views of the activity_event_request layout to final typed fields: a LinearLayout root
 * over 21 looked-up children, including three EditText inputs and a Spinner. Inflating through
 * either inflate method always ends in bind, and bind can also wrap a root inflated elsewhere.
 * bind fetches every id in a fixed order, stops at the first absent one and throws with that id's
 * resource name; it calls the private constructor only when all are present. Field values are
 * captured once, so a view swapped into the tree later is not reflected here.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityEventRequestBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null, because bind rejects
   * any missing view before constructing.
   */
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView consultRequestAttach1Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach1Relativelayout;

  @NonNull
  public final ImageView consultRequestCancel1Imageview;

  @NonNull
  public final LinearLayout consultRequestImageLinearlayout;

  @NonNull
  public final RelativeLayout consultRequestImageRelativelayout;

  /**
   * The age, name and phone EditTexts and the gender Spinner are plain references; this class
   * neither reads nor validates their contents.
   */
  @NonNull
  public final EditText eventRequestAgeEdittext;

  @NonNull
  public final ImageView eventRequestCheck1Imageview;

  @NonNull
  public final ImageView eventRequestCheck2Imageview;

  @NonNull
  public final TextView eventRequestContentsTextview;

  @NonNull
  public final TextView eventRequestDateTextview;

  @NonNull
  public final Spinner eventRequestGenderSpinner;

  @NonNull
  public final TextView eventRequestHosNameTextview;

  @NonNull
  public final ImageView eventRequestImageview;

  @NonNull
  public final LinearLayout eventRequestItemLinearlayout;

  @NonNull
  public final TextView eventRequestLocationTextview;

  @NonNull
  public final EditText eventRequestNameEdittext;

  @NonNull
  public final EditText eventRequestPhoneEdittext;

  @NonNull
  public final TextView eventRequestRequestTextview;

  @NonNull
  public final TextView eventRequestTitleTextview;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance. Adjacent parameters such as the two
   * check ImageViews share a type, so swapped arguments would still compile; this order must track
   * bind's call.
   */
  private ActivityEventRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageview, @NonNull ImageView consultRequestAttach1Imageview,
      @NonNull RelativeLayout consultRequestAttach1Relativelayout,
      @NonNull ImageView consultRequestCancel1Imageview,
      @NonNull LinearLayout consultRequestImageLinearlayout,
      @NonNull RelativeLayout consultRequestImageRelativelayout,
      @NonNull EditText eventRequestAgeEdittext, @NonNull ImageView eventRequestCheck1Imageview,
      @NonNull ImageView eventRequestCheck2Imageview, @NonNull TextView eventRequestContentsTextview,
      @NonNull TextView eventRequestDateTextview, @NonNull Spinner eventRequestGenderSpinner,
      @NonNull TextView eventRequestHosNameTextview, @NonNull ImageView eventRequestImageview,
      @NonNull LinearLayout eventRequestItemLinearlayout,
      @NonNull TextView eventRequestLocationTextview, @NonNull EditText eventRequestNameEdittext,
      @NonNull EditText eventRequestPhoneEdittext, @NonNull TextView eventRequestRequestTextview,
      @NonNull TextView eventRequestTitleTextview, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultRequestAttach1Imageview = consultRequestAttach1Imageview;
    this.consultRequestAttach1Relativelayout = consultRequestAttach1Relativelayout;
    this.consultRequestCancel1Imageview = consultRequestCancel1Imageview;
    this.consultRequestImageLinearlayout = consultRequestImageLinearlayout;
    this.consultRequestImageRelativelayout = consultRequestImageRelativelayout;
    this.eventRequestAgeEdittext = eventRequestAgeEdittext;
    this.eventRequestCheck1Imageview = eventRequestCheck1Imageview;
    this.eventRequestCheck2Imageview = eventRequestCheck2Imageview;
    this.eventRequestContentsTextview = eventRequestContentsTextview;
    this.eventRequestDateTextview = eventRequestDateTextview;
    this.eventRequestGenderSpinner = eventRequestGenderSpinner;
    this.eventRequestHosNameTextview = eventRequestHosNameTextview;
    this.eventRequestImageview = eventRequestImageview;
    this.eventRequestItemLinearlayout = eventRequestItemLinearlayout;
    this.eventRequestLocationTextview = eventRequestLocationTextview;
    this.eventRequestNameEdittext = eventRequestNameEdittext;
    this.eventRequestPhoneEdittext = eventRequestPhoneEdittext;
    this.eventRequestRequestTextview = eventRequestRequestTextview;
    this.eventRequestTitleTextview = eventRequestTitleTextview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root captured at bind time; every bound field lies in its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's layout attributes have nothing to resolve
   * against, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEventRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The parent only
    // supplies layout params, and any attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_event_request, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, so other children already in parent can never satisfy
    // a lookup.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all 21 ids in its subtree. A wrong root type
   * fails with ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static ActivityEventRequestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, not rootView itself. The order of these
      // blocks sets which id is reported when several are missing.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach1_imageview;
      ImageView consultRequestAttach1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach1_relativelayout;
      RelativeLayout consultRequestAttach1Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach1Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel1_imageview;
      ImageView consultRequestCancel1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_image_linearlayout;
      LinearLayout consultRequestImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_request_image_relativelayout;
      RelativeLayout consultRequestImageRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageRelativelayout == null) {
        break missingId;
      }

      id = R.id.event_request_age_edittext;
      EditText eventRequestAgeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestAgeEdittext == null) {
        break missingId;
      }

      id = R.id.event_request_check_1_imageview;
      ImageView eventRequestCheck1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestCheck1Imageview == null) {
        break missingId;
      }

      id = R.id.event_request_check_2_imageview;
      ImageView eventRequestCheck2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestCheck2Imageview == null) {
        break missingId;
      }

      id = R.id.event_request_contents_textview;
      TextView eventRequestContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestContentsTextview == null) {
        break missingId;
      }

      id = R.id.event_request_date_textview;
      TextView eventRequestDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestDateTextview == null) {
        break missingId;
      }

      // Example: if the gender spinner is absent, the 11 lookups before it succeed, id holds
      // R.id.event_request_gender_spinner, and the lookups for later ids never run.
      id = R.id.event_request_gender_spinner;
      Spinner eventRequestGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestGenderSpinner == null) {
        break missingId;
      }

      id = R.id.event_request_hos_name_textview;
      TextView eventRequestHosNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestHosNameTextview == null) {
        break missingId;
      }

      id = R.id.event_request_imageview;
      ImageView eventRequestImageview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestImageview == null) {
        break missingId;
      }

      id = R.id.event_request_item_linearlayout;
      LinearLayout eventRequestItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.event_request_location_textview;
      TextView eventRequestLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestLocationTextview == null) {
        break missingId;
      }

      id = R.id.event_request_name_edittext;
      EditText eventRequestNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestNameEdittext == null) {
        break missingId;
      }

      id = R.id.event_request_phone_edittext;
      EditText eventRequestPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.event_request_request_textview;
      TextView eventRequestRequestTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestRequestTextview == null) {
        break missingId;
      }

      id = R.id.event_request_title_textview;
      TextView eventRequestTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestTitleTextview == null) {
        break missingId;
      }

      // Checked last, so toolbar is named in the error only when every other id was found.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 21 checks pass; the arguments follow the constructor's parameter
      // order.
      return new ActivityEventRequestBinding((LinearLayout) rootView, backImageview,
          consultRequestAttach1Imageview, consultRequestAttach1Relativelayout,
          consultRequestCancel1Imageview, consultRequestImageLinearlayout,
          consultRequestImageRelativelayout, eventRequestAgeEdittext, eventRequestCheck1Imageview,
          eventRequestCheck2Imageview, eventRequestContentsTextview, eventRequestDateTextview,
          eventRequestGenderSpinner, eventRequestHosNameTextview, eventRequestImageview,
          eventRequestItemLinearlayout, eventRequestLocationTextview, eventRequestNameEdittext,
          eventRequestPhoneEdittext, eventRequestRequestTextview, eventRequestTitleTextview,
          toolbar);
    }
    // getResourceName yields the package:type/entry form, so the gender-spinner case above
    // produces a message ending in ":id/event_request_gender_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so it also escapes from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
