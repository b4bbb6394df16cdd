/*
 * Binds the three child views of the consult_detail_push_list_item layout, two TextViews and an
 * ImageView, under a LinearLayout root. The inflate methods create the tree and delegate to bind.
 * bind resolves the views in a fixed order and either returns a complete binding or throws a
 * NullPointerException for the first ID it cannot find.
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

public final class ConsultDetailPushListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultPushHistoryListItemContentsTextview;

  @NonNull
  public final TextView consultPushHistoryListItemDateTextview;

  @NonNull
  public final ImageView consultPushHistoryListItemImageview;

  /**
   * Private, so bind is the only way to obtain an instance with all three views set.
   */
  private ConsultDetailPushListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultPushHistoryListItemContentsTextview,
      @NonNull TextView consultPushHistoryListItemDateTextview,
      @NonNull ImageView consultPushHistoryListItemImageview) {
    this.rootView = rootView;
    this.consultPushHistoryListItemContentsTextview = consultPushHistoryListItemContentsTextview;
    this.consultPushHistoryListItemDateTextview = consultPushHistoryListItemDateTextview;
    this.consultPushHistoryListItemImageview = consultPushHistoryListItemImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultDetailPushListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultDetailPushListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.consult_detail_push_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing all three IDs.
   */
  @NonNull
  public static ConsultDetailPushListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the ID whose lookup returned null. For example, a missing date view
    // reports consult_push_history_list_item_date_textview even though the contents view was
    // already found.
    missingId: {
      id = R.id.consult_push_history_list_item_contents_textview;
      TextView consultPushHistoryListItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultPushHistoryListItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_push_history_list_item_date_textview;
      TextView consultPushHistoryListItemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultPushHistoryListItemDateTextview == null) {
        break missingId;
      }

      id = R.id.consult_push_history_list_item_imageview;
      ImageView consultPushHistoryListItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultPushHistoryListItemImageview == null) {
        break missingId;
      }

      return new ConsultDetailPushListItemBinding((LinearLayout) rootView,
          consultPushHistoryListItemContentsTextview, consultPushHistoryListItemDateTextview,
          consultPushHistoryListItemImageview);
    }
    // Converts the numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
