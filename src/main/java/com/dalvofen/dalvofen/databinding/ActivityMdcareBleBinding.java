/*
 * Gives typed access to the views of the activity_mdcare_ble layout, so callers reach them through
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind looks up each of the
 * eleven children by ID and calls the private constructor only after all were found; otherwise it
 * throws. Every field is final and assigned once, so a returned binding never holds a null view.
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

public final class ActivityMdcareBleBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given, so that view itself must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PeripheralTextView;

  @NonNull
  public final Button btnBluetoothOff;

  @NonNull
  public final Button btnBluetoothOn;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnSendData;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ImageView mdcareCloseButton;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvReceiveData;

  /**
   * Typed EditText rather than TextView, so it holds editable input; bind requires the view with
   * ID tvSendData to be of that type.
   */
  @NonNull
  public final EditText tvSendData;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeded; the
   * constructor itself performs no checks.
   */
  private ActivityMdcareBleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PeripheralTextView, @NonNull Button btnBluetoothOff,
      @NonNull Button btnBluetoothOn, @NonNull Button btnConnect, @NonNull Button btnSendData,
      @NonNull ScrollView mainScrollview, @NonNull ImageView mdcareCloseButton,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvBluetoothStatus,
      @NonNull TextView tvReceiveData, @NonNull EditText tvSendData) {
    this.rootView = rootView;
    this.PeripheralTextView = PeripheralTextView;
    this.btnBluetoothOff = btnBluetoothOff;
    this.btnBluetoothOn = btnBluetoothOn;
    this.btnConnect = btnConnect;
    this.btnSendData = btnSendData;
    this.mainScrollview = mainScrollview;
    this.mdcareCloseButton = mdcareCloseButton;
    this.toolbar = toolbar;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvReceiveData = tvReceiveData;
    this.tvSendData = tvSendData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: with a null parent the root receives no layout
   * parameters from a parent and is not attached.
   */
  @NonNull
  public static ActivityMdcareBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdcareBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than
    // parent, which bind needs; parent still supplies layout parameters when non-null.
    View root = inflater.inflate(R.layout.activity_mdcare_ble, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdcareBleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // skips the remaining lookups and leaves id naming the first child that was not found.
    missingId: {
      id = R.id.PeripheralTextView;
      // findChildViewById returns null when no child has the ID; a view found with the wrong type
      // fails on this assignment with a ClassCastException instead of reaching the break.
      TextView PeripheralTextView = ViewBindings.findChildViewById(rootView, id);
      if (PeripheralTextView == null) {
        break missingId;
      }

      id = R.id.btnBluetoothOff;
      Button btnBluetoothOff = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothOff == null) {
        break missingId;
      }

      id = R.id.btnBluetoothOn;
      Button btnBluetoothOn = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothOn == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnSendData;
      Button btnSendData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendData == null) {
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

      id = R.id.tvBluetoothStatus;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiveData;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      id = R.id.tvSendData;
      EditText tvSendData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendData == null) {
        break missingId;
      }

      return new ActivityMdcareBleBinding((RelativeLayout) rootView, PeripheralTextView,
          btnBluetoothOff, btnBluetoothOn, btnConnect, btnSendData, mainScrollview,
          mdcareCloseButton, toolbar, tvBluetoothStatus, tvReceiveData, tvSendData);
    }
    // Example: if btnConnect is absent, the break happens with id equal to R.id.btnConnect, and
    // getResourceName turns it into a name of the form package:id/btnConnect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
