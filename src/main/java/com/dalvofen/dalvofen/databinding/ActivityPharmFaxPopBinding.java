/*
 * Binds the activity_pharm_fax_pop layout's root LinearLayout and its three required children, two
 * EditText fields and one TextView, to final fields. Both inflate overloads end in bind, which
 * checks the ids in declaration order. It then either constructs the binding or throws for the
 * first id it cannot find.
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

public final class ActivityPharmFaxPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText treatmentDetailPharmFaxNumEdittext;

  @NonNull
  public final EditText treatmentDetailPharmNameEdittext;

  @NonNull
  public final TextView treatmentDetailPharmSaveTextview;

  private ActivityPharmFaxPopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText treatmentDetailPharmFaxNumEdittext,
      @NonNull EditText treatmentDetailPharmNameEdittext,
      @NonNull TextView treatmentDetailPharmSaveTextview) {
    this.rootView = rootView;
    this.treatmentDetailPharmFaxNumEdittext = treatmentDetailPharmFaxNumEdittext;
    this.treatmentDetailPharmNameEdittext = treatmentDetailPharmNameEdittext;
    this.treatmentDetailPharmSaveTextview = treatmentDetailPharmSaveTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmFaxPopBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmFaxPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself. When attaching is
    // requested it happens just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pharm_fax_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmFaxPopBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A failed lookup leaves id on the missing view and jumps past the return to the throw. With
    // all three views found, the block returns and the throw is never reached.
    missingId: {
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

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPharmFaxPopBinding((LinearLayout) rootView,
          treatmentDetailPharmFaxNumEdittext, treatmentDetailPharmNameEdittext,
          treatmentDetailPharmSaveTextview);
    }
    // Turns the integer id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
