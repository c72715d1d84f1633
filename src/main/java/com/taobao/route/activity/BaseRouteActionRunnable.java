/*
 * Runnable that calls the activity's hideTips when run, so the same step can be posted or
 * scheduled.
 */
package com.taobao.route.activity;

 class BaseRouteActionRunnable implements Runnable {
     BaseRouteActionRunnable(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideTips();
    }

    final BaseRouteActivity activity;
}
