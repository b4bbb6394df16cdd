/*
 * Gives typed access to the single text view of the reserv_list_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind finds the text view by ID and
 * throws a NullPointerException naming the ID if it is absent.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ReservListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reservListItemTextview;

  private ReservListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reservListItemTextview) {
    this.rootView = rootView;
    this.reservListItemTextview = reservListItemTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.reserv_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reserv_list_item_textview;
      TextView reservListItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservListItemTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ReservListItemBinding((RelativeLayout) rootView, reservListItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
