package com.uc.webview.export.internal.crypto.core;

import com.uc.webview.export.internal.c.WaStats;

/**
 * Keeps track of pages finished and of the moments when no web view is active, as stats.
 */
public class CryptoManager {
    public static final CryptoManager instance = new CryptoManager();

    private volatile String lastFinishedUrl;

    public void onPageFinished(String url) {
        lastFinishedUrl = url;
        WaStats.send("sdk_pf");
    }

    public void onNoActiveWebViews() {
        WaStats.send("sdk_nav");
    }

    public String getLastFinishedUrl() {
        return lastFinishedUrl;
    }
}
