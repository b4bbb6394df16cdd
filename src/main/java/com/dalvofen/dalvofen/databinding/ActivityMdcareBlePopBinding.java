/*
 * Gives typed access to the ten child views of the activity_mdcare_ble_pop layout plus its
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind, which searches
 * for each child by ID in a fixed order and constructs an instance only when none is absent.
 * Because construction is private and happens after the checks, every public field of a returned
 * binding refers to a real view.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityMdcareBlePopBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must itself be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertPopTitleTextview;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView mdcareCloseButton;

  /**
   * mdcareData1 through mdcareData3 and mdcareDate are EditText, so they accept typed input; a
   * view of another type under those IDs fails the assignment in bind.
   */
  @NonNull
  public final EditText mdcareData1;

  @NonNull
  public final EditText mdcareData2;

  @NonNull
  public final EditText mdcareData3;

  @NonNull
  public final EditText mdcareDate;

  @NonNull
  public final ImageView mdcareMeasureButton;

  @NonNull
  public final ImageView mdcareSaveButton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only bind calls this, after every lookup has produced a non-null view; it stores references
   * and checks nothing.
   */
  private ActivityMdcareBlePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertPopTitleTextview, @NonNull ScrollView mainScrollview,
      @NonNull ImageView mdcareCloseButton, @NonNull EditText mdcareData1,
      @NonNull EditText mdcareData2, @NonNull EditText mdcareData3, @NonNull EditText mdcareDate,
      @NonNull ImageView mdcareMeasureButton, @NonNull ImageView mdcareSaveButton,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.alertPopTitleTextview = alertPopTitleTextview;
    this.mainScrollview = mainScrollview;
    this.mdcareCloseButton = mdcareCloseButton;
    this.mdcareData1 = mdcareData1;
    this.mdcareData2 = mdcareData2;
    this.mdcareData3 = mdcareData3;
    this.mdcareDate = mdcareDate;
    this.mdcareMeasureButton = mdcareMeasureButton;
    this.mdcareSaveButton = mdcareSaveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdcareBlePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdcareBlePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root, not parent, which bind
    // requires; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mdcare_ble_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdcareBlePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves the ID of the first absent child in
    // it and the later lookups never run.
    missingId: {
      id = R.id.alert_pop_title_textview;
      TextView alertPopTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertPopTitleTextview == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.mdcare_close_button;
      ImageView mdcareCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mdcareCloseButton == null) {
        break missingId;
      }

      id = R.id.mdcare_data1;
      EditText mdcareData1 = ViewBindings.findChildViewById(rootView, id);
      if (mdcareData1 == null) {
        break missingId;
      }

      id = R.id.mdcare_data2;
      EditText mdcareData2 = ViewBindings.findChildViewById(rootView, id);
      if (mdcareData2 == null) {
        break missingId;
      }

      id = R.id.mdcare_data3;
      EditText mdcareData3 = ViewBindings.findChildViewById(rootView, id);
      if (mdcareData3 == null) {
        break missingId;
      }

      id = R.id.mdcare_date;
      EditText mdcareDate = ViewBindings.findChildViewById(rootView, id);
      if (mdcareDate == null) {
        break missingId;
      }

      id = R.id.mdcare_measure_button;
      ImageView mdcareMeasureButton = ViewBindings.findChildViewById(rootView, id);
      if (mdcareMeasureButton == null) {
        break missingId;
      }

      id = R.id.mdcare_save_button;
      ImageView mdcareSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mdcareSaveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the RelativeLayout cast applies to the root
      // itself, not to any child.
      return new ActivityMdcareBlePopBinding((RelativeLayout) rootView, alertPopTitleTextview,
          mainScrollview, mdcareCloseButton, mdcareData1, mdcareData2, mdcareData3, mdcareDate,
          mdcareMeasureButton, mdcareSaveButton, toolbar);
    }
    // Example: if mdcare_date is absent while mdcare_data1 to mdcare_data3 exist, id holds
    // R.id.mdcare_date and the message ends with a name of the form package:id/mdcare_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
