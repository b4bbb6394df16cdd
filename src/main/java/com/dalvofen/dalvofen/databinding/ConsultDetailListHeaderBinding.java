/*
 * Holds typed references to the views of the consult_detail_list_header layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind, and both routes end in bind. bind looks up ten child views by
 * ID and hands them, with the root, to the private constructor. If any lookup fails, no instance
 * is built and a NullPointerException naming the missing ID is thrown, so every field of a
 * returned binding refers to a view found in the tree.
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

public final class ConsultDetailListHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consultDetailContentsLinearlayout;

  @NonNull
  public final TextView consultDetailContentsTextview;

  @NonNull
  public final ImageView consultDetailDoctorImageview;

  @NonNull
  public final TextView consultDetailItemTimeTextview;

  @NonNull
  public final TextView consultDetailNameTextview;

  @NonNull
  public final ImageView consultDetailQ1Imageview;

  @NonNull
  public final ImageView consultDetailQ2Imageview;

  @NonNull
  public final ImageView consultDetailQ3Imageview;

  @NonNull
  public final LinearLayout consultDetailQImageLinearlayout;

  @NonNull
  public final TextView consultDetailTypeTextview;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what the NonNull
   * annotations on the fields rely on.
   */
  private ConsultDetailListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consultDetailContentsLinearlayout,
      @NonNull TextView consultDetailContentsTextview,
      @NonNull ImageView consultDetailDoctorImageview,
      @NonNull TextView consultDetailItemTimeTextview, @NonNull TextView consultDetailNameTextview,
      @NonNull ImageView consultDetailQ1Imageview, @NonNull ImageView consultDetailQ2Imageview,
      @NonNull ImageView consultDetailQ3Imageview,
      @NonNull LinearLayout consultDetailQImageLinearlayout,
      @NonNull TextView consultDetailTypeTextview) {
    this.rootView = rootView;
    this.consultDetailContentsLinearlayout = consultDetailContentsLinearlayout;
    this.consultDetailContentsTextview = consultDetailContentsTextview;
    this.consultDetailDoctorImageview = consultDetailDoctorImageview;
    this.consultDetailItemTimeTextview = consultDetailItemTimeTextview;
    this.consultDetailNameTextview = consultDetailNameTextview;
    this.consultDetailQ1Imageview = consultDetailQ1Imageview;
    this.consultDetailQ2Imageview = consultDetailQ2Imageview;
    this.consultDetailQ3Imageview = consultDetailQ3Imageview;
    this.consultDetailQImageLinearlayout = consultDetailQImageLinearlayout;
    this.consultDetailTypeTextview = consultDetailTypeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ConsultDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root, and
   * attaching is done separately by addView. A true attachToParent therefore needs a non-null
   * parent, because parent is dereferenced.
   */
  @NonNull
  public static ConsultDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself instead of the parent, and
    // bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.consult_detail_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one already placed in a hierarchy. The
   * root must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ConsultDetailListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The block can only be left by that break or by the return, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      id = R.id.consult_detail_contents_linearlayout;
      LinearLayout consultDetailContentsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailContentsLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_contents_textview;
      TextView consultDetailContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_doctor_imageview;
      ImageView consultDetailDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailDoctorImageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_item_time_textview;
      TextView consultDetailItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_name_textview;
      TextView consultDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_1_imageview;
      ImageView consultDetailQ1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_2_imageview;
      ImageView consultDetailQ2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_3_imageview;
      ImageView consultDetailQ3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQ3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_q_image_linearlayout;
      LinearLayout consultDetailQImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailQImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_type_textview;
      TextView consultDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailTypeTextview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, in the fixed order above.
      return new ConsultDetailListHeaderBinding((LinearLayout) rootView,
          consultDetailContentsLinearlayout, consultDetailContentsTextview,
          consultDetailDoctorImageview, consultDetailItemTimeTextview, consultDetailNameTextview,
          consultDetailQ1Imageview, consultDetailQ2Imageview, consultDetailQ3Imageview,
          consultDetailQImageLinearlayout, consultDetailTypeTextview);
    }
    // getResourceName turns the integer into its full resource name. For example, if the first two
    // lookups succeed and the third returns null, id still holds
    // R.id.consult_detail_doctor_imageview, and the message names that ID instead of printing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
