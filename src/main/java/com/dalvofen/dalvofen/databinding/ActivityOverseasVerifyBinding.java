/*
 * Gives typed access to the views of the activity_overseas_verify layout through final fields that
 * point at its 19 required child views: a toolbar with a back image, five EditText inputs each
 * inside its own LinearLayout row, a RadioGroup with two RadioButtons, two TextViews and a
 * ProgressBar. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up every child by id, stops at the first one that is absent, and calls the private
 * constructor only after all of them are found. The finished object holds no other state and
 * changes nothing, so callers read the fields and show getRoot().
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Instances come only from bind, called directly or through inflate, so every field below is
 * already resolved and non-null when a caller first sees it.
 */
public final class ActivityOverseasVerifyBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to RelativeLayout. A layout with another root type
     * fails at that cast in bind, not here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bar at the top of the layout; the back image is looked up separately and is not required to
     * sit inside it.
     */
    @NonNull
    public final RelativeLayout adCreateToolbar;

    @NonNull
    public final ImageView backImageview;

    /**
     * Typed as LinearLayout, so any LayoutParams given to views added to this row must be
     * LinearLayout.LayoutParams. The same holds for the other row containers below.
     */
    @NonNull
    public final LinearLayout birthEdittextRelativelayout;

    @NonNull
    public final TextView consultRequestStateTextview;

    @NonNull
    public final LinearLayout expiryDateEdittextRelativelayout;

    @NonNull
    public final LinearLayout issueDateEdittextRelativelayout;

    @NonNull
    public final LinearLayout nameEdittextRelativelayout;

    @NonNull
    public final LinearLayout passNoEdittextRelativelayout;

    /**
     * The five text inputs carry no validation here; reading and checking their text is left to
     * the caller through getText().
     */
    @NonNull
    public final EditText passVerifyBirthEdittext;

    @NonNull
    public final EditText passVerifyExpiryDateEdittext;

    @NonNull
    public final EditText passVerifyIssueDateEdittext;

    @NonNull
    public final EditText passVerifyNameEdittext;

    @NonNull
    public final EditText passVerifyNoEdittext;

    /**
     * The two choice buttons; the group they are read with is the passVerifySexRadiogroup field
     * below.
     */
    @NonNull
    public final RadioButton passVerifySexFemaleRadiobutton;

    @NonNull
    public final RadioButton passVerifySexMaleRadiobutton;

    @NonNull
    public final RadioGroup passVerifySexRadiogroup;

    @NonNull
    public final TextView passVerifyTextview;

    /**
     * Only found and stored here; showing or hiding it is the caller's job.
     */
    @NonNull
    public final ProgressBar phoneVerifyProgressbar;

    @NonNull
    public final LinearLayout sexEdittextRelativelayout;

    /**
     * Stores views that bind has already null-checked and does no checks of its own. It is
     * private, so bind is the only path that builds an instance.
     */
    private ActivityOverseasVerifyBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout adCreateToolbar,
        @NonNull ImageView backImageview,
        @NonNull LinearLayout birthEdittextRelativelayout,
        @NonNull TextView consultRequestStateTextview,
        @NonNull LinearLayout expiryDateEdittextRelativelayout,
        @NonNull LinearLayout issueDateEdittextRelativelayout,
        @NonNull LinearLayout nameEdittextRelativelayout,
        @NonNull LinearLayout passNoEdittextRelativelayout,
        @NonNull EditText passVerifyBirthEdittext,
        @NonNull EditText passVerifyExpiryDateEdittext,
        @NonNull EditText passVerifyIssueDateEdittext,
        @NonNull EditText passVerifyNameEdittext,
        @NonNull EditText passVerifyNoEdittext,
        @NonNull RadioButton passVerifySexFemaleRadiobutton,
        @NonNull RadioButton passVerifySexMaleRadiobutton,
        @NonNull RadioGroup passVerifySexRadiogroup,
        @NonNull TextView passVerifyTextview,
        @NonNull ProgressBar phoneVerifyProgressbar,
        @NonNull LinearLayout sexEdittextRelativelayout
    ) {
        this.rootView = rootView;
        this.adCreateToolbar = adCreateToolbar;
        this.backImageview = backImageview;
        this.birthEdittextRelativelayout = birthEdittextRelativelayout;
        this.consultRequestStateTextview = consultRequestStateTextview;
        this.expiryDateEdittextRelativelayout = expiryDateEdittextRelativelayout;
        this.issueDateEdittextRelativelayout = issueDateEdittextRelativelayout;
        this.nameEdittextRelativelayout = nameEdittextRelativelayout;
        this.passNoEdittextRelativelayout = passNoEdittextRelativelayout;
        this.passVerifyBirthEdittext = passVerifyBirthEdittext;
        this.passVerifyExpiryDateEdittext = passVerifyExpiryDateEdittext;
        this.passVerifyIssueDateEdittext = passVerifyIssueDateEdittext;
        this.passVerifyNameEdittext = passVerifyNameEdittext;
        this.passVerifyNoEdittext = passVerifyNoEdittext;
        this.passVerifySexFemaleRadiobutton = passVerifySexFemaleRadiobutton;
        this.passVerifySexMaleRadiobutton = passVerifySexMaleRadiobutton;
        this.passVerifySexRadiogroup = passVerifySexRadiogroup;
        this.passVerifyTextview = passVerifyTextview;
        this.phoneVerifyProgressbar = phoneVerifyProgressbar;
        this.sexEdittextRelativelayout = sexEdittextRelativelayout;
    }

    /**
     * Returns the view to pass to setContentView or to add to a container. Its declared type
     * matches the layout root, RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into LayoutParams. That suits setContentView, which applies match-parent parameters of its
     * own.
     */
    @NonNull
    public static ActivityOverseasVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a null parent and true,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOverseasVerifyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always passes false to LayoutInflater. When a parent is given, it only supplies
        // LayoutParams for the root. Attaching is done by hand below because inflating with true
        // would return the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.activity_overseas_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a child is missing, the exception is thrown while the
        // inflated tree is already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only one from inflate. The ids
     * are searched under rootView, and rootView itself must be a RelativeLayout or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityOverseasVerifyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block still knows which lookup
        // failed.
        int id;
        // This labeled block works as a forward jump. Every failed lookup breaks out to the error
        // path below, and only a run that reaches the return avoids it, so no flag variable is
        // needed.
        missingId: {
            // Each step sets id before searching, so after a break id still names the missing
            // view. The lookups run in this fixed order: if several views are absent, only the
            // first in the order is reported.
            id = R.id.ad_create_toolbar;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id. The result is cast to the declared type without a check, so a view with
            // this id but another class fails with ClassCastException instead of a break.
            RelativeLayout adCreateToolbar = ViewBindings.findChildViewById(rootView, id);
            if (adCreateToolbar == null) {
                break missingId;
            }

            id = R.id.back_imageview;
            ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
            if (backImageview == null) {
                break missingId;
            }

            id = R.id.birth_edittext_relativelayout;
            LinearLayout birthEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (birthEdittextRelativelayout == null) {
                break missingId;
            }

            id = R.id.consult_request_state_textview;
            TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
            if (consultRequestStateTextview == null) {
                break missingId;
            }

            id = R.id.expiry_date_edittext_relativelayout;
            LinearLayout expiryDateEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateEdittextRelativelayout == null) {
                break missingId;
            }

            id = R.id.issue_date_edittext_relativelayout;
            LinearLayout issueDateEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (issueDateEdittextRelativelayout == null) {
                break missingId;
            }

            id = R.id.name_edittext_relativelayout;
            LinearLayout nameEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEdittextRelativelayout == null) {
                break missingId;
            }

            id = R.id.pass_no_edittext_relativelayout;
            LinearLayout passNoEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (passNoEdittextRelativelayout == null) {
                break missingId;
            }

            id = R.id.pass_verify_birth_edittext;
            EditText passVerifyBirthEdittext = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyBirthEdittext == null) {
                break missingId;
            }

            id = R.id.pass_verify_expiry_date_edittext;
            EditText passVerifyExpiryDateEdittext = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyExpiryDateEdittext == null) {
                break missingId;
            }

            id = R.id.pass_verify_issue_date_edittext;
            EditText passVerifyIssueDateEdittext = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyIssueDateEdittext == null) {
                break missingId;
            }

            id = R.id.pass_verify_name_edittext;
            EditText passVerifyNameEdittext = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyNameEdittext == null) {
                break missingId;
            }

            id = R.id.pass_verify_no_edittext;
            EditText passVerifyNoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyNoEdittext == null) {
                break missingId;
            }

            id = R.id.pass_verify_sex_female_radiobutton;
            RadioButton passVerifySexFemaleRadiobutton = ViewBindings.findChildViewById(rootView, id);
            if (passVerifySexFemaleRadiobutton == null) {
                break missingId;
            }

            id = R.id.pass_verify_sex_male_radiobutton;
            RadioButton passVerifySexMaleRadiobutton = ViewBindings.findChildViewById(rootView, id);
            if (passVerifySexMaleRadiobutton == null) {
                break missingId;
            }

            id = R.id.pass_verify_sex_radiogroup;
            RadioGroup passVerifySexRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (passVerifySexRadiogroup == null) {
                break missingId;
            }

            id = R.id.pass_verify_textview;
            TextView passVerifyTextview = ViewBindings.findChildViewById(rootView, id);
            if (passVerifyTextview == null) {
                break missingId;
            }

            id = R.id.phone_verify_progressbar;
            ProgressBar phoneVerifyProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerifyProgressbar == null) {
                break missingId;
            }

            id = R.id.sex_edittext_relativelayout;
            LinearLayout sexEdittextRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (sexEdittextRelativelayout == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned non-null views.
            return new ActivityOverseasVerifyBinding((RelativeLayout) rootView, adCreateToolbar, backImageview,
                birthEdittextRelativelayout, consultRequestStateTextview, expiryDateEdittextRelativelayout,
                issueDateEdittextRelativelayout, nameEdittextRelativelayout, passNoEdittextRelativelayout,
                passVerifyBirthEdittext, passVerifyExpiryDateEdittext, passVerifyIssueDateEdittext,
                passVerifyNameEdittext, passVerifyNoEdittext, passVerifySexFemaleRadiobutton,
                passVerifySexMaleRadiobutton, passVerifySexRadiogroup, passVerifyTextview, phoneVerifyProgressbar,
                sexEdittextRelativelayout);
        }
        // Turns the failed id into its full resource name, for example <package>:id/back_imageview
        // when the back image is absent, so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so a catch meant for a layout mismatch has to catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
