package com.taobao.common.ui.activity.support;

import android.taobao.windvane.extra.uc.WVUCWebView;

import com.taobao.pandora.lego.LegoContext;

/**
 * Prepares what the app's web pages need, once at start: the web view library is initialised on
 * the application before the first web view is made.
 */
public class ActivitySupport {

    public static void init() {
        WVUCWebView.initUCLIb(LegoContext.getApplication());
    }
}
