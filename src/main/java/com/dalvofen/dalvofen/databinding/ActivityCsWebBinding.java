/*
 * Binds the views of the activity_cs_web layout to typed final fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds twelve required children by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The binding keeps no state beyond these references,
 * all set once at construction; a layout lacking any of the ids yields no binding but a
 * NullPointerException that names the id.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityCsWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageview;

    @NonNull
    public final TextView csFaqTextview;

    @NonNull
    public final TextView csGeneralTextview;

    @NonNull
    public final TextView csNoticeTextview;

    @NonNull
    public final ImageView csPharmCallImageview;

    @NonNull
    public final LinearLayout csQuestionLinearlayout;

    @NonNull
    public final TextView csQuestionSuccessContentsTextview;

    @NonNull
    public final LinearLayout csQuestionSuccessLinearlayout;

    @NonNull
    public final WebView csWebview;

    @NonNull
    public final ImageView csWriteCancelImageview;

    @NonNull
    public final ImageView csWriteImageview;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Reached only from bind after every lookup has succeeded, so each argument is already
     * non-null as the annotations promise.
     */
    private ActivityCsWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageview,
            @NonNull TextView csFaqTextview, @NonNull TextView csGeneralTextview,
            @NonNull TextView csNoticeTextview, @NonNull ImageView csPharmCallImageview,
            @NonNull LinearLayout csQuestionLinearlayout,
            @NonNull TextView csQuestionSuccessContentsTextview,
            @NonNull LinearLayout csQuestionSuccessLinearlayout, @NonNull WebView csWebview,
            @NonNull ImageView csWriteCancelImageview, @NonNull ImageView csWriteImageview,
            @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.backImageview = backImageview;
        this.csFaqTextview = csFaqTextview;
        this.csGeneralTextview = csGeneralTextview;
        this.csNoticeTextview = csNoticeTextview;
        this.csPharmCallImageview = csPharmCallImageview;
        this.csQuestionLinearlayout = csQuestionLinearlayout;
        this.csQuestionSuccessContentsTextview = csQuestionSuccessContentsTextview;
        this.csQuestionSuccessLinearlayout = csQuestionSuccessLinearlayout;
        this.csWebview = csWebview;
        this.csWriteCancelImageview = csWriteCancelImageview;
        this.csWriteImageview = csWriteImageview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout for the whole life of the binding; the narrowed return
        // type lets callers use RelativeLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityCsWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached, so
        // the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent, which is the view bind needs; a non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(R.layout.activity_cs_web, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCsWebBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, fall through and report its id.
        int id;
        // Each failed check breaks out of this labelled block and skips the return below, so
        // control reaches the throw only with id still set to the lookup that failed. Lookups run
        // in declaration order, so when several views are absent, back_imageview is reported ahead
        // of cs_webview.
        missingId: {
            id = R.id.back_imageview;
            ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
            if (backImageview == null) {
                break missingId;
            }

            id = R.id.cs_faq_textview;
            TextView csFaqTextview = ViewBindings.findChildViewById(rootView, id);
            if (csFaqTextview == null) {
                break missingId;
            }

            id = R.id.cs_general_textview;
            TextView csGeneralTextview = ViewBindings.findChildViewById(rootView, id);
            if (csGeneralTextview == null) {
                break missingId;
            }

            id = R.id.cs_notice_textview;
            TextView csNoticeTextview = ViewBindings.findChildViewById(rootView, id);
            if (csNoticeTextview == null) {
                break missingId;
            }

            id = R.id.cs_pharm_call_imageview;
            ImageView csPharmCallImageview = ViewBindings.findChildViewById(rootView, id);
            if (csPharmCallImageview == null) {
                break missingId;
            }

            id = R.id.cs_question_linearlayout;
            LinearLayout csQuestionLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (csQuestionLinearlayout == null) {
                break missingId;
            }

            id = R.id.cs_question_success_contents_textview;
            TextView csQuestionSuccessContentsTextview = ViewBindings.findChildViewById(rootView, id);
            if (csQuestionSuccessContentsTextview == null) {
                break missingId;
            }

            id = R.id.cs_question_success_linearlayout;
            LinearLayout csQuestionSuccessLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (csQuestionSuccessLinearlayout == null) {
                break missingId;
            }

            id = R.id.cs_webview;
            WebView csWebview = ViewBindings.findChildViewById(rootView, id);
            if (csWebview == null) {
                break missingId;
            }

            id = R.id.cs_write_cancel_imageview;
            ImageView csWriteCancelImageview = ViewBindings.findChildViewById(rootView, id);
            if (csWriteCancelImageview == null) {
                break missingId;
            }

            id = R.id.cs_write_imageview;
            ImageView csWriteImageview = ViewBindings.findChildViewById(rootView, id);
            if (csWriteImageview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even when every child was found.
            return new ActivityCsWebBinding((RelativeLayout) rootView, backImageview, csFaqTextview,
                    csGeneralTextview, csNoticeTextview, csPharmCallImageview, csQuestionLinearlayout,
                    csQuestionSuccessContentsTextview, csQuestionSuccessLinearlayout, csWebview,
                    csWriteCancelImageview, csWriteImageview, toolbar);
        }
        // getResourceName turns the integer id into its "package:type/entry" name; if
        // cs_faq_textview were missing, id would still hold R.id.cs_faq_textview and the message
        // would end in ":id/cs_faq_textview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
