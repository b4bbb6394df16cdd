/*
 * Binds the four child views of the event_list_header layout, plus its LinearLayout root, to typed
 * fields. The inflate overloads lead to bind, which finds each child by id and either builds the
 * instance or throws naming the first absent id. The instance keeps no state beyond those
 * references.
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

public final class EventListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this view up first, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final ImageView backImageview;

  /**
   * A required child like the others: if the layout lacks this id, bind throws instead of leaving
   * the field unset.
   */
  @NonNull
  public final LinearLayout eventHeaderMyEventEmptyLinearlayout;

  @NonNull
  public final TextView eventHeaderMyEventTextview;

  @NonNull
  public final TextView eventHeaderMyEventTitleTextview;

  private EventListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageview,
      @NonNull LinearLayout eventHeaderMyEventEmptyLinearlayout,
      @NonNull TextView eventHeaderMyEventTextview,
      @NonNull TextView eventHeaderMyEventTitleTextview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.eventHeaderMyEventEmptyLinearlayout = eventHeaderMyEventEmptyLinearlayout;
    this.eventHeaderMyEventTextview = eventHeaderMyEventTextview;
    this.eventHeaderMyEventTitleTextview = eventHeaderMyEventTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.event_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.event_header_my_event_empty_linearlayout;
      LinearLayout eventHeaderMyEventEmptyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderMyEventEmptyLinearlayout == null) {
        break missingId;
      }

      id = R.id.event_header_my_event_textview;
      TextView eventHeaderMyEventTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderMyEventTextview == null) {
        break missingId;
      }

      id = R.id.event_header_my_event_title_textview;
      TextView eventHeaderMyEventTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderMyEventTitleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the four lookups succeed; a root of
      // another class throws ClassCastException.
      return new EventListHeaderBinding((LinearLayout) rootView, backImageview,
          eventHeaderMyEventEmptyLinearlayout, eventHeaderMyEventTextview,
          eventHeaderMyEventTitleTextview);
    }
    // id is the value set just before the failing break. For example, if
    // event_header_my_event_textview is the first missing view, its resource name is reported and
    // the title lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
