/*
 * Posted from the header holder's constructor to start the vertical banner after construction, on
 * the header view's message queue.
 */
package com.taobao.home.viewmaker;

class InitBannerRunnable implements Runnable {

    final HeaderViewHolder holder;

    final HeaderViewMaker maker;

    InitBannerRunnable(HeaderViewHolder holder, HeaderViewMaker headerViewMaker) {
        this.holder = holder;
        this.maker = headerViewMaker;
    }

    @Override
    public void run() {
        holder.verticalBanner.start();
    }
}
