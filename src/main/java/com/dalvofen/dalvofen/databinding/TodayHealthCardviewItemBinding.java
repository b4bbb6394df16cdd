/*
 * Binds the views of the today_health_cardview_item layout to typed fields: inflate turns the
 * layout resource into a view tree and hands its root to bind, which checks that every required
 * child id is present and then builds the binding, or throws. The root must be a CardView, and it
 * is exposed both through getRoot and through the cardView field, which hold the same object. All
 * fields are final, so one binding describes one inflated tree for its whole life.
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

public final class TodayHealthCardviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private TodayHealthCardviewItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static TodayHealthCardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayHealthCardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never lets it
    // attach; attaching is done below instead, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.today_health_cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayHealthCardviewItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a CardView; this cast happens before
    // any child lookup.
    CardView cardView = (CardView) rootView;

    int id;
    // id is set before each lookup so that a break out of this block leaves the id that failed;
    // only the first missing view is reported, e.g. if the back image view is found but the
    // contents text view is not, the message names today_health_card_contents_textview.
    missingId: {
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

      return new TodayHealthCardviewItemBinding((CardView) rootView, cardView,
          todayHealthCardBackImageview, todayHealthCardContentsTextview,
          todayHealthCardMainRelativelayout, todayHealthCardTitleTextview);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
