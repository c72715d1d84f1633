/*
 * Lets the spot detail screen's extra bottom bar be shown from a posted or scheduled task.
 */
package com.taobao.route.activity;

class SpotDetailRefreshRunnable implements Runnable {
    final IncitySpotDetailActivity activity;

    SpotDetailRefreshRunnable(IncitySpotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showExtraBottomBar();
    }
}
