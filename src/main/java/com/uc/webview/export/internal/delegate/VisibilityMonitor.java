/*
 * Tracks through the static visibilityState whether any registered web view has been seen visible,
 * with 1 meaning seen visible and 0 meaning not. A view becoming visible sets 1. A view hiding
 * while the state is 1 schedules VisibilityCheckTask on the shared handler, which rescans all
 * views. Removing the last registered view tells CryptoManager directly that no web views remain.
 */
package com.uc.webview.export.internal.delegate;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.WebViewRegistry;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.crypto.core.CryptoManager;
import com.uc.webview.export.loader.WebViewUtils;

public final class VisibilityMonitor extends WebViewRegistry {
    Runnable checkTask = new VisibilityCheckTask(this);

    /**
     * Used by VisibilityCheckTask after it notifies CryptoManager; the return value is always 0.
     */
    static int resetVisibilityState() {
        visibilityState = 0;
        return 0;
    }

    @Override
    public final void onWindowVisibilityChanged(WebViewBridge webViewBridge, int visibility) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        if (visibility == 0) {
            if (visibilityState != 1) {
                visibilityState = 1;
            }
        } else if (visibilityState == 1) {
            // Recheck all web views once the current change has been handled
            handler.removeCallbacks(this.checkTask);
            // Removing any pending copy first leaves at most one check queued, so several views
            // hiding in a burst lead to a single scan.
            handler.post(this.checkTask);
        }
    }

    @Override
    public final void onWebViewRemoved(WebViewBridge webViewBridge) {
        webViews.remove(webViewBridge);
        // This path leaves visibilityState untouched and fires on every removal that leaves the
        // collection empty, including removal of a view that was never registered.
        if (webViews.isEmpty()) {
            boolean loaded = WebViewUtils.loaded;
            CryptoManager.instance.onNoActiveWebViews();
        }
    }
}
