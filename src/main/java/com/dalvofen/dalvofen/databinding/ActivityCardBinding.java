package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.MeasuredViewPager;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView cardAddCardCountTextview;

  @NonNull
  public final TextView cardAddCardGuideTextview;

  @NonNull
  public final LinearLayout cardAddCardLinearlayout;

  @NonNull
  public final RecyclerView cardBillingInfoRecyclerview;

  /**
   * Typed as MeasuredViewPager from the app's adapterNew package. The view under this id must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MeasuredViewPager cardBliingViewpager;

  @NonNull
  public final LinearLayout cardLinear;

  @NonNull
  public final CheckBox cardPointCheckbox;

  @NonNull
  public final ProgressBar cardProgress;

  /**
   * Bound as a LinearLayout, so code reaches it through LinearLayout methods.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageview,
      @NonNull TextView cardAddCardCountTextview, @NonNull TextView cardAddCardGuideTextview,
      @NonNull LinearLayout cardAddCardLinearlayout,
      @NonNull RecyclerView cardBillingInfoRecyclerview,
      @NonNull MeasuredViewPager cardBliingViewpager, @NonNull LinearLayout cardLinear,
      @NonNull CheckBox cardPointCheckbox, @NonNull ProgressBar cardProgress,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.cardAddCardCountTextview = cardAddCardCountTextview;
    this.cardAddCardGuideTextview = cardAddCardGuideTextview;
    this.cardAddCardLinearlayout = cardAddCardLinearlayout;
    this.cardBillingInfoRecyclerview = cardBillingInfoRecyclerview;
    this.cardBliingViewpager = cardBliingViewpager;
    this.cardLinear = cardLinear;
    this.cardPointCheckbox = cardPointCheckbox;
    this.cardProgress = cardProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater from adding the root itself. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers asking to attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, skipping the return; id
    // holds the constant that failed.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.card_add_card_count_textview;
      TextView cardAddCardCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCardCountTextview == null) {
        break missingId;
      }

      id = R.id.card_add_card_guide_textview;
      TextView cardAddCardGuideTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCardGuideTextview == null) {
        break missingId;
      }

      id = R.id.card_add_card_linearlayout;
      LinearLayout cardAddCardLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCardLinearlayout == null) {
        break missingId;
      }

      id = R.id.card_billing_info_recyclerview;
      RecyclerView cardBillingInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.card_bliing_viewpager;
      // Like every lookup here, the generic result is checked against the local's type at
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking.
      MeasuredViewPager cardBliingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cardBliingViewpager == null) {
        break missingId;
      }

      id = R.id.card_linear;
      LinearLayout cardLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardLinear == null) {
        break missingId;
      }

      id = R.id.card_point_checkbox;
      CheckBox cardPointCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cardPointCheckbox == null) {
        break missingId;
      }

      id = R.id.card_progress;
      ProgressBar cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups go in this fixed order. For example, if card_progress and toolbar were both
      // absent, the message would name card_progress, because it is checked first.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCardBinding((LinearLayout) rootView, backImageview,
          cardAddCardCountTextview, cardAddCardGuideTextview, cardAddCardLinearlayout,
          cardBillingInfoRecyclerview, cardBliingViewpager, cardLinear, cardPointCheckbox,
          cardProgress, toolbar);
    }
    // Reached only through a break. getResourceName maps the failing id to a package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
