/*
 * Gives typed access to the views of the reserv_list_header layout: a MaterialCalendarView, a text
 * view and an inner LinearLayout under a LinearLayout root. The inflate overloads produce the tree
 * and call bind. bind looks up the three children in order and builds the object only when all
 * three are found; otherwise it throws with the missing ID's resource name.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ReservListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView consultCalCalendarview;

  @NonNull
  public final TextView consultCalNoneTextview;

  @NonNull
  public final LinearLayout doctorListMentlinearlayout;

  private ReservListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView consultCalCalendarview,
      @NonNull TextView consultCalNoneTextview,
      @NonNull LinearLayout doctorListMentlinearlayout) {
    this.rootView = rootView;
    this.consultCalCalendarview = consultCalCalendarview;
    this.consultCalNoneTextview = consultCalNoneTextview;
    this.doctorListMentlinearlayout = doctorListMentlinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; the view is added to it afterwards just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reserv_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.consult_cal_calendarview;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // that is not a MaterialCalendarView throws ClassCastException here rather than reaching the
      // null check.
      MaterialCalendarView consultCalCalendarview = ViewBindings.findChildViewById(rootView, id);
      if (consultCalCalendarview == null) {
        break missingId;
      }

      id = R.id.consult_cal_none_textview;
      TextView consultCalNoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultCalNoneTextview == null) {
        break missingId;
      }

      id = R.id.doctor_list_mentlinearlayout;
      // Unlike the root-alias fields in other item bindings, this LinearLayout is a real child
      // found by ID, not the root cast.
      LinearLayout doctorListMentlinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorListMentlinearlayout == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new ReservListHeaderBinding((LinearLayout) rootView, consultCalCalendarview,
          consultCalNoneTextview, doctorListMentlinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
