/*
 * Subclass that only pins the third AutoScrollPagerAdapter constructor argument to null, so
 * callers build a banner pager from a context and a banner list alone.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;

import com.dalvofen.dalvofen.object.Banner;

import java.util.ArrayList;

/**
 * Pager of the health banners at the top of DailyHealthActivity: the banner pager of
 * AutoScrollPagerAdapter, which keeps no use for a MainActivity.
 */
public class DailyHealthAutoScrollPagerAdapter extends AutoScrollPagerAdapter {

    public DailyHealthAutoScrollPagerAdapter(Context context, ArrayList<Banner> data) {
        super(context, data, null);
    }
}
