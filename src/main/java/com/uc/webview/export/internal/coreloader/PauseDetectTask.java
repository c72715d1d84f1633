/*
 * Runnable that checks whether any registered web view still has window visibility 0. If none does
 * while the registry's visibility state is 1, it sends pause notifications: first the lifecycle
 * notifier, then the SDK pause handler, then the registry's all-paused hook. Any Throwable is
 * swallowed, so a failing view or listener ends the run silently.
 */
package com.uc.webview.export.internal.coreloader;

import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.WebViewRegistry;
import com.uc.webview.export.internal.coreloader.lifecycle.LifecycleNotifier;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.utility.Logger;
import com.uc.webview.export.loader.WebViewUtils;

import java.util.Iterator;

final class PauseDetectTask implements Runnable {
    @Override
    public final void run() {
        try {
            boolean anyVsbl = false;
            Iterator it = WebViewRegistry.webViews.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // 0 is View.VISIBLE; the first visible view ends the scan, so the remaining views
                // are not checked.
                if (((WebViewBridge) it.next()).getView().getWindowVisibility() == 0) {
                    anyVsbl = true;
                    break;
                }
            }
            // Pause only when no web view is visible any more.
            if (!anyVsbl && WebViewRegistry.visibilityState == 1) {
                if (WebViewUtils.loaded) {
                    Logger.debug("WebViewDetector", "WebViewDetector:onPause");
                }
                // The listeners are notified before the registry's own hook runs.
                LifecycleNotifier.sInstance.notifyPause();
                SdkClassLoaderHolder.sPauseHandler.onPause();
                WebViewRegistry.onAllWebViewsPaused();
            }
        } catch (Throwable th) {
        }
    }
}
