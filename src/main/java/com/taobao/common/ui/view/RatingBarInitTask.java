package com.taobao.common.ui.view;

/**
 * Draws the stars once the bar has been measured.
 */
class RatingBarInitTask implements Runnable {

    final EasyRatingBar bar;

    RatingBarInitTask(EasyRatingBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.redraw();
    }
}
