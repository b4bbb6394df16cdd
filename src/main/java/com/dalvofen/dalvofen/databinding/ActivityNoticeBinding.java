/*
 * Binds the notice screen's layout, whose root is a LinearLayout, to references to its back button
 * image, its ListView and its toolbar. inflate builds the tree and hands the root to bind. bind
 * resolves the three children by ID in order and then constructs the binding or throws, naming the
 * first ID that was absent.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ListView noticeListview;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageview,
      @NonNull ListView noticeListview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.noticeListview = noticeListview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind gets the layout root rather than the parent. When
    // attachToParent is true the root is added here instead, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing ID. If
    // notice_listview is absent, for example, toolbar is never looked up.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.notice_listview;
      ListView noticeListview = ViewBindings.findChildViewById(rootView, id);
      if (noticeListview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, backImageview, noticeListview,
          toolbar);
    }
    // The numeric ID is resolved to its full resource name so the error message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
