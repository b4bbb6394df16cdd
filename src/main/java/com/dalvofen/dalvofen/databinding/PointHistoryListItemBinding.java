/*
 * Binds the point_history_list_item layout to its RelativeLayout root and four text views for
 * date, state, title and use point. inflate creates the tree and passes it to bind. bind searches
 * for the four views in that order and either returns the binding or throws a NullPointerException
 * naming the first id not found.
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

public final class PointHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pointHistoryDateTextview;

  @NonNull
  public final TextView pointHistoryStateTextview;

  @NonNull
  public final TextView pointHistoryTitleTextview;

  @NonNull
  public final TextView pointHistoryUsePointTextview;

  private PointHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pointHistoryDateTextview, @NonNull TextView pointHistoryStateTextview,
      @NonNull TextView pointHistoryTitleTextview,
      @NonNull TextView pointHistoryUsePointTextview) {
    this.rootView = rootView;
    this.pointHistoryDateTextview = pointHistoryDateTextview;
    this.pointHistoryStateTextview = pointHistoryStateTextview;
    this.pointHistoryTitleTextview = pointHistoryTitleTextview;
    this.pointHistoryUsePointTextview = pointHistoryUsePointTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent-based layout params be applied while the returned view
    // stays the item root; attaching follows the caller's flag, and a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.point_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryListItemBinding bind(@NonNull View rootView) {
    // The labeled block is left with break at the first null lookup, and id still holds that
    // lookup's id; for example, a missing title text view stops the search before the use point
    // view, and the message names point_history_title_textview.
    int id;
    missingId: {
      id = R.id.point_history_date_textview;
      TextView pointHistoryDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryDateTextview == null) {
        break missingId;
      }

      id = R.id.point_history_state_textview;
      TextView pointHistoryStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryStateTextview == null) {
        break missingId;
      }

      id = R.id.point_history_title_textview;
      TextView pointHistoryTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryTitleTextview == null) {
        break missingId;
      }

      id = R.id.point_history_use_point_textview;
      TextView pointHistoryUsePointTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryUsePointTextview == null) {
        break missingId;
      }

      // Only reached when all four views were found; the cast requires a RelativeLayout root.
      return new PointHistoryListItemBinding((RelativeLayout) rootView, pointHistoryDateTextview,
          pointHistoryStateTextview, pointHistoryTitleTextview, pointHistoryUsePointTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
