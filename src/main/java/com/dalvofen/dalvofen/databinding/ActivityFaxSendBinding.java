/*
 * Wraps the activity_fax_send layout, whose root is a LinearLayoutCompat, with final fields for
 * its three EditTexts, one Button, one ImageView and one Toolbar. inflate creates the hierarchy
 * and delegates to bind. bind walks the ids in order and returns a binding only if every view
 * exists, throwing otherwise.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityFaxSendBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat so getRoot can return that type without callers
   * casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button faxSendApplyBtn;

  @NonNull
  public final EditText faxSendPharmNameEdt;

  @NonNull
  public final EditText faxSendPharmNumEdt;

  @NonNull
  public final ImageView faxSendSearchIv;

  @NonNull
  public final EditText faxSendSearchNameEdt;

  @NonNull
  public final Toolbar faxSendToolbar;

  private ActivityFaxSendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button faxSendApplyBtn, @NonNull EditText faxSendPharmNameEdt,
      @NonNull EditText faxSendPharmNumEdt, @NonNull ImageView faxSendSearchIv,
      @NonNull EditText faxSendSearchNameEdt, @NonNull Toolbar faxSendToolbar) {
    this.rootView = rootView;
    this.faxSendApplyBtn = faxSendApplyBtn;
    this.faxSendPharmNameEdt = faxSendPharmNameEdt;
    this.faxSendPharmNumEdt = faxSendPharmNumEdt;
    this.faxSendSearchIv = faxSendSearchIv;
    this.faxSendSearchNameEdt = faxSendSearchNameEdt;
    this.faxSendToolbar = faxSendToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaxSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // the parent; the optional add below then uses that root.
    View root = inflater.inflate(R.layout.activity_fax_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaxSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The six ids are tried one by one. For example, if fax_send_search_iv were absent, the first
    // three lookups succeed, then id becomes R.id.fax_send_search_iv. That ImageView lookup
    // returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.fax_send_apply_btn;
      Button faxSendApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (faxSendApplyBtn == null) {
        break missingId;
      }

      id = R.id.fax_send_pharm_name_edt;
      EditText faxSendPharmNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (faxSendPharmNameEdt == null) {
        break missingId;
      }

      id = R.id.fax_send_pharm_num_edt;
      EditText faxSendPharmNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (faxSendPharmNumEdt == null) {
        break missingId;
      }

      id = R.id.fax_send_search_iv;
      ImageView faxSendSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (faxSendSearchIv == null) {
        break missingId;
      }

      id = R.id.fax_send_search_name_edt;
      EditText faxSendSearchNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (faxSendSearchNameEdt == null) {
        break missingId;
      }

      id = R.id.fax_send_toolbar;
      Toolbar faxSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faxSendToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new ActivityFaxSendBinding((LinearLayoutCompat) rootView, faxSendApplyBtn,
          faxSendPharmNameEdt, faxSendPharmNumEdt, faxSendSearchIv, faxSendSearchNameEdt,
          faxSendToolbar);
    }
    // Only reached through a break. id holds the first view not found and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
