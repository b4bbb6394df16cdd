/*
 * Holds typed references to the views of the activity_policy layout so callers can reach each one
 * without looking it up by id. Callers obtain an instance through either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root they
 * already have. bind finds every required child id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. When every lookup succeeds, the
 * private constructor stores each view in a final field, so the references never change for the
 * life of the instance.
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

/**
 * Instances can only come from bind, because the constructor is private, so every field of a
 * returned instance has passed bind's null check. Fields are public and final: callers read views
 * directly and cannot swap them.
 */
public final class ActivityPolicyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of five references for the location_information group: a detail TextView, an ImageView,
   * two RelativeLayouts and a TextView. The privacy, service, trans and sensitive_information
   * groups below repeat this same five-view shape.
   */
  @NonNull
  public final TextView locationInformationDetailTextview;

  @NonNull
  public final ImageView locationInformationImageview;

  /**
   * Declared as RelativeLayout even though its name ends in Linearlayout, so callers get
   * RelativeLayout methods and layout params here, not LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout locationInformationLinearlayout;

  @NonNull
  public final RelativeLayout locationInformationRelativelayout;

  @NonNull
  public final TextView locationInformationTextview;

  /**
   * First of three policy_all views; they are looked up right after the location_information group
   * and before the marketing views.
   */
  @NonNull
  public final ImageView policyAllImageview;

  /**
   * The only LinearLayout-typed field in the class; every other container field is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout policyAllLinearlayout;

  @NonNull
  public final RelativeLayout policyAllRelativelayout;

  /**
   * Marketing has a detail TextView, ImageView and two RelativeLayouts here, with its title
   * TextView declared separately further down as policyMarketingTextview.
   */
  @NonNull
  public final TextView policyMarketingDetailTextview;

  @NonNull
  public final ImageView policyMarketingImageview;

  /**
   * Typed RelativeLayout despite the Linearlayout suffix, like the other fields with that suffix
   * besides policyAllLinearlayout.
   */
  @NonNull
  public final RelativeLayout policyMarketingLinearlayout;

  @NonNull
  public final RelativeLayout policyMarketingRelativelayout;

  /**
   * First of three marketing sub-groups (email, push, sms), each holding an ImageView, two
   * RelativeLayouts and a TextView in that order.
   */
  @NonNull
  public final ImageView policyMarketingSubEmailImageview;

  @NonNull
  public final RelativeLayout policyMarketingSubEmailLinearlayout;

  @NonNull
  public final RelativeLayout policyMarketingSubEmailRelativelayout;

  @NonNull
  public final TextView policyMarketingSubEmailTextview;

  /**
   * Push sub-group, same four-view shape as the email sub-group above.
   */
  @NonNull
  public final ImageView policyMarketingSubPushImageview;

  @NonNull
  public final RelativeLayout policyMarketingSubPushLinearlayout;

  @NonNull
  public final RelativeLayout policyMarketingSubPushRelativelayout;

  @NonNull
  public final TextView policyMarketingSubPushTextview;

  /**
   * Sms sub-group, the last of the three marketing sub-groups.
   */
  @NonNull
  public final ImageView policyMarketingSubSmsImageview;

  @NonNull
  public final RelativeLayout policyMarketingSubSmsLinearlayout;

  @NonNull
  public final RelativeLayout policyMarketingSubSmsRelativelayout;

  @NonNull
  public final TextView policyMarketingSubSmsTextview;

  /**
   * Title text for the marketing group, held apart from the marketing detail text in
   * policyMarketingDetailTextview.
   */
  @NonNull
  public final TextView policyMarketingTextview;

  /**
   * Single TextView with no matching image or container field; it is looked up between the
   * marketing and privacy groups.
   */
  @NonNull
  public final TextView policyNextTextview;

  /**
   * Privacy group, same five-view shape as the location_information group.
   */
  @NonNull
  public final TextView policyPrivacyDetailTextview;

  @NonNull
  public final ImageView policyPrivacyImageview;

  @NonNull
  public final RelativeLayout policyPrivacyLinearlayout;

  @NonNull
  public final RelativeLayout policyPrivacyRelativelayout;

  @NonNull
  public final TextView policyPrivacyTextview;

  /**
   * Service group, same five-view shape.
   */
  @NonNull
  public final TextView policyServiceDetailTextview;

  @NonNull
  public final ImageView policyServiceImageview;

  @NonNull
  public final RelativeLayout policyServiceLinearlayout;

  @NonNull
  public final RelativeLayout policyServiceRelativelayout;

  @NonNull
  public final TextView policyServiceTextview;

  /**
   * Trans group, same five-view shape.
   */
  @NonNull
  public final TextView policyTransDetailTextview;

  @NonNull
  public final ImageView policyTransImageview;

  @NonNull
  public final RelativeLayout policyTransLinearlayout;

  @NonNull
  public final RelativeLayout policyTransRelativelayout;

  @NonNull
  public final TextView policyTransTextview;

  /**
   * Sensitive_information group, the last of the five-view groups.
   */
  @NonNull
  public final TextView sensitiveInformationDetailTextview;

  @NonNull
  public final ImageView sensitiveInformationImageview;

  @NonNull
  public final RelativeLayout sensitiveInformationLinearlayout;

  @NonNull
  public final RelativeLayout sensitiveInformationRelativelayout;

  @NonNull
  public final TextView sensitiveInformationTextview;

  /**
   * Looked up last in bind, so if it is missing, every other lookup has already succeeded.
   */
  @NonNull
  public final ImageView signupBackImageview;

  /**
   * Only bind calls this. It stores each argument without checking it, relying on bind's null
   * checks. Many neighbouring parameters share a type (several RelativeLayouts in a row), so
   * swapping two of them at the call site would still compile but would wire the wrong view to a
   * field. Keep the argument order in bind matched to this parameter list.
   */
  private ActivityPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationInformationDetailTextview,
      @NonNull ImageView locationInformationImageview,
      @NonNull RelativeLayout locationInformationLinearlayout,
      @NonNull RelativeLayout locationInformationRelativelayout,
      @NonNull TextView locationInformationTextview, @NonNull ImageView policyAllImageview,
      @NonNull LinearLayout policyAllLinearlayout, @NonNull RelativeLayout policyAllRelativelayout,
      @NonNull TextView policyMarketingDetailTextview, @NonNull ImageView policyMarketingImageview,
      @NonNull RelativeLayout policyMarketingLinearlayout,
      @NonNull RelativeLayout policyMarketingRelativelayout,
      @NonNull ImageView policyMarketingSubEmailImageview,
      @NonNull RelativeLayout policyMarketingSubEmailLinearlayout,
      @NonNull RelativeLayout policyMarketingSubEmailRelativelayout,
      @NonNull TextView policyMarketingSubEmailTextview,
      @NonNull ImageView policyMarketingSubPushImageview,
      @NonNull RelativeLayout policyMarketingSubPushLinearlayout,
      @NonNull RelativeLayout policyMarketingSubPushRelativelayout,
      @NonNull TextView policyMarketingSubPushTextview,
      @NonNull ImageView policyMarketingSubSmsImageview,
      @NonNull RelativeLayout policyMarketingSubSmsLinearlayout,
      @NonNull RelativeLayout policyMarketingSubSmsRelativelayout,
      @NonNull TextView policyMarketingSubSmsTextview, @NonNull TextView policyMarketingTextview,
      @NonNull TextView policyNextTextview, @NonNull TextView policyPrivacyDetailTextview,
      @NonNull ImageView policyPrivacyImageview,
      @NonNull RelativeLayout policyPrivacyLinearlayout,
      @NonNull RelativeLayout policyPrivacyRelativelayout,
      @NonNull TextView policyPrivacyTextview, @NonNull TextView policyServiceDetailTextview,
      @NonNull ImageView policyServiceImageview,
      @NonNull RelativeLayout policyServiceLinearlayout,
      @NonNull RelativeLayout policyServiceRelativelayout,
      @NonNull TextView policyServiceTextview, @NonNull TextView policyTransDetailTextview,
      @NonNull ImageView policyTransImageview,
      @NonNull RelativeLayout policyTransLinearlayout,
      @NonNull RelativeLayout policyTransRelativelayout, @NonNull TextView policyTransTextview,
      @NonNull TextView sensitiveInformationDetailTextview,
      @NonNull ImageView sensitiveInformationImageview,
      @NonNull RelativeLayout sensitiveInformationLinearlayout,
      @NonNull RelativeLayout sensitiveInformationRelativelayout,
      @NonNull TextView sensitiveInformationTextview, @NonNull ImageView signupBackImageview) {
    // Assignments mirror the parameter list one to one; a field added to the class needs a
    // parameter, an assignment here and a lookup in bind, or the final field will not compile.
    this.rootView = rootView;
    this.locationInformationDetailTextview = locationInformationDetailTextview;
    this.locationInformationImageview = locationInformationImageview;
    this.locationInformationLinearlayout = locationInformationLinearlayout;
    this.locationInformationRelativelayout = locationInformationRelativelayout;
    this.locationInformationTextview = locationInformationTextview;
    this.policyAllImageview = policyAllImageview;
    this.policyAllLinearlayout = policyAllLinearlayout;
    this.policyAllRelativelayout = policyAllRelativelayout;
    this.policyMarketingDetailTextview = policyMarketingDetailTextview;
    this.policyMarketingImageview = policyMarketingImageview;
    this.policyMarketingLinearlayout = policyMarketingLinearlayout;
    this.policyMarketingRelativelayout = policyMarketingRelativelayout;
    this.policyMarketingSubEmailImageview = policyMarketingSubEmailImageview;
    this.policyMarketingSubEmailLinearlayout = policyMarketingSubEmailLinearlayout;
    this.policyMarketingSubEmailRelativelayout = policyMarketingSubEmailRelativelayout;
    this.policyMarketingSubEmailTextview = policyMarketingSubEmailTextview;
    this.policyMarketingSubPushImageview = policyMarketingSubPushImageview;
    this.policyMarketingSubPushLinearlayout = policyMarketingSubPushLinearlayout;
    this.policyMarketingSubPushRelativelayout = policyMarketingSubPushRelativelayout;
    this.policyMarketingSubPushTextview = policyMarketingSubPushTextview;
    this.policyMarketingSubSmsImageview = policyMarketingSubSmsImageview;
    this.policyMarketingSubSmsLinearlayout = policyMarketingSubSmsLinearlayout;
    this.policyMarketingSubSmsRelativelayout = policyMarketingSubSmsRelativelayout;
    this.policyMarketingSubSmsTextview = policyMarketingSubSmsTextview;
    this.policyMarketingTextview = policyMarketingTextview;
    this.policyNextTextview = policyNextTextview;
    this.policyPrivacyDetailTextview = policyPrivacyDetailTextview;
    this.policyPrivacyImageview = policyPrivacyImageview;
    this.policyPrivacyLinearlayout = policyPrivacyLinearlayout;
    this.policyPrivacyRelativelayout = policyPrivacyRelativelayout;
    this.policyPrivacyTextview = policyPrivacyTextview;
    this.policyServiceDetailTextview = policyServiceDetailTextview;
    this.policyServiceImageview = policyServiceImageview;
    this.policyServiceLinearlayout = policyServiceLinearlayout;
    this.policyServiceRelativelayout = policyServiceRelativelayout;
    this.policyServiceTextview = policyServiceTextview;
    this.policyTransDetailTextview = policyTransDetailTextview;
    this.policyTransImageview = policyTransImageview;
    this.policyTransLinearlayout = policyTransLinearlayout;
    this.policyTransRelativelayout = policyTransRelativelayout;
    this.policyTransTextview = policyTransTextview;
    this.sensitiveInformationDetailTextview = sensitiveInformationDetailTextview;
    this.sensitiveInformationImageview = sensitiveInformationImageview;
    this.sensitiveInformationLinearlayout = sensitiveInformationLinearlayout;
    this.sensitiveInformationRelativelayout = sensitiveInformationRelativelayout;
    this.sensitiveInformationTextview = sensitiveInformationTextview;
    this.signupBackImageview = signupBackImageview;
  }

  /**
   * Returns the RelativeLayout that bind received, not a copy. Callers use it as the content view
   * or attach it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The inflater
   * then has no parent to build layout params for the layout's root from, so the root gets its
   * params from whatever container it is later added to.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent rather than the layout's own root, and bind
    // needs the layout root to find the children and to cast to RelativeLayout. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    // Attaching is done by hand after inflating, so the returned root is the layout's own top view
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, but that view must contain every id below and
   * must itself be a RelativeLayout. Lookups run in a fixed order and the first missing id ends
   * the method with a NullPointerException. Example: if policy_marketing_imageview is absent, the
   * five location_information lookups, the three policy_all lookups and the marketing detail
   * lookup succeed, the tenth lookup returns null, id still holds R.id.policy_marketing_imageview,
   * and the exception message ends with that id's resource name.
   */
  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view afterwards.
    int id;
    // The block has one normal exit, the return at its end. Any break skips straight to building
    // the error message below.
    missingId: {
      // Each step assigns id before the lookup; that order is what lets the code after the block
      // report exactly which id was not found.
      id = R.id.location_information_detail_textview;
      // ViewBindings.findChildViewById searches the children of rootView, so rootView's own id is
      // never matched here. The result is cast to the declared type at assignment, so a view of a
      // different class under this id raises ClassCastException rather than the missing-id
      // exception.
      TextView locationInformationDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationInformationDetailTextview == null) {
        break missingId;
      }

      id = R.id.location_information_imageview;
      ImageView locationInformationImageview = ViewBindings.findChildViewById(rootView, id);
      if (locationInformationImageview == null) {
        break missingId;
      }

      id = R.id.location_information_linearlayout;
      // Assigned to a RelativeLayout, so the view with this id must be a RelativeLayout (or
      // subclass) or the assignment throws ClassCastException.
      RelativeLayout locationInformationLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInformationLinearlayout == null) {
        break missingId;
      }

      id = R.id.location_information_relativelayout;
      RelativeLayout locationInformationRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInformationRelativelayout == null) {
        break missingId;
      }

      id = R.id.location_information_textview;
      TextView locationInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationInformationTextview == null) {
        break missingId;
      }

      id = R.id.policy_all_imageview;
      ImageView policyAllImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyAllImageview == null) {
        break missingId;
      }

      id = R.id.policy_all_linearlayout;
      // The one lookup assigned to a LinearLayout; the view under policy_all_linearlayout must be
      // a LinearLayout for the cast to succeed.
      LinearLayout policyAllLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_all_relativelayout;
      RelativeLayout policyAllRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_detail_textview;
      TextView policyMarketingDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingDetailTextview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_imageview;
      ImageView policyMarketingImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingImageview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_linearlayout;
      RelativeLayout policyMarketingLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_relativelayout;
      RelativeLayout policyMarketingRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingRelativelayout == null) {
        break missingId;
      }

      // Start of the email, push and sms sub-group lookups, each checking image, two containers
      // and text in the same order as the field declarations.
      id = R.id.policy_marketing_sub_email_imageview;
      ImageView policyMarketingSubEmailImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubEmailImageview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_email_linearlayout;
      RelativeLayout policyMarketingSubEmailLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubEmailLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_email_relativelayout;
      RelativeLayout policyMarketingSubEmailRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubEmailRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_email_textview;
      TextView policyMarketingSubEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubEmailTextview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_push_imageview;
      ImageView policyMarketingSubPushImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubPushImageview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_push_linearlayout;
      RelativeLayout policyMarketingSubPushLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubPushLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_push_relativelayout;
      RelativeLayout policyMarketingSubPushRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubPushRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_push_textview;
      TextView policyMarketingSubPushTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubPushTextview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_sms_imageview;
      ImageView policyMarketingSubSmsImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubSmsImageview == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_sms_linearlayout;
      RelativeLayout policyMarketingSubSmsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubSmsLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_sms_relativelayout;
      RelativeLayout policyMarketingSubSmsRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubSmsRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_marketing_sub_sms_textview;
      TextView policyMarketingSubSmsTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingSubSmsTextview == null) {
        break missingId;
      }

      // The marketing title is checked only after all three sub-groups, so a layout missing both
      // this view and any sub-group view reports the sub-group id.
      id = R.id.policy_marketing_textview;
      TextView policyMarketingTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyMarketingTextview == null) {
        break missingId;
      }

      // A missing id here means every earlier lookup (all location, policy_all and marketing
      // views) already passed.
      id = R.id.policy_next_textview;
      TextView policyNextTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyNextTextview == null) {
        break missingId;
      }

      // The privacy, service, trans and sensitive_information groups follow, each checked detail
      // text, image, two containers, then title text.
      id = R.id.policy_privacy_detail_textview;
      TextView policyPrivacyDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyDetailTextview == null) {
        break missingId;
      }

      id = R.id.policy_privacy_imageview;
      ImageView policyPrivacyImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyImageview == null) {
        break missingId;
      }

      id = R.id.policy_privacy_linearlayout;
      RelativeLayout policyPrivacyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_privacy_relativelayout;
      RelativeLayout policyPrivacyRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_privacy_textview;
      TextView policyPrivacyTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyTextview == null) {
        break missingId;
      }

      id = R.id.policy_service_detail_textview;
      TextView policyServiceDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyServiceDetailTextview == null) {
        break missingId;
      }

      id = R.id.policy_service_imageview;
      ImageView policyServiceImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyServiceImageview == null) {
        break missingId;
      }

      id = R.id.policy_service_linearlayout;
      RelativeLayout policyServiceLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyServiceLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_service_relativelayout;
      RelativeLayout policyServiceRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyServiceRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_service_textview;
      TextView policyServiceTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyServiceTextview == null) {
        break missingId;
      }

      id = R.id.policy_trans_detail_textview;
      TextView policyTransDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyTransDetailTextview == null) {
        break missingId;
      }

      id = R.id.policy_trans_imageview;
      ImageView policyTransImageview = ViewBindings.findChildViewById(rootView, id);
      if (policyTransImageview == null) {
        break missingId;
      }

      id = R.id.policy_trans_linearlayout;
      RelativeLayout policyTransLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyTransLinearlayout == null) {
        break missingId;
      }

      id = R.id.policy_trans_relativelayout;
      RelativeLayout policyTransRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (policyTransRelativelayout == null) {
        break missingId;
      }

      id = R.id.policy_trans_textview;
      TextView policyTransTextview = ViewBindings.findChildViewById(rootView, id);
      if (policyTransTextview == null) {
        break missingId;
      }

      id = R.id.sensitive_information_detail_textview;
      TextView sensitiveInformationDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveInformationDetailTextview == null) {
        break missingId;
      }

      id = R.id.sensitive_information_imageview;
      ImageView sensitiveInformationImageview = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveInformationImageview == null) {
        break missingId;
      }

      id = R.id.sensitive_information_linearlayout;
      RelativeLayout sensitiveInformationLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveInformationLinearlayout == null) {
        break missingId;
      }

      id = R.id.sensitive_information_relativelayout;
      RelativeLayout sensitiveInformationRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveInformationRelativelayout == null) {
        break missingId;
      }

      id = R.id.sensitive_information_textview;
      TextView sensitiveInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveInformationTextview == null) {
        break missingId;
      }

      // Last required view; once it passes, no more nulls are possible and construction follows.
      id = R.id.signup_back_imageview;
      ImageView signupBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (signupBackImageview == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup succeeds, so a layout whose root is not a
      // RelativeLayout but has all ids fails here with ClassCastException rather than the
      // missing-id exception. Argument order must match the constructor's parameter list exactly.
      return new ActivityPolicyBinding((RelativeLayout) rootView, locationInformationDetailTextview,
          locationInformationImageview, locationInformationLinearlayout,
          locationInformationRelativelayout, locationInformationTextview, policyAllImageview,
          policyAllLinearlayout, policyAllRelativelayout, policyMarketingDetailTextview,
          policyMarketingImageview, policyMarketingLinearlayout, policyMarketingRelativelayout,
          policyMarketingSubEmailImageview, policyMarketingSubEmailLinearlayout,
          policyMarketingSubEmailRelativelayout, policyMarketingSubEmailTextview,
          policyMarketingSubPushImageview, policyMarketingSubPushLinearlayout,
          policyMarketingSubPushRelativelayout, policyMarketingSubPushTextview,
          policyMarketingSubSmsImageview, policyMarketingSubSmsLinearlayout,
          policyMarketingSubSmsRelativelayout, policyMarketingSubSmsTextview,
          policyMarketingTextview, policyNextTextview, policyPrivacyDetailTextview,
          policyPrivacyImageview, policyPrivacyLinearlayout, policyPrivacyRelativelayout,
          policyPrivacyTextview, policyServiceDetailTextview, policyServiceImageview,
          policyServiceLinearlayout, policyServiceRelativelayout, policyServiceTextview,
          policyTransDetailTextview, policyTransImageview, policyTransLinearlayout,
          policyTransRelativelayout, policyTransTextview, sensitiveInformationDetailTextview,
          sensitiveInformationImageview, sensitiveInformationLinearlayout,
          sensitiveInformationRelativelayout, sensitiveInformationTextview, signupBackImageview);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that int into its full resource name, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a crash log names the
    // missing view directly instead of showing a bare int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
