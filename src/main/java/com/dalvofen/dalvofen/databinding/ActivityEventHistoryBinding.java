/*
 * Binds the views of the activity_event_history layout, whose root is a LinearLayout. inflate
 * builds the tree and hands its root to bind, which resolves twenty child views by id and passes
 * them to the private constructor to be stored in public final fields. The ids back_imageview,
 * toolbar and event_detail_webview are app-wide resource ids also looked up by
 * ActivityEventDetailBinding. Each binding searches only under its own root, so the same id gives
 * the view of whichever layout was inflated. A missing id, or a root of another type, makes bind
 * throw instead of returning a partial binding.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Only bind creates instances, since the constructor is private, so a binding in hand always has
 * all twenty child views resolved.
 */
public final class ActivityEventHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout; unlike the child fields it
   * is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageview;

  /**
   * Field names mirror the ids in camel case, so consult_request_attach1_imageview becomes
   * consultRequestAttach1Imageview; the consult_request prefix here comes straight from the ids,
   * not from this class.
   */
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
   * Shares its id with the detail layout's webview, but because it is found under this
   * LinearLayout root it is a separate WebView instance from the one in
   * ActivityEventDetailBinding.
   */
  @NonNull
  public final WebView eventDetailWebview;

  /**
   * One of four EditText fields (age, gender, name, phone); unlike the TextView fields they take
   * typed input, and the binding holds only the view references, so their text must be read from
   * the views themselves.
   */
  @NonNull
  public final EditText eventRequestAgeEdittext;

  @NonNull
  public final TextView eventRequestContentsTextview;

  @NonNull
  public final TextView eventRequestDateTextview;

  @NonNull
  public final EditText eventRequestGenderEdittext;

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
   * Called only from bind once every argument has passed its null check; the argument order
   * matches the lookup order in bind, so a new view needs a parameter in both places.
   */
  private ActivityEventHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageview, @NonNull ImageView consultRequestAttach1Imageview,
      @NonNull RelativeLayout consultRequestAttach1Relativelayout,
      @NonNull ImageView consultRequestCancel1Imageview,
      @NonNull LinearLayout consultRequestImageLinearlayout,
      @NonNull RelativeLayout consultRequestImageRelativelayout,
      @NonNull WebView eventDetailWebview, @NonNull EditText eventRequestAgeEdittext,
      @NonNull TextView eventRequestContentsTextview, @NonNull TextView eventRequestDateTextview,
      @NonNull EditText eventRequestGenderEdittext, @NonNull TextView eventRequestHosNameTextview,
      @NonNull ImageView eventRequestImageview, @NonNull LinearLayout eventRequestItemLinearlayout,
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
    this.eventDetailWebview = eventDetailWebview;
    this.eventRequestAgeEdittext = eventRequestAgeEdittext;
    this.eventRequestContentsTextview = eventRequestContentsTextview;
    this.eventRequestDateTextview = eventRequestDateTextview;
    this.eventRequestGenderEdittext = eventRequestGenderEdittext;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: with true, LayoutInflater would return the parent, and bind would look
    // for the children under the parent instead of the new root. Passing the parent still lets it
    // build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_event_history, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the failing id; a complete pass returns inside the block.
    missingId: {
      // The twenty lookups go in alphabetical order of id name, so if both
      // event_request_age_edittext and event_request_phone_edittext are missing, only the age id
      // is named in the error.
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

      // event_detail sorts before event_request because d comes before r, which is why the webview
      // lookup sits between the consult_request group and the event_request group.
      id = R.id.event_detail_webview;
      WebView eventDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailWebview == null) {
        break missingId;
      }

      id = R.id.event_request_age_edittext;
      EditText eventRequestAgeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestAgeEdittext == null) {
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

      id = R.id.event_request_gender_edittext;
      EditText eventRequestGenderEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestGenderEdittext == null) {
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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout, for example when bind
      // gets the RelativeLayout root of the detail layout even though all shared ids would match.
      return new ActivityEventHistoryBinding((LinearLayout) rootView, backImageview,
          consultRequestAttach1Imageview, consultRequestAttach1Relativelayout,
          consultRequestCancel1Imageview, consultRequestImageLinearlayout,
          consultRequestImageRelativelayout, eventDetailWebview, eventRequestAgeEdittext,
          eventRequestContentsTextview, eventRequestDateTextview, eventRequestGenderEdittext,
          eventRequestHosNameTextview, eventRequestImageview, eventRequestItemLinearlayout,
          eventRequestLocationTextview, eventRequestNameEdittext, eventRequestPhoneEdittext,
          eventRequestRequestTextview, eventRequestTitleTextview, toolbar);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable, for
    // example a name ending in id/event_request_phone_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a layout mismatch but surfaces as NullPointerException, so a caller that
    // wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
