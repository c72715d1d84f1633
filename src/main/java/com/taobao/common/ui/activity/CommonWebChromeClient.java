/*
 * Passes each a(view, title) call to the base class first, then hands the same string to the
 * owning CommonWebViewActivity's setTitle(String).
 */
package com.taobao.common.ui.activity;

import android.content.Context;
import android.taobao.windvane.extra.uc.c_2;

import com.uc.webview.export.WebView;

class CommonWebChromeClient extends c_2 {
    final CommonWebViewActivity activity;


    CommonWebChromeClient(CommonWebViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(WebView view, String title) {
        super.a(view, title);
        activity.setTitle(title);
    }
}
