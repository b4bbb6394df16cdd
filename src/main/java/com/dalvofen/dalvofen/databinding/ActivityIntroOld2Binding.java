/*
 * Wraps the view tree inflated from R.layout.activity_intro_old2 and keeps final, typed references
 * to ten of its views, so callers don't repeat findViewById. Both inflate variants build the tree
 * and hand it to bind. A caller holding a tree built elsewhere can call bind directly and takes
 * the same path. bind finds every required child by id in a fixed order and only then calls the
 * private constructor. The first child it cannot find stops the lookups and becomes a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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

public final class ActivityIntroOld2Binding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot(), which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout introAll2Relativelayout;

  @NonNull
  public final RelativeLayout introAllRelativelayout;

  @NonNull
  public final TextView introGoConsultTextview;

  @NonNull
  public final ImageView introStarPoint1Imageview;

  @NonNull
  public final ImageView introStarPoint2Imageview;

  @NonNull
  public final ImageView introStarPoint3Imageview;

  @NonNull
  public final ImageView introStarPoint4Imageview;

  @NonNull
  public final ImageView introStarPoint5Imageview;

  @NonNull
  public final LinearLayout introStarPointLinearlayout;

  @NonNull
  public final TextView introStarPointNameTextview;

  /**
   * Only bind calls this, and only after every view was found, so each field is non-null for the
   * life of the binding.
   */
  private ActivityIntroOld2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout introAll2Relativelayout,
      @NonNull RelativeLayout introAllRelativelayout, @NonNull TextView introGoConsultTextview,
      @NonNull ImageView introStarPoint1Imageview, @NonNull ImageView introStarPoint2Imageview,
      @NonNull ImageView introStarPoint3Imageview, @NonNull ImageView introStarPoint4Imageview,
      @NonNull ImageView introStarPoint5Imageview,
      @NonNull LinearLayout introStarPointLinearlayout,
      @NonNull TextView introStarPointNameTextview) {
    this.rootView = rootView;
    this.introAll2Relativelayout = introAll2Relativelayout;
    this.introAllRelativelayout = introAllRelativelayout;
    this.introGoConsultTextview = introGoConsultTextview;
    this.introStarPoint1Imageview = introStarPoint1Imageview;
    this.introStarPoint2Imageview = introStarPoint2Imageview;
    this.introStarPoint3Imageview = introStarPoint3Imageview;
    this.introStarPoint4Imageview = introStarPoint4Imageview;
    this.introStarPoint5Imageview = introStarPoint5Imageview;
    this.introStarPointLinearlayout = introStarPointLinearlayout;
    this.introStarPointNameTextview = introStarPointNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroOld2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent type to turn the root's layout_* attributes
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Any attaching is done by hand just below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_intro_old2, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroOld2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order. If both intro_all_relativelayout and
      // intro_star_point_3_imageview were absent, the block breaks at the first, id keeps
      // R.id.intro_all_relativelayout, and only that one is reported.
      id = R.id.intro_all2_relativelayout;
      // Searches the views under rootView. A view with this id but of another class fails here
      // with a ClassCastException instead of the missing-view message.
      RelativeLayout introAll2Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (introAll2Relativelayout == null) {
        break missingId;
      }

      id = R.id.intro_all_relativelayout;
      RelativeLayout introAllRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (introAllRelativelayout == null) {
        break missingId;
      }

      id = R.id.intro_go_consult_textview;
      TextView introGoConsultTextview = ViewBindings.findChildViewById(rootView, id);
      if (introGoConsultTextview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_1_imageview;
      ImageView introStarPoint1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPoint1Imageview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_2_imageview;
      ImageView introStarPoint2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPoint2Imageview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_3_imageview;
      ImageView introStarPoint3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPoint3Imageview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_4_imageview;
      ImageView introStarPoint4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPoint4Imageview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_5_imageview;
      ImageView introStarPoint5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPoint5Imageview == null) {
        break missingId;
      }

      id = R.id.intro_star_point_linearlayout;
      LinearLayout introStarPointLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (introStarPointLinearlayout == null) {
        break missingId;
      }

      id = R.id.intro_star_point_name_textview;
      TextView introStarPointNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (introStarPointNameTextview == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A layout whose root is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ActivityIntroOld2Binding((RelativeLayout) rootView, introAll2Relativelayout,
          introAllRelativelayout, introGoConsultTextview, introStarPoint1Imageview,
          introStarPoint2Imageview, introStarPoint3Imageview, introStarPoint4Imageview,
          introStarPoint5Imageview, introStarPointLinearlayout, introStarPointNameTextview);
    }
    // Reached only through a break, so id is the first id not found. getResourceName turns it into
    // its readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
