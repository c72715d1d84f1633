/*
 * Restarts the vertical banner after the network callback has stopped it and replaced its trip
 * plans.
 */
package com.taobao.home.viewmaker;

class NetTripPlanRunnable implements Runnable {

    final PageInfoRequestCallback owner;

    NetTripPlanRunnable(PageInfoRequestCallback pageInfoAdapter) {
        this.owner = pageInfoAdapter;
    }

    @Override
    public void run() {
        owner.holder.verticalBanner.start();
    }
}
