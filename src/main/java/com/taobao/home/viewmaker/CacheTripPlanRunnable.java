/*
 * Posted by the cache callback after it swaps trip plans; restarts the vertical banner on a later
 * UI pass.
 */
package com.taobao.home.viewmaker;

class CacheTripPlanRunnable implements Runnable {

    final PageInfoCacheCallback callback;

    CacheTripPlanRunnable(PageInfoCacheCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.holder.verticalBanner.start();
    }
}
