/*
 * A Runnable that only makes the big-image activity animate its bars when it runs.
 */
package com.taobao.detail.ui.activity;

class BigImageReloadTask implements Runnable {

    final BigImageActivity activity;

    BigImageReloadTask(BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.animateBars();
    }

}
