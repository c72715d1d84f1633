/*
 * Sets grid item offsets from the item's column alone so that every gap between columns, plus the
 * outer edges when includeEdge is set, totals spacing pixels, with a top or bottom gap per row.
 */
package com.taobao.common.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 等间距的gridLayoutManager，非瀑布流
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int columns;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int columns, int spacing, boolean includeEdge) {
        this.columns = columns;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column      = position % columns;                  // item column

        if (includeEdge) {
            // E.g. columns 3, spacing 30: columns 0, 1, 2 get left/right 30/10, 20/20, 10/30, so
            // each inner gap is 10+20=30; without edges they get 0/20, 10/10, 20/0. Integer
            // division; columns must not be zero.
            outRect.left   = spacing - column * spacing / columns;
            outRect.right  = (column + 1) * spacing / columns;

            if (position < columns) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.left  = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;
            if (position >= columns) outRect.top = spacing;
        }
    }
}
