/*
 * Holds typed references to the card layout main_guide_cardview_item and its four required
 * children, so callers avoid repeated id lookups. Both inflate overloads end in bind, which checks
 * each child in a fixed order and either builds the object or throws a NullPointerException naming
 * the first id it could not find. The root and the cardView field are the same CardView instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class MainGuideCardviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it as both constructor arguments.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView todayHealthCardBackImageview;

  @NonNull
  public final TextView todayHealthCardContentsTextview;

  @NonNull
  public final RelativeLayout todayHealthCardMainRelativelayout;

  @NonNull
  public final TextView todayHealthCardTitleTextview;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private MainGuideCardviewItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView todayHealthCardBackImageview,
      @NonNull TextView todayHealthCardContentsTextview,
      @NonNull RelativeLayout todayHealthCardMainRelativelayout,
      @NonNull TextView todayHealthCardTitleTextview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.todayHealthCardBackImageview = todayHealthCardBackImageview;
    this.todayHealthCardContentsTextview = todayHealthCardContentsTextview;
    this.todayHealthCardMainRelativelayout = todayHealthCardMainRelativelayout;
    this.todayHealthCardTitleTextview = todayHealthCardTitleTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideCardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideCardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params based
    // on parent without adding it yet; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_guide_cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideCardviewItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the id that came back null; for example, if the contents text view is absent, the title
    // lookup never runs and the message names today_health_card_contents_textview.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.today_health_card_back_imageview;
      ImageView todayHealthCardBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthCardBackImageview == null) {
        break missingId;
      }

      id = R.id.today_health_card_contents_textview;
      TextView todayHealthCardContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthCardContentsTextview == null) {
        break missingId;
      }

      id = R.id.today_health_card_main_relativelayout;
      RelativeLayout todayHealthCardMainRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthCardMainRelativelayout == null) {
        break missingId;
      }

      id = R.id.today_health_card_title_textview;
      TextView todayHealthCardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthCardTitleTextview == null) {
        break missingId;
      }

      return new MainGuideCardviewItemBinding((CardView) rootView, cardView,
          todayHealthCardBackImageview, todayHealthCardContentsTextview,
          todayHealthCardMainRelativelayout, todayHealthCardTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
