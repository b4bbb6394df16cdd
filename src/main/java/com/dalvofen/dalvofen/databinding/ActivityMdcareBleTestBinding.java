/*
 * Gives typed access to the nine child views of the activity_mdcare_ble_test layout, whose root is
 * a RelativeLayout. The inflate overloads build the tree and pass the root to bind; bind looks up
 * each child by ID in a fixed order, throws naming the first one not found, and otherwise builds
 * the binding with every field non-null and final.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityMdcareBleTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ConnectButton;

  @NonNull
  public final Button DisconnectButton;

  /**
   * InputIndex is an EditText, the only input field here; bind needs the view under that ID to be
   * of that type.
   */
  @NonNull
  public final EditText InputIndex;

  @NonNull
  public final TextView PeripheralTextView;

  @NonNull
  public final Button StartScanButton;

  @NonNull
  public final Button StopScanButton;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView mdcareCloseButton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reachable only through bind, which calls it once all nine lookups have returned views.
   */
  private ActivityMdcareBleTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ConnectButton, @NonNull Button DisconnectButton, @NonNull EditText InputIndex,
      @NonNull TextView PeripheralTextView, @NonNull Button StartScanButton,
      @NonNull Button StopScanButton, @NonNull ScrollView mainScrollview,
      @NonNull ImageView mdcareCloseButton, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ConnectButton = ConnectButton;
    this.DisconnectButton = DisconnectButton;
    this.InputIndex = InputIndex;
    this.PeripheralTextView = PeripheralTextView;
    this.StartScanButton = StartScanButton;
    this.StopScanButton = StopScanButton;
    this.mainScrollview = mainScrollview;
    this.mdcareCloseButton = mdcareCloseButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdcareBleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdcareBleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, so bind works on the
    // layout's own root; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_mdcare_ble_test, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true only works with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdcareBleTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each ID in id before its lookup means a break reports exactly the child that failed,
    // and every lookup after it is skipped.
    missingId: {
      id = R.id.ConnectButton;
      // A null result means no child carries this ID; a child of another type fails this
      // assignment with a ClassCastException rather than reaching the break.
      Button ConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (ConnectButton == null) {
        break missingId;
      }

      id = R.id.DisconnectButton;
      Button DisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (DisconnectButton == null) {
        break missingId;
      }

      id = R.id.InputIndex;
      EditText InputIndex = ViewBindings.findChildViewById(rootView, id);
      if (InputIndex == null) {
        break missingId;
      }

      id = R.id.PeripheralTextView;
      TextView PeripheralTextView = ViewBindings.findChildViewById(rootView, id);
      if (PeripheralTextView == null) {
        break missingId;
      }

      id = R.id.StartScanButton;
      Button StartScanButton = ViewBindings.findChildViewById(rootView, id);
      if (StartScanButton == null) {
        break missingId;
      }

      id = R.id.StopScanButton;
      Button StopScanButton = ViewBindings.findChildViewById(rootView, id);
      if (StopScanButton == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.mdcare_close_button;
      ImageView mdcareCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mdcareCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all nine children were found, so a
      // wrong root type surfaces after the missing-view checks.
      return new ActivityMdcareBleTestBinding((RelativeLayout) rootView, ConnectButton,
          DisconnectButton, InputIndex, PeripheralTextView, StartScanButton, StopScanButton,
          mainScrollview, mdcareCloseButton, toolbar);
    }
    // Example: with ConnectButton and DisconnectButton present but InputIndex absent, id equals
    // R.id.InputIndex and the message ends with a name of the form package:id/InputIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
