/*
 * Gives typed access to the views of the recyclerview_item_treatment_history_push_user layout, so
 * callers do not look them up again and again. Both inflate overloads end in bind. bind finds each
 * required child by ID and hands them all to the private constructor. bind can also be called
 * directly on a view tree that was inflated some other way. The object keeps final references to
 * the tree it was built from.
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

public final class RecyclerviewItemTreatmentHistoryPushUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView treatmentPushItemContentsTextview;

  @NonNull
  public final LinearLayout treatmentPushItemLinearlayout;

  @NonNull
  public final TextView treatmentPushItemTimeTextview;

  /**
   * Private, so every instance is made through bind, which has already checked that no argument is
   * null.
   */
  private RecyclerviewItemTreatmentHistoryPushUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView treatmentPushItemContentsTextview,
      @NonNull LinearLayout treatmentPushItemLinearlayout,
      @NonNull TextView treatmentPushItemTimeTextview) {
    this.rootView = rootView;
    this.treatmentPushItemContentsTextview = treatmentPushItemContentsTextview;
    this.treatmentPushItemLinearlayout = treatmentPushItemLinearlayout;
    this.treatmentPushItemTimeTextview = treatmentPushItemTimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTreatmentHistoryPushUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTreatmentHistoryPushUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is done by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_item_treatment_history_push_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTreatmentHistoryPushUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.treatment_push_item_contents_textview;
      TextView treatmentPushItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemContentsTextview == null) {
        break missingId;
      }

      // This field is the root view itself, cast rather than looked up, so it is the same object
      // as rootView. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout treatmentPushItemLinearlayout = (LinearLayout) rootView;

      id = R.id.treatment_push_item_time_textview;
      TextView treatmentPushItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPushItemTimeTextview == null) {
        break missingId;
      }

      return new RecyclerviewItemTreatmentHistoryPushUserBinding((LinearLayout) rootView,
          treatmentPushItemContentsTextview, treatmentPushItemLinearlayout,
          treatmentPushItemTimeTextview);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if the
    // contents text view is found but the time text view is not, id is still
    // R.id.treatment_push_item_time_textview and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
