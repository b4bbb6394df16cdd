/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves. The
 * code only binds it from a layout and loads an image into it, so it is an ImageView.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinch-zoom and pan gestures, which the library's PhotoView adds, are missing; this is a plain
 * image view.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
