/*
 * Builds, but does not start, the activity's shared animator, which grows the layout's height from
 * 0 to its measured height over 500 ms; the slider click listeners start it later.
 */
package com.taobao.destination.activity;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import com.pnf.dex2jar0;

class PoiExpandRunnable implements Runnable {
    final POIListActivity activity;

    final FrameLayout layout;

    PoiExpandRunnable(POIListActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // getMeasuredHeight is 0 until the layout has been measured, so the end value depends on
        // when this runs.
        this.activity.animator = ObjectAnimator.ofInt(this.layout, "", new int[]{0, this.layout.getMeasuredHeight()});
        this.activity.animator.setDuration(500L);
        this.activity.animator.addUpdateListener(new HeightUpdateListener(this));
    }
}
