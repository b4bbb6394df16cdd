/*
 * Gives every RecyclerView item the same bottom and right spacing, taken from the constructor; the
 * base call leaves top and left at zero.
 */
package com.dalvofen.dalvofen.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffSetItemDecoration extends RecyclerView.ItemDecoration {

    private final int mPadding;

    public OffSetItemDecoration(int padding) {
        this.mPadding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mPadding;
        outRect.right = mPadding;
    }


}
