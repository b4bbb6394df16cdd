/*
 * Wraps the activity_point_charge_pop layout: a root LinearLayout with two text views and a plain
 * View, all three found by ID in bind. inflate builds the tree and passes it to bind. bind checks
 * apply, bottom line, then cancel, and either fills all three fields through the private
 * constructor or throws a NullPointerException naming the first ID not found.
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

public final class ActivityPointChargePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachPopApplyTextview;

  @NonNull
  public final View attachPopBottomLineView;

  @NonNull
  public final TextView attachPopCancelTextview;

  private ActivityPointChargePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachPopApplyTextview, @NonNull View attachPopBottomLineView,
      @NonNull TextView attachPopCancelTextview) {
    this.rootView = rootView;
    this.attachPopApplyTextview = attachPopApplyTextview;
    this.attachPopBottomLineView = attachPopBottomLineView;
    this.attachPopCancelTextview = attachPopCancelTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointChargePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointChargePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_point_charge_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointChargePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view for
    // the message after the block.
    missingId: {
      id = R.id.attach_pop_apply_textview;
      TextView attachPopApplyTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachPopApplyTextview == null) {
        break missingId;
      }

      id = R.id.attach_pop_bottom_line_view;
      // Declared as a plain View, so any view class with this ID passes the lookup.
      View attachPopBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (attachPopBottomLineView == null) {
        break missingId;
      }

      id = R.id.attach_pop_cancel_textview;
      TextView attachPopCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachPopCancelTextview == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ActivityPointChargePopBinding((LinearLayout) rootView, attachPopApplyTextview,
          attachPopBottomLineView, attachPopCancelTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
