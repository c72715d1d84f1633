package com.taobao.common.ui.activity.webview;

/**
 * 滑动监听
 */
public interface OnScrollListener {

    /**
     * 用户滑动
     */
    void onScroll(int l, int t, int oldl, int oldt);

}
