/*
 * Binds the back image, toolbar and RecyclerView of the activity_subject_list layout to final
 * fields under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * resolves the three views by ID and throws a NullPointerException naming the first one not found.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivitySubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final RecyclerView subjectCardRecyclerview;

  @NonNull
  public final LinearLayout toolbar;

  private ActivitySubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull RecyclerView subjectCardRecyclerview,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.subjectCardRecyclerview = subjectCardRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, if given, only supplies layout params, and
    // attachToParent true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same back_imageview constant is used by other layout bindings; it matches whichever
      // view carries that ID in this inflated tree.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.subject_card_recyclerview;
      RecyclerView subjectCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subjectCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root has another
      // type, even when all three children were found.
      return new ActivitySubjectListBinding((RelativeLayout) rootView, backImageview,
          subjectCardRecyclerview, toolbar);
    }
    // Example: with the back image and RecyclerView present but no toolbar, id is R.id.toolbar at
    // the break, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
