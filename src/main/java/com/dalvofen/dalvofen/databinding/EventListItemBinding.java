/*
 * Binds the event_list_item layout's LinearLayout root and eight child views to typed public
 * fields. The inflate overloads turn the layout into views and pass the root to bind. bind looks
 * up each child by id in field-name order, throwing with the first absent id's resource name, or
 * otherwise passes them all to the private constructor. Nothing else is stored or shared, so an
 * instance only refers to the one view tree it was bound from.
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

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventListItemContentsLinearlayout;

  @NonNull
  public final TextView eventListItemContentsTextview;

  @NonNull
  public final TextView eventListItemDateTextview;

  @NonNull
  public final TextView eventListItemHosNameTextview;

  @NonNull
  public final ImageView eventListItemImageview;

  /**
   * Looked up by id among the views under the root, so it is a different object from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout eventListItemLinearlayout;

  @NonNull
  public final TextView eventListItemLocationTextview;

  @NonNull
  public final TextView eventListItemTitleTextview;

  /**
   * Five of the eight parameters are TextViews, so swapping two of them in the call from bind
   * still compiles but puts a view in the wrong field.
   */
  private EventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventListItemContentsLinearlayout,
      @NonNull TextView eventListItemContentsTextview, @NonNull TextView eventListItemDateTextview,
      @NonNull TextView eventListItemHosNameTextview, @NonNull ImageView eventListItemImageview,
      @NonNull LinearLayout eventListItemLinearlayout,
      @NonNull TextView eventListItemLocationTextview,
      @NonNull TextView eventListItemTitleTextview) {
    this.rootView = rootView;
    this.eventListItemContentsLinearlayout = eventListItemContentsLinearlayout;
    this.eventListItemContentsTextview = eventListItemContentsTextview;
    this.eventListItemDateTextview = eventListItemDateTextview;
    this.eventListItemHosNameTextview = eventListItemHosNameTextview;
    this.eventListItemImageview = eventListItemImageview;
    this.eventListItemLinearlayout = eventListItemLinearlayout;
    this.eventListItemLocationTextview = eventListItemLocationTextview;
    this.eventListItemTitleTextview = eventListItemTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent's layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. attachToParent
    // decides separately whether addView runs, and true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.event_list_item_contents_linearlayout;
      // A view with this id but a different class throws ClassCastException on this assignment,
      // before the null check.
      LinearLayout eventListItemContentsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemContentsLinearlayout == null) {
        break missingId;
      }

      id = R.id.event_list_item_contents_textview;
      TextView eventListItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.event_list_item_date_textview;
      TextView eventListItemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemDateTextview == null) {
        break missingId;
      }

      id = R.id.event_list_item_hos_name_textview;
      TextView eventListItemHosNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemHosNameTextview == null) {
        break missingId;
      }

      id = R.id.event_list_item_imageview;
      ImageView eventListItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemImageview == null) {
        break missingId;
      }

      id = R.id.event_list_item_linearlayout;
      LinearLayout eventListItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.event_list_item_location_textview;
      TextView eventListItemLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemLocationTextview == null) {
        break missingId;
      }

      id = R.id.event_list_item_title_textview;
      TextView eventListItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemTitleTextview == null) {
        break missingId;
      }

      // Runs only once all eight lookups found a view. The root cast happens here and throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new EventListItemBinding((LinearLayout) rootView, eventListItemContentsLinearlayout,
          eventListItemContentsTextview, eventListItemDateTextview, eventListItemHosNameTextview,
          eventListItemImageview, eventListItemLinearlayout, eventListItemLocationTextview,
          eventListItemTitleTextview);
    }
    // id is the first id in lookup order with no view. For example, if the date and title text
    // views are both absent, the date lookup breaks first and the message names only the date
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
