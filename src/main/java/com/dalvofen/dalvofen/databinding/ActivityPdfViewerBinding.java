/*
 * Gives typed access to the views of the activity_pdf_viewer layout: a toolbar RelativeLayout, a
 * back ImageView, a save ImageView, a ProgressBar, and a PDFView from the barteksc pdfviewer
 * library. inflate builds the tree and hands its root to bind. bind looks up the five children by
 * id in a fixed order and throws on the first one missing, naming it. A returned instance holds
 * every view non-null and keeps no other state.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalvofen.dalvofen.R;

/**
 * Built only through bind, so its fields are never null once a caller holds an instance.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageview;

    /**
     * The PDFView where documents are shown. Loading and rendering go through that library's own
     * calls; this class only finds the view.
     */
    @NonNull
    public final PDFView pdfViewerPdfviewer;

    @NonNull
    public final ImageView pdfViewerSaveImageview;

    @NonNull
    public final ProgressBar pdfViwerProgressbar;

    @NonNull
    public final RelativeLayout toolbar;

    private ActivityPdfViewerBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView backImageview,
        @NonNull PDFView pdfViewerPdfviewer,
        @NonNull ImageView pdfViewerSaveImageview,
        @NonNull ProgressBar pdfViwerProgressbar,
        @NonNull RelativeLayout toolbar
    ) {
        this.rootView = rootView;
        this.backImageview = backImageview;
        this.pdfViewerPdfviewer = pdfViewerPdfviewer;
        this.pdfViewerSaveImageview = pdfViewerSaveImageview;
        this.pdfViwerProgressbar = pdfViwerProgressbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes get no LayoutParams, and the caller decides
        // where the view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the returned root is the inflated layout and
        // not the parent. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout that contains all five ids. A wrong root type throws
     * ClassCastException only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search. If the PDFView is absent, id still holds
            // R.id.pdf_viewer_pdfviewer when the break jumps past the return.
            id = R.id.back_imageview;
            ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
            if (backImageview == null) {
                break missingId;
            }

            id = R.id.pdf_viewer_pdfviewer;
            PDFView pdfViewerPdfviewer = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewerPdfviewer == null) {
                break missingId;
            }

            id = R.id.pdf_viewer_save_imageview;
            ImageView pdfViewerSaveImageview = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewerSaveImageview == null) {
                break missingId;
            }

            id = R.id.pdf_viwer_progressbar;
            ProgressBar pdfViwerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pdfViwerProgressbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views.
            return new ActivityPdfViewerBinding((RelativeLayout) rootView, backImageview, pdfViewerPdfviewer,
                pdfViewerSaveImageview, pdfViwerProgressbar, toolbar);
        }
        // Gives the missing view's full resource name, such as <package>:id/toolbar, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
