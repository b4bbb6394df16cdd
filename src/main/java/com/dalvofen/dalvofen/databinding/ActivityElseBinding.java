/*
 * Binds the activity_else layout: inflate builds the view tree and hands its root to bind. bind
 * finds nine views by id in a fixed order and passes them with the root to the private
 * constructor, and getRoot returns that root. The first id that is not found stops bind and throws
 * a NullPointerException that names it.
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

public final class ActivityElseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView elseLocationTextview;

  /**
   * Despite the name, this field is declared as ImageView. The view under else_mdbot_textview must
   * be an ImageView, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView elseMdbotTextview;

  @NonNull
  public final TextView elseNoticeTextview;

  @NonNull
  public final TextView elsePolicyTextview;

  @NonNull
  public final TextView elsePrivacyTextview;

  @NonNull
  public final TextView elseQuestionTextview;

  @NonNull
  public final TextView elseReviewTextview;

  @NonNull
  public final TextView elseVersionTextview;

  /**
   * Only bind calls this constructor, after checking all nine views. Eight of the arguments are
   * TextViews next to each other, so they must be given in the declared order.
   */
  private ActivityElseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageview,
      @NonNull TextView elseLocationTextview, @NonNull ImageView elseMdbotTextview,
      @NonNull TextView elseNoticeTextview, @NonNull TextView elsePolicyTextview,
      @NonNull TextView elsePrivacyTextview, @NonNull TextView elseQuestionTextview,
      @NonNull TextView elseReviewTextview, @NonNull TextView elseVersionTextview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.elseLocationTextview = elseLocationTextview;
    this.elseMdbotTextview = elseMdbotTextview;
    this.elseNoticeTextview = elseNoticeTextview;
    this.elsePolicyTextview = elsePolicyTextview;
    this.elsePrivacyTextview = elsePrivacyTextview;
    this.elseQuestionTextview = elseQuestionTextview;
    this.elseReviewTextview = elseReviewTextview;
    this.elseVersionTextview = elseVersionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root comes back, then adds it to
    // parent by hand only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Leaving this block by break means the id most recently stored in id was not found. Lookups
    // after it are skipped.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.else_location_textview;
      TextView elseLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseLocationTextview == null) {
        break missingId;
      }

      id = R.id.else_mdbot_textview;
      ImageView elseMdbotTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseMdbotTextview == null) {
        break missingId;
      }

      id = R.id.else_notice_textview;
      TextView elseNoticeTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseNoticeTextview == null) {
        break missingId;
      }

      id = R.id.else_policy_textview;
      TextView elsePolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (elsePolicyTextview == null) {
        break missingId;
      }

      id = R.id.else_privacy_textview;
      TextView elsePrivacyTextview = ViewBindings.findChildViewById(rootView, id);
      if (elsePrivacyTextview == null) {
        break missingId;
      }

      id = R.id.else_question_textview;
      TextView elseQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseQuestionTextview == null) {
        break missingId;
      }

      id = R.id.else_review_textview;
      TextView elseReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseReviewTextview == null) {
        break missingId;
      }

      id = R.id.else_version_textview;
      TextView elseVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (elseVersionTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityElseBinding((RelativeLayout) rootView, backImageview, elseLocationTextview,
          elseMdbotTextview, elseNoticeTextview, elsePolicyTextview, elsePrivacyTextview,
          elseQuestionTextview, elseReviewTextview, elseVersionTextview);
    }

    // Reached only after a break. The id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
