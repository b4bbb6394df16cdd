/*
 * Binds the activity_pharm_search layout, whose root is a RelativeLayout, to six required
 * children: a search EditText, two ImageViews, an empty-state TextView, a ProgressBar and a
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves each child by id under that root and constructs the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPharmSearchBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final EditText pharmSearchEdittext;

  @NonNull
  public final TextView pharmSearchEmptyTextview;

  @NonNull
  public final ImageView pharmSearchImageview;

  @NonNull
  public final ProgressBar pharmSearchLoadingProgressbar;

  @NonNull
  public final RecyclerView pharmSearchRecyclerview;

  private ActivityPharmSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull EditText pharmSearchEdittext,
      @NonNull TextView pharmSearchEmptyTextview, @NonNull ImageView pharmSearchImageview,
      @NonNull ProgressBar pharmSearchLoadingProgressbar,
      @NonNull RecyclerView pharmSearchRecyclerview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.pharmSearchEdittext = pharmSearchEdittext;
    this.pharmSearchEmptyTextview = pharmSearchEmptyTextview;
    this.pharmSearchImageview = pharmSearchImageview;
    this.pharmSearchLoadingProgressbar = pharmSearchLoadingProgressbar;
    this.pharmSearchRecyclerview = pharmSearchRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root and
    // makes inflate return the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pharm_search, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmSearchBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // On any null lookup, control leaves this block with id set to that view's id and reaches the
    // throw. When all six lookups succeed, the block returns and the throw is skipped.
    missingId: {
      // back_imageview is also bound by the web search binding. Lookups search only below the
      // given root, so each layout resolves its own copy.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.pharm_search_edittext;
      EditText pharmSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pharmSearchEdittext == null) {
        break missingId;
      }

      id = R.id.pharm_search_empty_textview;
      TextView pharmSearchEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (pharmSearchEmptyTextview == null) {
        break missingId;
      }

      id = R.id.pharm_search_imageview;
      ImageView pharmSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (pharmSearchImageview == null) {
        break missingId;
      }

      id = R.id.pharm_search_loading_progressbar;
      ProgressBar pharmSearchLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pharmSearchLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.pharm_search_recyclerview;
      RecyclerView pharmSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pharmSearchRecyclerview == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityPharmSearchBinding((RelativeLayout) rootView, backImageview,
          pharmSearchEdittext, pharmSearchEmptyTextview, pharmSearchImageview,
          pharmSearchLoadingProgressbar, pharmSearchRecyclerview);
    }
    // Reports the resource name of the first id that failed, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
