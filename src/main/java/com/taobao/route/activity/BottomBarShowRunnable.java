/*
 * Runnable that makes the activity's extra bottom bar visible and fades its alpha to 1 over 50 ms;
 * it does nothing while the bar is null.
 */
package com.taobao.route.activity;

import android.view.View;

 class BottomBarShowRunnable implements Runnable {
     BottomBarShowRunnable(BaseRouteWithBottomBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.extraBottomBar != null) {
            activity.extraBottomBar.setVisibility(View.VISIBLE);
            activity.extraBottomBar.animate().alpha(1f).setDuration(50).start();
        }
    }

    final BaseRouteWithBottomBarActivity activity;
}
