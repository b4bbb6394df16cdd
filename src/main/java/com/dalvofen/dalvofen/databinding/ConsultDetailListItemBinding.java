/*
 * Gives typed access to the seven child views of the consult_detail_list_item layout, whose root
 * is a RelativeLayout. Both inflate methods build the view tree and pass it to bind, and bind can
 * also be called directly on an existing tree. Several IDs here, such as
 * consult_detail_doctor_imageview and consult_detail_name_textview, share their names with the
 * detail header layout. Because bind searches only beneath the root it is given, each binding
 * still resolves the views of its own layout.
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

public final class ConsultDetailListItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root element. It is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout consultDetailAnsLinearlayout;

  @NonNull
  public final TextView consultDetailAnsTextview;

  @NonNull
  public final ImageView consultDetailDoctorImageview;

  @NonNull
  public final LinearLayout consultDetailNameLinearlayout;

  @NonNull
  public final TextView consultDetailNameTextview;

  @NonNull
  public final TextView consultDetailTypeTextview;

  @NonNull
  public final ImageView consultListItemAnsImageview;

  /**
   * Reached only from bind once all seven lookups succeeded, so no field is ever left null.
   */
  private ConsultDetailListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout consultDetailAnsLinearlayout,
      @NonNull TextView consultDetailAnsTextview,
      @NonNull ImageView consultDetailDoctorImageview,
      @NonNull LinearLayout consultDetailNameLinearlayout,
      @NonNull TextView consultDetailNameTextview, @NonNull TextView consultDetailTypeTextview,
      @NonNull ImageView consultListItemAnsImageview) {
    this.rootView = rootView;
    this.consultDetailAnsLinearlayout = consultDetailAnsLinearlayout;
    this.consultDetailAnsTextview = consultDetailAnsTextview;
    this.consultDetailDoctorImageview = consultDetailDoctorImageview;
    this.consultDetailNameLinearlayout = consultDetailNameLinearlayout;
    this.consultDetailNameTextview = consultDetailNameTextview;
    this.consultDetailTypeTextview = consultDetailTypeTextview;
    this.consultListItemAnsImageview = consultListItemAnsImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Use the three-argument form when the root
    // needs layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, not the parent. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.consult_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, because the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static ConsultDetailListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before every lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.consult_detail_ans_linearlayout;
      LinearLayout consultDetailAnsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailAnsLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_ans_textview;
      TextView consultDetailAnsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailAnsTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_doctor_imageview;
      ImageView consultDetailDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailDoctorImageview == null) {
        break missingId;
      }

      id = R.id.consult_detail_name_linearlayout;
      LinearLayout consultDetailNameLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailNameLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_detail_name_textview;
      TextView consultDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_detail_type_textview;
      TextView consultDetailTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultDetailTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_ans_imageview;
      ImageView consultListItemAnsImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemAnsImageview == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new ConsultDetailListItemBinding((RelativeLayout) rootView,
          consultDetailAnsLinearlayout, consultDetailAnsTextview, consultDetailDoctorImageview,
          consultDetailNameLinearlayout, consultDetailNameTextview, consultDetailTypeTextview,
          consultListItemAnsImageview);
    }
    // getResourceName gives the full resource name for the message. If this call fails too, its
    // own exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
