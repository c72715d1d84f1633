package com.uc.webview.export.internal.coreloader.lifecycle;

import com.uc.webview.export.internal.c.WaStats;

/**
 * Reports the web views' lifecycle: a pause is sent as a stat.
 */
public class LifecycleNotifier {
    public static final LifecycleNotifier sInstance = new LifecycleNotifier();

    public void notifyPause() {
        WaStats.send("sdk_pause");
    }
}
