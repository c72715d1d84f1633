package com.uc.webview.export.internal.crypto.core;

import com.uc.webview.export.internal.c.WaStats;

/**
 * Counts pages finished and the moments when no web view is active, as stats.
 */
public class CryptoManager {
    public static final CryptoManager instance = new CryptoManager();

    public void onPageFinished(String url) {
        WaStats.send("sdk_pf");
    }

    public void onNoActiveWebViews() {
        WaStats.send("sdk_nav");
    }
}
