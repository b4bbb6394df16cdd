/*
 * Binds the four required child views of the activity_simple_consult_pop layout, under a
 * LinearLayout root, to final fields. Both inflate overloads end in bind, which looks the children
 * up by ID in declaration order. bind builds the binding only when all four are found; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivitySimpleConsultPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simpleConsultAcceptTextview;

  @NonNull
  public final TextView simpleConsultCancelTextview;

  @NonNull
  public final EditText simpleConsultEdittext;

  /**
   * Typed as plain View, so any kind of view under this ID satisfies bind, while the other three
   * fields need their views to be TextView or EditText.
   */
  @NonNull
  public final View treatmentDetailPharmView;

  /**
   * Takes the views in the same order bind passes them; the two TextView parameters share a type,
   * so a swapped pair would still compile.
   */
  private ActivitySimpleConsultPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simpleConsultAcceptTextview, @NonNull TextView simpleConsultCancelTextview,
      @NonNull EditText simpleConsultEdittext, @NonNull View treatmentDetailPharmView) {
    this.rootView = rootView;
    this.simpleConsultAcceptTextview = simpleConsultAcceptTextview;
    this.simpleConsultCancelTextview = simpleConsultCancelTextview;
    this.simpleConsultEdittext = simpleConsultEdittext;
    this.treatmentDetailPharmView = treatmentDetailPharmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleConsultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleConsultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. A given parent still supplies layout params for the root,
    // and attaching is done explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_simple_consult_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleConsultPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simple_consult_accept_textview;
      TextView simpleConsultAcceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (simpleConsultAcceptTextview == null) {
        break missingId;
      }

      id = R.id.simple_consult_cancel_textview;
      TextView simpleConsultCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (simpleConsultCancelTextview == null) {
        break missingId;
      }

      id = R.id.simple_consult_edittext;
      EditText simpleConsultEdittext = ViewBindings.findChildViewById(rootView, id);
      if (simpleConsultEdittext == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_view;
      View treatmentDetailPharmView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySimpleConsultPopBinding((LinearLayout) rootView,
          simpleConsultAcceptTextview, simpleConsultCancelTextview, simpleConsultEdittext,
          treatmentDetailPharmView);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. For example,
    // with both TextViews present but no edit text, it names simple_consult_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
