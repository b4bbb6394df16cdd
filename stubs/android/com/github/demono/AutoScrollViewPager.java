/*
 * Stand-in for com.github.demono:autoscrollviewpager, which no registry here serves. A ViewPager
 * that, once startAutoScroll() is called, moves to the next page every slideDuration
 * milliseconds; with setCycle(true) it goes from the last page back to the first, otherwise it
 * stops at the last page. It pauses while detached from its window.
 */
package com.github.demono;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int slideDuration = 3000;
    private boolean cycle;
    private boolean autoScroll;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                if (next >= count) {
                    if (!cycle) {
                        autoScroll = false;
                        return;
                    }
                    next = 0;
                }
                setCurrentItem(next, true);
            }
            handler.postDelayed(this, slideDuration);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Time in milliseconds that each page stays before the pager moves on. */
    public void setSlideDuration(int slideDuration) {
        this.slideDuration = slideDuration;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(slide);
        handler.postDelayed(slide, slideDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
