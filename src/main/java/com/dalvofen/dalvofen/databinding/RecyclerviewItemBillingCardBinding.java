/*
 * Binds the recyclerview_item_billing_card layout. inflate creates its view tree and bind resolves
 * four children by id under a LinearLayout root: three TextViews and one ImageView. If all are
 * found, bind stores them in public final fields; if any id is missing, it throws a
 * NullPointerException naming that id instead of returning a binding.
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

public final class RecyclerviewItemBillingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recyclerItemCardDelTextview;

  @NonNull
  public final TextView recyclerItemCardNameTextview;

  @NonNull
  public final TextView recyclerItemCardNumTextview;

  @NonNull
  public final ImageView recyclerItemCardSelectImageview;

  private RecyclerviewItemBillingCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recyclerItemCardDelTextview,
      @NonNull TextView recyclerItemCardNameTextview,
      @NonNull TextView recyclerItemCardNumTextview,
      @NonNull ImageView recyclerItemCardSelectImageview) {
    this.rootView = rootView;
    this.recyclerItemCardDelTextview = recyclerItemCardDelTextview;
    this.recyclerItemCardNameTextview = recyclerItemCardNameTextview;
    this.recyclerItemCardNumTextview = recyclerItemCardNumTextview;
    this.recyclerItemCardSelectImageview = recyclerItemCardSelectImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBillingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. parent only supplies layout params, and
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.recyclerview_item_billing_card, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBillingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run del, name, num, then select, and only the first absent id is reported. For
      // example, with name and num both missing, the message names
      // recycler_item_card_name_textview.
      id = R.id.recycler_item_card_del_textview;
      TextView recyclerItemCardDelTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemCardDelTextview == null) {
        break missingId;
      }

      id = R.id.recycler_item_card_name_textview;
      TextView recyclerItemCardNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemCardNameTextview == null) {
        break missingId;
      }

      id = R.id.recycler_item_card_num_textview;
      TextView recyclerItemCardNumTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemCardNumTextview == null) {
        break missingId;
      }

      id = R.id.recycler_item_card_select_imageview;
      ImageView recyclerItemCardSelectImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemCardSelectImageview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout. Its own id is never
      // checked.
      return new RecyclerviewItemBillingCardBinding((LinearLayout) rootView,
          recyclerItemCardDelTextview, recyclerItemCardNameTextview, recyclerItemCardNumTextview,
          recyclerItemCardSelectImageview);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
