/*
 * Binds the activity_push_consult layout, a RelativeLayout root holding three ImageViews and two
 * TextViews, to final public fields. inflate creates the view tree and delegates to bind. bind
 * looks up each child by ID in declaration order and builds the object only when all five are
 * present. Otherwise it throws, naming the first child it could not find.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPushConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView pushConsultCallImageview;

  @NonNull
  public final ImageView pushConsultDrImageview;

  @NonNull
  public final TextView pushConsultDrNameTextview;

  @NonNull
  public final TextView pushConsultDrSubjectTextview;

  /**
   * Private, so bind is the only path to an instance, and every field is checked non-null before
   * it is stored.
   */
  private ActivityPushConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull ImageView pushConsultCallImageview,
      @NonNull ImageView pushConsultDrImageview, @NonNull TextView pushConsultDrNameTextview,
      @NonNull TextView pushConsultDrSubjectTextview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.pushConsultCallImageview = pushConsultCallImageview;
    this.pushConsultDrImageview = pushConsultDrImageview;
    this.pushConsultDrNameTextview = pushConsultDrNameTextview;
    this.pushConsultDrSubjectTextview = pushConsultDrSubjectTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent to supply: the returned tree is detached and its root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because an attaching inflate returns the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_push_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error path, with id holding the ID that was last tried.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.push_consult_call_imageview;
      // The generic lookup is assigned to an ImageView, so a view of some other class under this
      // ID throws ClassCastException here rather than yielding null.
      ImageView pushConsultCallImageview = ViewBindings.findChildViewById(rootView, id);
      if (pushConsultCallImageview == null) {
        break missingId;
      }

      id = R.id.push_consult_dr_imageview;
      ImageView pushConsultDrImageview = ViewBindings.findChildViewById(rootView, id);
      if (pushConsultDrImageview == null) {
        break missingId;
      }

      id = R.id.push_consult_dr_name_textview;
      TextView pushConsultDrNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushConsultDrNameTextview == null) {
        break missingId;
      }

      id = R.id.push_consult_dr_subject_textview;
      TextView pushConsultDrSubjectTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushConsultDrSubjectTextview == null) {
        break missingId;
      }

      return new ActivityPushConsultBinding((RelativeLayout) rootView, backImageview,
          pushConsultCallImageview, pushConsultDrImageview, pushConsultDrNameTextview,
          pushConsultDrSubjectTextview);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
