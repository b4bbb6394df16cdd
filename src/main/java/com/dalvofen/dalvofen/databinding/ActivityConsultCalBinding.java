/*
 * Gives typed access to the activity_consult_cal layout's back image, list, next text view and
 * toolbar. The inflate overloads build the tree and pass its root to bind. bind resolves the four
 * children in order and calls the private constructor only when all are present; otherwise it
 * throws, naming the first id that is absent.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityConsultCalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ListView consultCalListview;

  @NonNull
  public final TextView consultCalNextTextview;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ActivityConsultCalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull ListView consultCalListview,
      @NonNull TextView consultCalNextTextview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultCalListview = consultCalListview;
    this.consultCalNextTextview = consultCalNextTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_consult_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultCalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.back_imageview;
      // The search covers only descendants of rootView; null means this layout has no view with
      // the id.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_cal_listview;
      ListView consultCalListview = ViewBindings.findChildViewById(rootView, id);
      if (consultCalListview == null) {
        break missingId;
      }

      id = R.id.consult_cal_next_textview;
      TextView consultCalNextTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultCalNextTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type throws ClassCastException
      // here, even though all four lookups passed.
      return new ActivityConsultCalBinding((RelativeLayout) rootView, backImageview,
          consultCalListview, consultCalNextTextview, toolbar);
    }
    // id still holds the first lookup that returned null; with no list view, for example, the
    // message names consult_cal_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
