/*
 * Gives typed access to the three child views of the activity_mdcare_pop layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, which finds each child by ID and
 * throws, naming the first absent one, before any instance is created.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityMdcarePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mdcarePopCancel;

  @NonNull
  public final ImageView mdcarePopImageview;

  @NonNull
  public final Button mdcarePopInstallBtn;

  /**
   * Private; instances come only from bind with all three views found.
   */
  private ActivityMdcarePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mdcarePopCancel, @NonNull ImageView mdcarePopImageview,
      @NonNull Button mdcarePopInstallBtn) {
    this.rootView = rootView;
    this.mdcarePopCancel = mdcarePopCancel;
    this.mdcarePopImageview = mdcarePopImageview;
    this.mdcarePopInstallBtn = mdcarePopInstallBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdcarePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdcarePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_mdcare_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdcarePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the child that was absent.
    missingId: {
      id = R.id.mdcare_pop_cancel;
      ImageButton mdcarePopCancel = ViewBindings.findChildViewById(rootView, id);
      if (mdcarePopCancel == null) {
        break missingId;
      }

      id = R.id.mdcare_pop_imageview;
      ImageView mdcarePopImageview = ViewBindings.findChildViewById(rootView, id);
      if (mdcarePopImageview == null) {
        break missingId;
      }

      id = R.id.mdcare_pop_install_btn;
      Button mdcarePopInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdcarePopInstallBtn == null) {
        break missingId;
      }

      // The root must be the androidx ConstraintLayout imported above or a subclass; any other
      // root type throws ClassCastException here.
      return new ActivityMdcarePopBinding((ConstraintLayout) rootView, mdcarePopCancel,
          mdcarePopImageview, mdcarePopInstallBtn);
    }
    // Example: if only mdcare_pop_install_btn is absent, id holds R.id.mdcare_pop_install_btn and
    // a name of the form package:id/mdcare_pop_install_btn ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
