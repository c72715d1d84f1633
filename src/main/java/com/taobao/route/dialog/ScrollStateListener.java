/*
 * Scroll listener that maps how far the first list row has scrolled up into a collapse progress
 * and raises onCollapse or onExpand only when that state flips. The layout manager is cast to the
 * superslim LayoutManager on every scroll.
 */
package com.taobao.route.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.easyrecyclerview.layoutmanager.superslim.LayoutManager;

public abstract class ScrollStateListener extends RecyclerView.OnScrollListener {

    private int maxOffset;
    /**
     * Starts false, so the first collapsed scroll fires onCollapse, and onExpand only ever follows
     * a collapse.
     */
    private volatile boolean collapsed;
    private RecyclerView.LayoutManager layoutManager;

    public ScrollStateListener(int maxOffset, RecyclerView.LayoutManager layoutManager) {
        this.maxOffset = maxOffset;
        this.layoutManager = layoutManager;
    }

    public abstract void onScrollProgress(float offsetProgress, int dy, int firstVisiblePosition);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean tmpCollapsed;
        int firstVisiblePosition = ((LayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (firstVisiblePosition == 0) {
            View firstCompletelyVisibleItem = recyclerView.findViewHolderForPosition(firstVisiblePosition).itemView;
            int top = firstCompletelyVisibleItem.getTop();
            tmpCollapsed = top <= -maxOffset;
            // With maxOffset 200, top -50 gives 0.25 and top -200 or lower gives 1. A top above
            // zero gives a value below zero.
            float offsetRatio = 1 - (float) Math.max(0, (top + maxOffset)) / (float) maxOffset;
            onScrollProgress(offsetRatio, dy, firstVisiblePosition);
        } else {
            // Once row 0 is off screen, progress is pinned at 1 and the state counts as collapsed.
            tmpCollapsed = true;
            onScrollProgress(1, dy, firstVisiblePosition);
        }
        if (collapsed != tmpCollapsed) {
            collapsed = tmpCollapsed;
            if (collapsed) {
                onCollapse();
            } else {
                onExpand();
            }
        }
    }

    public abstract void onExpand();

    public abstract void onCollapse();
}
