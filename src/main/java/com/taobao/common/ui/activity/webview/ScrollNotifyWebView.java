/*
 * After the base class handles each OnScrollChanged, forwards the four offsets to whatever
 * listener the owning WebViewFragment holds at that moment, so a listener set later still takes
 * effect.
 */
package com.taobao.common.ui.activity.webview;

import android.content.Context;
import android.taobao.windvane.extra.uc.WVUCWebView;

class ScrollNotifyWebView extends WVUCWebView {
    final WebViewFragment fragment;

    public ScrollNotifyWebView(WebViewFragment fragment, Context c) {
        super(c);
        this.fragment = fragment;
    }

    @Override
    public void OnScrollChanged(int l, int t, int oldl, int oldt) {
        super.OnScrollChanged(l, t, oldl, oldt);
        if (null != fragment.scrollListener) {
            fragment.scrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
