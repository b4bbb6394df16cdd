/*
 * Binds the views of the doctor_list_header_open_item layout to typed public fields. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind finds
 * each child by id and stops at the first one that is absent, throwing with its name; otherwise it
 * passes every view to the private constructor. The resulting object only holds these references
 * and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class DoctorListHeaderOpenItemBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same LinearLayout object as
   * doctorListHeaderLinearlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout doctorListHeaderLinearlayout;

  @NonNull
  public final RelativeLayout doctorListHeaderNoteRelativelayout;

  @NonNull
  public final TextView doctorListItemDoctorNameTextview;

  @NonNull
  public final TextView doctorListItemDoctorPointTextview;

  @NonNull
  public final TextView doctorListItemHostypeTextview;

  @NonNull
  public final ImageView doctorListItemMainImageview;

  @NonNull
  public final LinearLayout doctorListItemMainLinearlayout;

  @NonNull
  public final TextView doctorListItemPrescriptionXTextview;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored. Arguments follow field-name order, and several share a type, so swapping two TextViews
   * in the call would still compile but bind the wrong view.
   */
  private DoctorListHeaderOpenItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doctorListHeaderLinearlayout,
      @NonNull RelativeLayout doctorListHeaderNoteRelativelayout,
      @NonNull TextView doctorListItemDoctorNameTextview,
      @NonNull TextView doctorListItemDoctorPointTextview,
      @NonNull TextView doctorListItemHostypeTextview, @NonNull ImageView doctorListItemMainImageview,
      @NonNull LinearLayout doctorListItemMainLinearlayout,
      @NonNull TextView doctorListItemPrescriptionXTextview) {
    this.rootView = rootView;
    this.doctorListHeaderLinearlayout = doctorListHeaderLinearlayout;
    this.doctorListHeaderNoteRelativelayout = doctorListHeaderNoteRelativelayout;
    this.doctorListItemDoctorNameTextview = doctorListItemDoctorNameTextview;
    this.doctorListItemDoctorPointTextview = doctorListItemDoctorPointTextview;
    this.doctorListItemHostypeTextview = doctorListItemHostypeTextview;
    this.doctorListItemMainImageview = doctorListItemMainImageview;
    this.doctorListItemMainLinearlayout = doctorListItemMainLinearlayout;
    this.doctorListItemPrescriptionXTextview = doctorListItemPrescriptionXTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListHeaderOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListHeaderOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here and
    // the addView below does the attaching. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.doctor_list_header_open_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListHeaderOpenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the view passed in is not a LinearLayout; no id
      // check applies to this field.
      LinearLayout doctorListHeaderLinearlayout = (LinearLayout) rootView;

      id = R.id.doctor_list_header_note_relativelayout;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view with this id but another class fails with ClassCastException
      // rather than the missing-view error.
      RelativeLayout doctorListHeaderNoteRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListHeaderNoteRelativelayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_name_textview;
      TextView doctorListItemDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_doctor_point_textview;
      TextView doctorListItemDoctorPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemDoctorPointTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_hostype_textview;
      TextView doctorListItemHostypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemHostypeTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_imageview;
      ImageView doctorListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_main_linearlayout;
      LinearLayout doctorListItemMainLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.doctor_list_item_prescription_x_textview;
      TextView doctorListItemPrescriptionXTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListItemPrescriptionXTextview == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; rootView is cast again as the stored
      // root.
      return new DoctorListHeaderOpenItemBinding((LinearLayout) rootView,
          doctorListHeaderLinearlayout, doctorListHeaderNoteRelativelayout,
          doctorListItemDoctorNameTextview, doctorListItemDoctorPointTextview,
          doctorListItemHostypeTextview, doctorListItemMainImageview,
          doctorListItemMainLinearlayout, doctorListItemPrescriptionXTextview);
    }
    // id still holds the value set just before the break, which is the first absent view. For
    // example, if the name text view is missing, the message carries
    // doctor_list_item_doctor_name_textview's full resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
