/*
 * Gives typed access to the activity_pharm_deliver_pop layout, whose root is a LinearLayout,
 * through fields for its eleven required children: eight EditText inputs (name, three phone parts,
 * postal code, two address lines and an additional field) and three TextViews. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one absent, so callers only ever hold a fully populated instance. The object keeps no
 * other state and only hands out the views; reading their text is left to callers.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPharmDeliverPopBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the RelativeLayout roots of the other screens, so getRoot()
     * returns a LinearLayout here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText pharmDeliverAdditionalEdittext;

    @NonNull
    public final EditText pharmDeliverAddress1Edittext;

    @NonNull
    public final EditText pharmDeliverAddress2Edittext;

    @NonNull
    public final TextView pharmDeliverCancelTextview;

    @NonNull
    public final EditText pharmDeliverNameEdittext;

    /**
     * The phone number is spread across three separate EditTexts; combining and checking the parts
     * is left to the caller.
     */
    @NonNull
    public final EditText pharmDeliverPhone1Edittext;

    @NonNull
    public final EditText pharmDeliverPhone2Edittext;

    @NonNull
    public final EditText pharmDeliverPhone3Edittext;

    /**
     * Postal code input; the search TextView below is a separate view, and nothing here connects
     * the two.
     */
    @NonNull
    public final EditText pharmDeliverPostalCodeEdittext;

    @NonNull
    public final TextView pharmDeliverPostalCodeSearchTextview;

    @NonNull
    public final TextView pharmDeliverRequireTextview;

    /**
     * Private and check-free: bind has already confirmed every argument is non-null before calling
     * it.
     */
    private ActivityPharmDeliverPopBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText pharmDeliverAdditionalEdittext,
        @NonNull EditText pharmDeliverAddress1Edittext,
        @NonNull EditText pharmDeliverAddress2Edittext,
        @NonNull TextView pharmDeliverCancelTextview,
        @NonNull EditText pharmDeliverNameEdittext,
        @NonNull EditText pharmDeliverPhone1Edittext,
        @NonNull EditText pharmDeliverPhone2Edittext,
        @NonNull EditText pharmDeliverPhone3Edittext,
        @NonNull EditText pharmDeliverPostalCodeEdittext,
        @NonNull TextView pharmDeliverPostalCodeSearchTextview,
        @NonNull TextView pharmDeliverRequireTextview
    ) {
        this.rootView = rootView;
        this.pharmDeliverAdditionalEdittext = pharmDeliverAdditionalEdittext;
        this.pharmDeliverAddress1Edittext = pharmDeliverAddress1Edittext;
        this.pharmDeliverAddress2Edittext = pharmDeliverAddress2Edittext;
        this.pharmDeliverCancelTextview = pharmDeliverCancelTextview;
        this.pharmDeliverNameEdittext = pharmDeliverNameEdittext;
        this.pharmDeliverPhone1Edittext = pharmDeliverPhone1Edittext;
        this.pharmDeliverPhone2Edittext = pharmDeliverPhone2Edittext;
        this.pharmDeliverPhone3Edittext = pharmDeliverPhone3Edittext;
        this.pharmDeliverPostalCodeEdittext = pharmDeliverPostalCodeEdittext;
        this.pharmDeliverPostalCodeSearchTextview = pharmDeliverPostalCodeSearchTextview;
        this.pharmDeliverRequireTextview = pharmDeliverRequireTextview;
    }

    /**
     * Returns the LinearLayout root for setContentView or for adding to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPharmDeliverPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes produce no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPharmDeliverPopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, so the inflated root comes back rather than
        // the parent. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_pharm_deliver_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws while the tree is already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must contain all eleven ids and be a LinearLayout. The cast in the return throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityPharmDeliverPopBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path; only a run where
        // all eleven lookups succeed reaches the return.
        missingId: {
            // Each step sets id before searching, so after a break id names the missing view. If
            // both address fields are absent, only address_1 is reported because it is checked
            // first.
            id = R.id.pharm_deliver_additional_edittext;
            // A view with this id but a class other than EditText fails the unchecked cast with
            // ClassCastException, not the null check.
            EditText pharmDeliverAdditionalEdittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverAdditionalEdittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_address_1_edittext;
            EditText pharmDeliverAddress1Edittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverAddress1Edittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_address_2_edittext;
            EditText pharmDeliverAddress2Edittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverAddress2Edittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_cancel_textview;
            TextView pharmDeliverCancelTextview = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverCancelTextview == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_name_edittext;
            EditText pharmDeliverNameEdittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverNameEdittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_phone_1_edittext;
            EditText pharmDeliverPhone1Edittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverPhone1Edittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_phone_2_edittext;
            EditText pharmDeliverPhone2Edittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverPhone2Edittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_phone_3_edittext;
            EditText pharmDeliverPhone3Edittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverPhone3Edittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_postal_code_edittext;
            EditText pharmDeliverPostalCodeEdittext = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverPostalCodeEdittext == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_postal_code_search_textview;
            TextView pharmDeliverPostalCodeSearchTextview = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverPostalCodeSearchTextview == null) {
                break missingId;
            }

            id = R.id.pharm_deliver_require_textview;
            TextView pharmDeliverRequireTextview = ViewBindings.findChildViewById(rootView, id);
            if (pharmDeliverRequireTextview == null) {
                break missingId;
            }

            // Reached only when every one of the eleven lookups returned a view.
            return new ActivityPharmDeliverPopBinding((LinearLayout) rootView, pharmDeliverAdditionalEdittext,
                pharmDeliverAddress1Edittext, pharmDeliverAddress2Edittext, pharmDeliverCancelTextview,
                pharmDeliverNameEdittext, pharmDeliverPhone1Edittext, pharmDeliverPhone2Edittext,
                pharmDeliverPhone3Edittext, pharmDeliverPostalCodeEdittext, pharmDeliverPostalCodeSearchTextview,
                pharmDeliverRequireTextview);
        }
        // Resolves the failed id to a full name such as <package>:id/pharm_deliver_name_edittext
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
