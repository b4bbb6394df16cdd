/*
 * Binds the recyclerview_item_consult_main_new layout. The inflate overloads inflate it and hand
 * the root to bind. bind resolves seven children by id in a fixed order and passes them, with the
 * root, to the private constructor. The root LinearLayout serves both as getRoot's result and as
 * treatmentItemMainLinearlayout. A missing child ends in a NullPointerException naming the first
 * absent id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerviewItemConsultMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView treatmentItemDateTextview;

  @NonNull
  public final ImageView treatmentItemDocImageview;

  @NonNull
  public final TextView treatmentItemDocNameTextview;

  @NonNull
  public final TextView treatmentItemDocSubjectTextview;

  @NonNull
  public final TextView treatmentItemDocTimeTextview;

  /**
   * Filled with the root view itself rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout treatmentItemMainLinearlayout;

  @NonNull
  public final TextView treatmentItemQuestionTextview;

  /**
   * Typed as TextView. bind looks it up by treatment_item_status_linearlayout and assigns the
   * result to a TextView variable.
   */
  @NonNull
  public final TextView treatmentItemStatusLinearlayout;

  /**
   * Only stores its arguments. bind guarantees each is non-null before calling.
   */
  private RecyclerviewItemConsultMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView treatmentItemDateTextview,
      @NonNull ImageView treatmentItemDocImageview,
      @NonNull TextView treatmentItemDocNameTextview,
      @NonNull TextView treatmentItemDocSubjectTextview,
      @NonNull TextView treatmentItemDocTimeTextview,
      @NonNull LinearLayout treatmentItemMainLinearlayout,
      @NonNull TextView treatmentItemQuestionTextview,
      @NonNull TextView treatmentItemStatusLinearlayout) {
    this.rootView = rootView;
    this.treatmentItemDateTextview = treatmentItemDateTextview;
    this.treatmentItemDocImageview = treatmentItemDocImageview;
    this.treatmentItemDocNameTextview = treatmentItemDocNameTextview;
    this.treatmentItemDocSubjectTextview = treatmentItemDocSubjectTextview;
    this.treatmentItemDocTimeTextview = treatmentItemDocTimeTextview;
    this.treatmentItemMainLinearlayout = treatmentItemMainLinearlayout;
    this.treatmentItemQuestionTextview = treatmentItemQuestionTextview;
    this.treatmentItemStatusLinearlayout = treatmentItemStatusLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemConsultMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemConsultMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not parent, comes back for bind. parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.recyclerview_item_consult_main_new, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemConsultMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow constructor argument order, so the first missing id in that order is the one
      // reported. For example, with doc_imageview and question_textview both absent, the message
      // names treatment_item_doc_imageview.
      id = R.id.treatment_item_date_textview;
      TextView treatmentItemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDateTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_doc_imageview;
      ImageView treatmentItemDocImageview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDocImageview == null) {
        break missingId;
      }

      id = R.id.treatment_item_doc_name_textview;
      TextView treatmentItemDocNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDocNameTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_doc_subject_textview;
      TextView treatmentItemDocSubjectTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDocSubjectTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_doc_time_textview;
      TextView treatmentItemDocTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemDocTimeTextview == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below rootView and
      // cannot return the root. id is left untouched, so a later miss reports its own id.
      LinearLayout treatmentItemMainLinearlayout = (LinearLayout) rootView;

      id = R.id.treatment_item_question_textview;
      TextView treatmentItemQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemQuestionTextview == null) {
        break missingId;
      }

      id = R.id.treatment_item_status_linearlayout;
      TextView treatmentItemStatusLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentItemStatusLinearlayout == null) {
        break missingId;
      }

      // Reached only when no check broke out. The root appears twice, as rootView and as
      // treatmentItemMainLinearlayout.
      return new RecyclerviewItemConsultMainNewBinding((LinearLayout) rootView,
          treatmentItemDateTextview, treatmentItemDocImageview, treatmentItemDocNameTextview,
          treatmentItemDocSubjectTextview, treatmentItemDocTimeTextview, treatmentItemMainLinearlayout,
          treatmentItemQuestionTextview, treatmentItemStatusLinearlayout);
    }
    // getResourceName turns the id left by the failing lookup into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
