/*
 * Binds the activity_show_agree_main layout, whose root is an AppCompat LinearLayoutCompat, to a
 * title text view, a body text view and an AppCompat Toolbar. inflate builds the view tree and
 * calls bind. bind resolves the three children in order and throws, naming the first one it cannot
 * find.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityShowAgreeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView showAgreeBodyTv;

  @NonNull
  public final TextView showAgreeTitleTv;

  /**
   * This is the androidx.appcompat Toolbar, so the view under show_agree_toolbar must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar showAgreeToolbar;

  private ActivityShowAgreeMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView showAgreeBodyTv, @NonNull TextView showAgreeTitleTv,
      @NonNull Toolbar showAgreeToolbar) {
    this.rootView = rootView;
    this.showAgreeBodyTv = showAgreeBodyTv;
    this.showAgreeTitleTv = showAgreeTitleTv;
    this.showAgreeToolbar = showAgreeToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAgreeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAgreeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_agree_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAgreeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the ID whose lookup failed. For instance, if the body view is found but
    // show_agree_title_tv is not, that name is reported and the toolbar is not searched.
    missingId: {
      id = R.id.show_agree_body_tv;
      TextView showAgreeBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (showAgreeBodyTv == null) {
        break missingId;
      }

      id = R.id.show_agree_title_tv;
      TextView showAgreeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (showAgreeTitleTv == null) {
        break missingId;
      }

      id = R.id.show_agree_toolbar;
      Toolbar showAgreeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showAgreeToolbar == null) {
        break missingId;
      }

      return new ActivityShowAgreeMainBinding((LinearLayoutCompat) rootView, showAgreeBodyTv,
          showAgreeTitleTv, showAgreeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
