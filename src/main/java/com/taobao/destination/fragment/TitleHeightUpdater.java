/*
 * Copies the title view's measured height into the title bar. getMeasuredHeight returns 0 until
 * the view is measured, so this must run after layout.
 */
package com.taobao.destination.fragment;

class TitleHeightUpdater implements Runnable {
    final DestFragment fragment;

    TitleHeightUpdater(DestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.titleBar.setTitleViewHeight(fragment.titleView.getMeasuredHeight());
    }
}
