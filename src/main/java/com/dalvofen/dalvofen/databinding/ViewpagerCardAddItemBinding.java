/*
 * Binds the viewpager_card_add_item layout to six typed child views under a ConstraintLayout root.
 * inflate produces the view tree, optionally adds it to a parent, and passes the root to bind;
 * bind looks up each required id in turn and either returns a binding holding all six or throws
 * naming the first id it could not find. The root is not exposed as a field of its own, only
 * through getRoot.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ViewpagerCardAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardAddPagerItemDelImageview;

  @NonNull
  public final ImageView cardAddPagerItemMainImageview;

  @NonNull
  public final TextView cardAddPagerItemName2Textview;

  @NonNull
  public final TextView cardAddPagerItemNameTextview;

  @NonNull
  public final TextView cardAddPagerItemNumTextview;

  @NonNull
  public final RelativeLayout cardAddPagerItemRelativelayout;

  private ViewpagerCardAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardAddPagerItemDelImageview,
      @NonNull ImageView cardAddPagerItemMainImageview,
      @NonNull TextView cardAddPagerItemName2Textview,
      @NonNull TextView cardAddPagerItemNameTextview,
      @NonNull TextView cardAddPagerItemNumTextview,
      @NonNull RelativeLayout cardAddPagerItemRelativelayout) {
    this.rootView = rootView;
    this.cardAddPagerItemDelImageview = cardAddPagerItemDelImageview;
    this.cardAddPagerItemMainImageview = cardAddPagerItemMainImageview;
    this.cardAddPagerItemName2Textview = cardAddPagerItemName2Textview;
    this.cardAddPagerItemNameTextview = cardAddPagerItemNameTextview;
    this.cardAddPagerItemNumTextview = cardAddPagerItemNumTextview;
    this.cardAddPagerItemRelativelayout = cardAddPagerItemRelativelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerCardAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerCardAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent and never attaches; addView below
    // attaches when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_card_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCardAddItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out to the throw below; reaching the return means all six views were
    // found, checked in the order del, main, name_2, name, num, relativelayout.
    missingId: {
      id = R.id.card_add_pager_item_del_imageview;
      ImageView cardAddPagerItemDelImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemDelImageview == null) {
        break missingId;
      }

      id = R.id.card_add_pager_item_main_imageview;
      ImageView cardAddPagerItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemMainImageview == null) {
        break missingId;
      }

      id = R.id.card_add_pager_item_name_2_textview;
      TextView cardAddPagerItemName2Textview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemName2Textview == null) {
        break missingId;
      }

      id = R.id.card_add_pager_item_name_textview;
      TextView cardAddPagerItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemNameTextview == null) {
        break missingId;
      }

      id = R.id.card_add_pager_item_num_textview;
      TextView cardAddPagerItemNumTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemNumTextview == null) {
        break missingId;
      }

      id = R.id.card_add_pager_item_relativelayout;
      RelativeLayout cardAddPagerItemRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAddPagerItemRelativelayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new ViewpagerCardAddItemBinding((ConstraintLayout) rootView,
          cardAddPagerItemDelImageview, cardAddPagerItemMainImageview,
          cardAddPagerItemName2Textview, cardAddPagerItemNameTextview, cardAddPagerItemNumTextview,
          cardAddPagerItemRelativelayout);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
