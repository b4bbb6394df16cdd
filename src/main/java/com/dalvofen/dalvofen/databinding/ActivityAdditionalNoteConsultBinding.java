/*
 * Gives typed access to the views of the activity_additional_note_consult layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up seventeen required children by id in a fixed order and either returns a binding holding all
 * of them or throws naming the first id it could not find. The private constructor is called only
 * from bind, so each public field refers to a view that was found and is never reassigned. The
 * binding holds views only and keeps no other state.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityAdditionalNoteConsultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which matches the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addConsultNotePostImageRelativelayout;

  @NonNull
  public final ImageView backImageview;

  /**
   * Each numbered slot (1 to 3) consists of separate fields: an ImageView, a RelativeLayout and a
   * cancel ImageView with the same digit. The binding links them only through the shared digit in
   * their names and keeps no slot count or grouping of its own.
   */
  @NonNull
  public final ImageView consultRequestAttach1Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach1Relativelayout;

  @NonNull
  public final ImageView consultRequestAttach2Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach2Relativelayout;

  @NonNull
  public final ImageView consultRequestAttach3Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach3Relativelayout;

  @NonNull
  public final ImageView consultRequestCancel1Imageview;

  @NonNull
  public final ImageView consultRequestCancel2Imageview;

  @NonNull
  public final ImageView consultRequestCancel3Imageview;

  /**
   * The only field typed as EditText, so callers can read or set its text without a cast.
   */
  @NonNull
  public final EditText consultRequestContentsEdittext;

  @NonNull
  public final ImageView consultRequestImageImageview;

  @NonNull
  public final LinearLayout consultRequestImageLinearlayout;

  @NonNull
  public final ProgressBar consultRequestProgressbar;

  @NonNull
  public final TextView consultRequestRequestTextview;

  @NonNull
  public final TextView consultRequestStateTextview;

  /**
   * Takes the root plus seventeen views in the same order bind looks them up. Eight of the views
   * are ImageViews and four are RelativeLayouts, so swapping two arguments of the same type would
   * still compile but would attach the wrong view to a field.
   */
  private ActivityAdditionalNoteConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addConsultNotePostImageRelativelayout,
      @NonNull ImageView backImageview, @NonNull ImageView consultRequestAttach1Imageview,
      @NonNull RelativeLayout consultRequestAttach1Relativelayout,
      @NonNull ImageView consultRequestAttach2Imageview,
      @NonNull RelativeLayout consultRequestAttach2Relativelayout,
      @NonNull ImageView consultRequestAttach3Imageview,
      @NonNull RelativeLayout consultRequestAttach3Relativelayout,
      @NonNull ImageView consultRequestCancel1Imageview,
      @NonNull ImageView consultRequestCancel2Imageview,
      @NonNull ImageView consultRequestCancel3Imageview,
      @NonNull EditText consultRequestContentsEdittext, @NonNull ImageView consultRequestImageImageview,
      @NonNull LinearLayout consultRequestImageLinearlayout,
      @NonNull ProgressBar consultRequestProgressbar, @NonNull TextView consultRequestRequestTextview,
      @NonNull TextView consultRequestStateTextview) {
    this.rootView = rootView;
    this.addConsultNotePostImageRelativelayout = addConsultNotePostImageRelativelayout;
    this.backImageview = backImageview;
    this.consultRequestAttach1Imageview = consultRequestAttach1Imageview;
    this.consultRequestAttach1Relativelayout = consultRequestAttach1Relativelayout;
    this.consultRequestAttach2Imageview = consultRequestAttach2Imageview;
    this.consultRequestAttach2Relativelayout = consultRequestAttach2Relativelayout;
    this.consultRequestAttach3Imageview = consultRequestAttach3Imageview;
    this.consultRequestAttach3Relativelayout = consultRequestAttach3Relativelayout;
    this.consultRequestCancel1Imageview = consultRequestCancel1Imageview;
    this.consultRequestCancel2Imageview = consultRequestCancel2Imageview;
    this.consultRequestCancel3Imageview = consultRequestCancel3Imageview;
    this.consultRequestContentsEdittext = consultRequestContentsEdittext;
    this.consultRequestImageImageview = consultRequestImageImageview;
    this.consultRequestImageLinearlayout = consultRequestImageLinearlayout;
    this.consultRequestProgressbar = consultRequestProgressbar;
    this.consultRequestRequestTextview = consultRequestRequestTextview;
    this.consultRequestStateTextview = consultRequestStateTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalNoteConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalNoteConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so the inflater returns this layout's own
    // root; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_additional_note_consult, parent, false);
    // Attaching is done manually after inflating, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then takes the required children from the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalNoteConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The seventeen checks run in the alphabetical order of the field names and end at the first
    // miss. If only consult_request_progressbar is absent, the first fourteen lookups succeed, the
    // fifteenth fails, and the message names the progress bar.
    missingId: {
      id = R.id.add_consult_note_post_image_relativelayout;
      RelativeLayout addConsultNotePostImageRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (addConsultNotePostImageRelativelayout == null) {
        break missingId;
      }

      // ActivityAddressSearchWebBinding looks up the same back_imageview id; each binding searches
      // only below the root it was given, so the two layouts don't interfere.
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

      id = R.id.consult_request_attach2_imageview;
      ImageView consultRequestAttach2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach2_relativelayout;
      RelativeLayout consultRequestAttach2Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach2Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_attach3_imageview;
      ImageView consultRequestAttach3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach3_relativelayout;
      RelativeLayout consultRequestAttach3Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach3Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel1_imageview;
      ImageView consultRequestCancel1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel2_imageview;
      ImageView consultRequestCancel2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel3_imageview;
      ImageView consultRequestCancel3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_contents_edittext;
      EditText consultRequestContentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestContentsEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_image_imageview;
      ImageView consultRequestImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_image_linearlayout;
      LinearLayout consultRequestImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_request_progressbar;
      ProgressBar consultRequestProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestProgressbar == null) {
        break missingId;
      }

      id = R.id.consult_request_request_textview;
      TextView consultRequestRequestTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestRequestTextview == null) {
        break missingId;
      }

      id = R.id.consult_request_state_textview;
      TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestStateTextview == null) {
        break missingId;
      }

      // Runs only after all seventeen views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAdditionalNoteConsultBinding((RelativeLayout) rootView,
          addConsultNotePostImageRelativelayout, backImageview, consultRequestAttach1Imageview,
          consultRequestAttach1Relativelayout, consultRequestAttach2Imageview,
          consultRequestAttach2Relativelayout, consultRequestAttach3Imageview,
          consultRequestAttach3Relativelayout, consultRequestCancel1Imageview,
          consultRequestCancel2Imageview, consultRequestCancel3Imageview,
          consultRequestContentsEdittext, consultRequestImageImageview,
          consultRequestImageLinearlayout, consultRequestProgressbar, consultRequestRequestTextview,
          consultRequestStateTextview);
    }
    // id is left at the failed lookup's value; getResourceName expands it into its full resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
