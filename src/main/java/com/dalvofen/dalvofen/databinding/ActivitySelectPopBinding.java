/*
 * Binds the activity_select_pop layout, a LinearLayout root holding accept, cancel and contents
 * text views, to final public fields. Both inflate overloads build the view tree and route it
 * through bind. bind finds the three children in that order and creates the binding only if all of
 * them exist.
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

public final class ActivitySelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTextview;

  @NonNull
  public final TextView cancelTextview;

  @NonNull
  public final TextView contentsTextview;

  private ActivitySelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptTextview, @NonNull TextView cancelTextview,
      @NonNull TextView contentsTextview) {
    this.rootView = rootView;
    this.acceptTextview = acceptTextview;
    this.cancelTextview = cancelTextview;
    this.contentsTextview = contentsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root's layout_* attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. When attachToParent is
    // true, addView adds it, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched before every lookup, so leaving the block early reports the
    // first absent view. For example, it reports contents_textview when the accept and cancel
    // views were both found.
    missingId: {
      id = R.id.accept_textview;
      TextView acceptTextview = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextview == null) {
        break missingId;
      }

      id = R.id.cancel_textview;
      TextView cancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextview == null) {
        break missingId;
      }

      id = R.id.contents_textview;
      TextView contentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentsTextview == null) {
        break missingId;
      }

      return new ActivitySelectPopBinding((LinearLayout) rootView, acceptTextview, cancelTextview,
          contentsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
