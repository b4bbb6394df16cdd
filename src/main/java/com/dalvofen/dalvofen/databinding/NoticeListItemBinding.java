/*
 * Binds the notice_list_item layout's RelativeLayout root and its two text views, data and title,
 * into one object. inflate builds the views and calls bind, which requires both text views and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class NoticeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeListItemDataTextview;

  @NonNull
  public final TextView noticeListItemTitleTextview;

  private NoticeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeListItemDataTextview,
      @NonNull TextView noticeListItemTitleTextview) {
    this.rootView = rootView;
    this.noticeListItemDataTextview = noticeListItemDataTextview;
    this.noticeListItemTitleTextview = noticeListItemTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false; a true flag needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListItemBinding bind(@NonNull View rootView) {
    // After a break, id is the data text view's id if that lookup failed, otherwise the title's
    // id; the title is only searched once the data view was found.
    int id;
    missingId: {
      id = R.id.notice_list_item_data_textview;
      TextView noticeListItemDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (noticeListItemDataTextview == null) {
        break missingId;
      }

      id = R.id.notice_list_item_title_textview;
      TextView noticeListItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (noticeListItemTitleTextview == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type and throws ClassCastException
      // otherwise.
      return new NoticeListItemBinding((RelativeLayout) rootView, noticeListItemDataTextview,
          noticeListItemTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
