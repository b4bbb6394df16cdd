/*
 * Exposes the dialog_pax_deliver layout through typed fields: a cancel image view and two buttons
 * under a LinearLayoutCompat root. inflate builds the tree from the fixed resource and passes it
 * to bind. bind resolves the three children, throwing with the missing view's resource name if any
 * lookup fails. A returned binding therefore always holds three non-null views plus the root.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class DialogPaxDeliverBinding implements ViewBinding {
  /**
   * Typed as the AppCompat LinearLayoutCompat, so getRoot returns that type directly without a
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogPaxDeliverCancelIv;

  @NonNull
  public final Button dialogPaxDeliverDeliverBtn;

  @NonNull
  public final Button dialogPaxDeliverPaxBtn;

  private DialogPaxDeliverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogPaxDeliverCancelIv, @NonNull Button dialogPaxDeliverDeliverBtn,
      @NonNull Button dialogPaxDeliverPaxBtn) {
    this.rootView = rootView;
    this.dialogPaxDeliverCancelIv = dialogPaxDeliverCancelIv;
    this.dialogPaxDeliverDeliverBtn = dialogPaxDeliverDeliverBtn;
    this.dialogPaxDeliverPaxBtn = dialogPaxDeliverPaxBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaxDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaxDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields parent-based layout params;
    // the explicit addView below handles attaching, only when asked.
    View root = inflater.inflate(R.layout.dialog_pax_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaxDeliverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in a labeled block: any null breaks out to the throw, while full success
    // returns from within the block.
    missingId: {
      id = R.id.dialog_pax_deliver_cancel_iv;
      ImageView dialogPaxDeliverCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaxDeliverCancelIv == null) {
        break missingId;
      }

      id = R.id.dialog_pax_deliver_deliver_btn;
      Button dialogPaxDeliverDeliverBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaxDeliverDeliverBtn == null) {
        break missingId;
      }

      id = R.id.dialog_pax_deliver_pax_btn;
      Button dialogPaxDeliverPaxBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaxDeliverPaxBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is a plain LinearLayout or any
      // other type that is not a LinearLayoutCompat.
      return new DialogPaxDeliverBinding((LinearLayoutCompat) rootView,
          dialogPaxDeliverCancelIv, dialogPaxDeliverDeliverBtn, dialogPaxDeliverPaxBtn);
    }
    // If only dialog_pax_deliver_pax_btn is missing, the cancel image and deliver button are found
    // first, and the message names the pax button's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
