/*
 * Binds the views of the activity_pharm_edit_pop layout to typed fields, so callers reach a root
 * LinearLayout, two EditText inputs, three TextViews and one plain View without doing their own
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and builds the instance only once all six are found. Every field is final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from. A new tree
 * needs a new inflate or bind call.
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

public final class ActivityPharmEditPopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type must match the cast made
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmRequestContentsTextview;

  @NonNull
  public final TextView treatmentDetailPharmCancelTextview;

  @NonNull
  public final EditText treatmentDetailPharmFaxNumEdittext;

  @NonNull
  public final EditText treatmentDetailPharmNameEdittext;

  @NonNull
  public final TextView treatmentDetailPharmSaveTextview;

  @NonNull
  public final View treatmentDetailPharmView;

  private ActivityPharmEditPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmRequestContentsTextview,
      @NonNull TextView treatmentDetailPharmCancelTextview,
      @NonNull EditText treatmentDetailPharmFaxNumEdittext,
      @NonNull EditText treatmentDetailPharmNameEdittext,
      @NonNull TextView treatmentDetailPharmSaveTextview, @NonNull View treatmentDetailPharmView) {
    this.rootView = rootView;
    this.pharmRequestContentsTextview = pharmRequestContentsTextview;
    this.treatmentDetailPharmCancelTextview = treatmentDetailPharmCancelTextview;
    this.treatmentDetailPharmFaxNumEdittext = treatmentDetailPharmFaxNumEdittext;
    this.treatmentDetailPharmNameEdittext = treatmentDetailPharmNameEdittext;
    this.treatmentDetailPharmSaveTextview = treatmentDetailPharmSaveTextview;
    this.treatmentDetailPharmView = treatmentDetailPharmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent without adding it. It also makes inflate return the layout's own root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_pharm_edit_pop, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmEditPopBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, which skips
    // the return and falls to the throw. For example, if the cancel TextView is absent, the first
    // lookup succeeds, id becomes treatment_detail_pharm_cancel_textview, and the break carries
    // that id to the message.
    missingId: {
      id = R.id.pharm_request_contents_textview;
      TextView pharmRequestContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmRequestContentsTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_cancel_textview;
      TextView treatmentDetailPharmCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmCancelTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_fax_num_edittext;
      EditText treatmentDetailPharmFaxNumEdittext = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmFaxNumEdittext == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_name_edittext;
      EditText treatmentDetailPharmNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmNameEdittext == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_save_textview;
      TextView treatmentDetailPharmSaveTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmSaveTextview == null) {
        break missingId;
      }

      id = R.id.treatment_detail_pharm_view;
      View treatmentDetailPharmView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailPharmView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityPharmEditPopBinding((LinearLayout) rootView, pharmRequestContentsTextview,
          treatmentDetailPharmCancelTextview, treatmentDetailPharmFaxNumEdittext,
          treatmentDetailPharmNameEdittext, treatmentDetailPharmSaveTextview,
          treatmentDetailPharmView);
    }
    // Only a break reaches this line, so id names the first absent view; its resource name makes
    // the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
