/*
 * Draws a horizontal row of page dots and animates the current one. createDotPanel builds the
 * ImageViews and remembers the two image resources, then selectDot, called again on each page
 * change, swaps images and runs the grow animation. The dots array is the only link between the
 * two calls, so a selectDot before createDotPanel does nothing.
 */
package com.dalvofen.dalvofen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots under a pager, one per page; the dot of the page shown has the selected image and
 * grows in over the animation time.
 */
public class CircleAnimIndicator extends LinearLayout {
    private int itemMargin = 10;
    /**
     * Milliseconds for the selected dot to grow from half to full size; it is read on every
     * selectDot, so a change applies from the next selection.
     */
    private int animDuration = 250;
    private int defaultCircle;
    private int selectedCircle;
    /**
     * Empty until createDotPanel, so an early selectDot loops over nothing.
     */
    private ImageView[] dots = new ImageView[0];

    public CircleAnimIndicator(Context context) {
        super(context);
    }

    public CircleAnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Space in pixels on each side of a dot; set it before createDotPanel.
     */
    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * Adds count dots after what the view already holds (callers removeAllViews first to rebuild)
     * and selects the first.
     */
    public void createDotPanel(int count, int defaultCircle, int selectedCircle) {
        this.defaultCircle = defaultCircle;
        this.selectedCircle = selectedCircle;
        dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
            dots[i].setImageResource(defaultCircle);
            addView(dots[i], params);
        }
        selectDot(0);
    }

    /**
     * A position outside 0..length-1 leaves every dot on the default image; with three dots,
     * selectDot(1) gives default, selected, default, and only the middle one animates.
     */
    public void selectDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setImageResource(selectedCircle);
                dots[i].setScaleX(0.5f);
                dots[i].setScaleY(0.5f);
                dots[i].animate().scaleX(1f).scaleY(1f).setDuration(animDuration).start();
            } else {
                dots[i].setImageResource(defaultCircle);
            }
        }
    }
}
