/*
 * Adds timed paging to LoopViewPager. Every scroll interval while the banner is attached and auto
 * scroll is on, a self-reposting Runnable calls showNext and then schedules itself again. The
 * setters and window attach and detach all go through one schedule step, so at most one timer is
 * pending.
 */
package com.taobao.common.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Looping banner that, with auto scroll on, moves to the next page every scroll interval while it
 * is attached to a window.
 */
public class Banner extends LoopViewPager {

    private boolean autoScroll;
    private long scrollInterval = 3000;
    /**
     * Reposts itself after each page change, so paging continues until it is removed or auto
     * scroll is turned off.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
            schedule();
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        schedule();
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
        schedule();
    }

    /**
     * Removes any pending post first, so repeated calls never stack timers. It posts only while
     * attached, which is when getWindowToken is non-null; before attach, onAttachedToWindow starts
     * it instead.
     */
    private void schedule() {
        removeCallbacks(next);
        if (autoScroll && getWindowToken() != null) {
            postDelayed(next, scrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer before detaching, so no page change runs while the banner is off screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
