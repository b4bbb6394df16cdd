/*
 * Gives typed access to the views of the subject_card_item layout: an image view, a LinearLayout
 * and a text view under a RelativeLayout root. inflate produces the tree and calls bind. bind
 * looks up the three children in order and returns a binding only when all are present. The
 * binding keeps final references, so it stays tied to the one inflated tree.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class SubjectCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView subjectCardItemImageview;

  @NonNull
  public final LinearLayout subjectCardItemLinearlayout;

  @NonNull
  public final TextView subjectCardItemTextview;

  private SubjectCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView subjectCardItemImageview,
      @NonNull LinearLayout subjectCardItemLinearlayout,
      @NonNull TextView subjectCardItemTextview) {
    this.rootView = rootView;
    this.subjectCardItemImageview = subjectCardItemImageview;
    this.subjectCardItemLinearlayout = subjectCardItemLinearlayout;
    this.subjectCardItemTextview = subjectCardItemTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; addView below attaches only when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.subject_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order is image, LinearLayout, then text, and the first absent view ends the search. So a
    // missing image view is reported even if the others are also missing.
    missingId: {
      id = R.id.subject_card_item_imageview;
      ImageView subjectCardItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (subjectCardItemImageview == null) {
        break missingId;
      }

      id = R.id.subject_card_item_linearlayout;
      // A view with this ID but of another type makes this generic assignment throw
      // ClassCastException instead of returning null.
      LinearLayout subjectCardItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectCardItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.subject_card_item_textview;
      TextView subjectCardItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (subjectCardItemTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails here.
      return new SubjectCardItemBinding((RelativeLayout) rootView, subjectCardItemImageview,
          subjectCardItemLinearlayout, subjectCardItemTextview);
    }
    // id holds the ID whose lookup returned null, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
