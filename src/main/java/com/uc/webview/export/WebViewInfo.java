/*
 * Wraps a VersionInfo for a given WebView and forwards getType and getExtra to it. A null
 * VersionInfo makes both getters throw.
 */
package com.uc.webview.export;

import com.uc.webview.export.internal.c.VersionInfo;

public class WebViewInfo {

    private VersionInfo info;
    final WebView view;

    WebViewInfo(WebView view, VersionInfo info) {
        this.view = view;
        this.info = info;
    }

    public int getType() {
        return this.info.getType();
    }

    public String getExtra() {
        return this.info.getExtra();
    }

}
