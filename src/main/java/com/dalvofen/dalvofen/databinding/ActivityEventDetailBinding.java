/*
 * Binds the views of the activity_event_detail layout. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by id under the root and
 * passes them to the private constructor to be kept in final fields. The root must be a
 * RelativeLayout and every listed id must exist under it, or bind throws rather than returning a
 * partly filled object. Callers get the tree from getRoot and reach child views through the public
 * fields.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that was actually found in the inflated tree.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which returns it as
   * a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView eventDetailDateTextview;

  @NonNull
  public final ImageView eventDetailHosImageview;

  @NonNull
  public final TextView eventDetailLocationTextview;

  @NonNull
  public final TextView eventDetailNameTextview;

  @NonNull
  public final RelativeLayout eventDetailRequestRelativelayout;

  @NonNull
  public final TextView eventDetailRequestTextview;

  @NonNull
  public final TextView eventDetailTitleTextview;

  @NonNull
  public final WebView eventDetailWebview;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull TextView eventDetailDateTextview,
      @NonNull ImageView eventDetailHosImageview, @NonNull TextView eventDetailLocationTextview,
      @NonNull TextView eventDetailNameTextview,
      @NonNull RelativeLayout eventDetailRequestRelativelayout,
      @NonNull TextView eventDetailRequestTextview, @NonNull TextView eventDetailTitleTextview,
      @NonNull WebView eventDetailWebview, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.eventDetailDateTextview = eventDetailDateTextview;
    this.eventDetailHosImageview = eventDetailHosImageview;
    this.eventDetailLocationTextview = eventDetailLocationTextview;
    this.eventDetailNameTextview = eventDetailNameTextview;
    this.eventDetailRequestRelativelayout = eventDetailRequestRelativelayout;
    this.eventDetailRequestTextview = eventDetailRequestTextview;
    this.eventDetailTitleTextview = eventDetailTitleTextview;
    this.eventDetailWebview = eventDetailWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the layout root and bind would search the wrong view; the parent is still
    // passed so matching LayoutParams are built for the root.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // Passing true needs a non-null parent, since addView is then called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block carries
    // the id of the first view not found; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing the
      // message names the earliest; toolbar, the last of the ten, is reported only when the other
      // nine are present.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.event_detail_date_textview;
      TextView eventDetailDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDateTextview == null) {
        break missingId;
      }

      id = R.id.event_detail_hos_imageview;
      ImageView eventDetailHosImageview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailHosImageview == null) {
        break missingId;
      }

      id = R.id.event_detail_location_textview;
      TextView eventDetailLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLocationTextview == null) {
        break missingId;
      }

      id = R.id.event_detail_name_textview;
      TextView eventDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.event_detail_request_relativelayout;
      RelativeLayout eventDetailRequestRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRequestRelativelayout == null) {
        break missingId;
      }

      id = R.id.event_detail_request_textview;
      TextView eventDetailRequestTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRequestTextview == null) {
        break missingId;
      }

      id = R.id.event_detail_title_textview;
      TextView eventDetailTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailTitleTextview == null) {
        break missingId;
      }

      id = R.id.event_detail_webview;
      WebView eventDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a RelativeLayout, for example
      // when bind is handed the root of another layout.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, backImageview,
          eventDetailDateTextview, eventDetailHosImageview, eventDetailLocationTextview,
          eventDetailNameTextview, eventDetailRequestRelativelayout, eventDetailRequestTextview,
          eventDetailTitleTextview, eventDetailWebview, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing webview
    // appears as a name ending in id/event_detail_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
