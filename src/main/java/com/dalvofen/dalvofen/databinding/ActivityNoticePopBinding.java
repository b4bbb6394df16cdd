/*
 * Binds the notice pop-up layout, a RelativeLayout holding two ImageViews found by ID. inflate
 * builds the tree from R.layout.activity_notice_pop and passes the root to bind. bind either
 * returns a binding with both views or throws, naming the first ID it could not resolve.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityNoticePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView noticePopImageview;

  private ActivityNoticePopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull ImageView noticePopImageview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.noticePopImageview = noticePopImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind receives the layout root and not
    // the parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break reports the right view. If back_imageview is
    // missing, notice_pop_imageview is never looked up.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.notice_pop_imageview;
      ImageView noticePopImageview = ViewBindings.findChildViewById(rootView, id);
      if (noticePopImageview == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the layout root to be a
      // RelativeLayout, and throws ClassCastException otherwise.
      return new ActivityNoticePopBinding((RelativeLayout) rootView, backImageview,
          noticePopImageview);
    }
    // Resolves the stored ID to its full "package:type/entry" name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
