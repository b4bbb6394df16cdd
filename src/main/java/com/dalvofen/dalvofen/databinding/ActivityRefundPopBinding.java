/*
 * Binds the activity_refund_pop layout, a LinearLayout root with one required TextView,
 * refund_back_textview. inflate builds the view tree, and bind checks that the text view exists
 * before wrapping both in a binding.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityRefundPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refundBackTextview;

  private ActivityRefundPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refundBackTextview) {
    this.rootView = rootView;
    this.refundBackTextview = refundBackTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // refund_back_textview. The code after the block reports it by resource name in a
    // NullPointerException.
    missingId: {
      id = R.id.refund_back_textview;
      TextView refundBackTextview = ViewBindings.findChildViewById(rootView, id);
      if (refundBackTextview == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ActivityRefundPopBinding((LinearLayout) rootView, refundBackTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
