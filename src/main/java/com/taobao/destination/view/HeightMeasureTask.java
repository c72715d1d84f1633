/*
 * Runnable that copies DestTitleBar's measured height into the bar's myHeight field when it runs.
 */
package com.taobao.destination.view;

class HeightMeasureTask implements Runnable {
    final DestTitleBar titleBar;

    HeightMeasureTask(DestTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void run() {
        titleBar.myHeight = titleBar.getMeasuredHeight();
    }
}
