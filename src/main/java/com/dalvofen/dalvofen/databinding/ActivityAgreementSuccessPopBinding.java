/*
 * Gives typed access to the four text views of the activity_agreement_success_pop layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each text view by id in a fixed order and builds the binding only if all four exist;
 * otherwise it throws with the first missing id. The constructor is private, so bind is the only
 * way to get an instance, and every field is non-null.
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

public final class ActivityAgreementSuccessPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementPopBackTextview;

  /**
   * The three numbered contents views are separate fields, all typed as TextView; the binding does
   * not group them into an array or list.
   */
  @NonNull
  public final TextView agreementPopContents1Textview;

  @NonNull
  public final TextView agreementPopContents2Textview;

  @NonNull
  public final TextView agreementPopContents3Textview;

  private ActivityAgreementSuccessPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementPopBackTextview, @NonNull TextView agreementPopContents1Textview,
      @NonNull TextView agreementPopContents2Textview,
      @NonNull TextView agreementPopContents3Textview) {
    this.rootView = rootView;
    this.agreementPopBackTextview = agreementPopBackTextview;
    this.agreementPopContents1Textview = agreementPopContents1Textview;
    this.agreementPopContents2Textview = agreementPopContents2Textview;
    this.agreementPopContents3Textview = agreementPopContents3Textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementSuccessPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSuccessPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root; the parent only
    // gives the root's layout params their type.
    View root = inflater.inflate(R.layout.activity_agreement_success_pop, parent, false);
    // Attaching is done separately afterwards, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSuccessPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The back view is checked first, then contents 1, 2 and 3. If only contents_3 is absent, the
    // first three lookups succeed and the error names agreement_pop_contents_3_textview.
    missingId: {
      id = R.id.agreement_pop_back_textview;
      TextView agreementPopBackTextview = ViewBindings.findChildViewById(rootView, id);
      if (agreementPopBackTextview == null) {
        break missingId;
      }

      id = R.id.agreement_pop_contents_1_textview;
      TextView agreementPopContents1Textview = ViewBindings.findChildViewById(rootView, id);
      if (agreementPopContents1Textview == null) {
        break missingId;
      }

      id = R.id.agreement_pop_contents_2_textview;
      TextView agreementPopContents2Textview = ViewBindings.findChildViewById(rootView, id);
      if (agreementPopContents2Textview == null) {
        break missingId;
      }

      id = R.id.agreement_pop_contents_3_textview;
      TextView agreementPopContents3Textview = ViewBindings.findChildViewById(rootView, id);
      if (agreementPopContents3Textview == null) {
        break missingId;
      }

      // Runs only after all four views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAgreementSuccessPopBinding((LinearLayout) rootView,
          agreementPopBackTextview, agreementPopContents1Textview, agreementPopContents2Textview,
          agreementPopContents3Textview);
    }
    // getResourceName expands the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
