/*
 * A vertical LinearLayout holding one view holder per visible row, made once and then rebound to
 * new positions. A first index marks the window; a self-reposting timer moves it while running,
 * and a full data change resets it to zero and remakes the rows.
 */
package com.landavex.vbanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical banner: shows a few rows of its adapter at a time, stacked, and moves on by itself
 * after each delay once started. Switch mode 1 moves one row at a time; any other mode moves a
 * whole page of visible rows. It wraps around at the end.
 */
public class VerticalBannerView extends LinearLayout {
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[0];
    private int visibleItemCount = 1;
    private int switchMode;
    private int autoScrollDelay = 3000;
    private int first;
    private boolean running;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Reached through notifyDataSetChanged; range notifications have no override here and
            // rebuild nothing.
            first = 0;
            buildRows();
        }
    };

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getItemCount() == 0) {
                return;
            }
            // Wraps past the end: with 5 items, 2 rows and page mode, first goes 0, 2, 4, 1.
            first = (first + (switchMode == 1 ? 1 : visibleItemCount)) % adapter.getItemCount();
            bindRows();
            // Reposts itself, so each move waits a full delay after the last.
            postDelayed(this, autoScrollDelay);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        buildRows();
    }

    public void setSwitchMode(int mode) {
        switchMode = mode;
    }

    public void setAutoScrollDelay(int delay) {
        autoScrollDelay = delay;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        first = 0;
        buildRows();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Starts switching rows; it moves only when there are more items than rows.
     */
    public void start() {
        // Clears any pending task so repeated starts never queue two timers.
        stop();
        // With no more items than rows nothing moves, and nothing restarts it later when data
        // grows.
        if (adapter != null && adapter.getItemCount() > visibleItemCount) {
            running = true;
            postDelayed(switchTask, autoScrollDelay);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(switchTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unchecked")
    private void buildRows() {
        removeAllViews();
        // No adapter means no rows; otherwise exactly visibleItemCount holders, even with fewer
        // items.
        holders = new RecyclerView.ViewHolder[adapter == null ? 0 : visibleItemCount];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = adapter.onCreateViewHolder(this, 0);
            // Height 0 with weight 1 splits the banner's height evenly.
            addView(holders[i].itemView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        bindRows();
    }

    @SuppressWarnings("unchecked")
    private void bindRows() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < holders.length; i++) {
            // Rows past the item count go invisible but keep their space; e.g. 3 rows, 2 items
            // leave the last blank.
            if (i < count) {
                holders[i].itemView.setVisibility(VISIBLE);
                // Positions wrap modulo the count, so a window near the end continues from item 0.
                adapter.onBindViewHolder(holders[i], (first + i) % count);
            } else {
                holders[i].itemView.setVisibility(INVISIBLE);
            }
        }
    }
}
