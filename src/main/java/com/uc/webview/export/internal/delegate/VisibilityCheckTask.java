/*
 * Scans the shared static webViews collection for any view whose window is visible. When none is
 * visible and visibilityState still reads 1, it tells CryptoManager that no web views are active
 * and resets the state to 0. VisibilityMonitor posts it whenever a view hides.
 */
package com.uc.webview.export.internal.delegate;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.crypto.core.CryptoManager;
import com.uc.webview.export.loader.WebViewUtils;

import java.util.Iterator;

final class VisibilityCheckTask implements Runnable {
    final VisibilityMonitor monitor;

    VisibilityCheckTask(VisibilityMonitor visibilityMonitor) {
        this.monitor = visibilityMonitor;
    }

    @Override
    public final void run() {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        Iterator it = VisibilityMonitor.webViews.iterator();
        boolean hasVisible;
        while (true) {
            if (!it.hasNext()) {
                hasVisible = false;
                break;
            }
            // getWindowVisibility returns View.VISIBLE, which is 0, for a visible window; the
            // first visible view ends the scan early.
            if (((WebViewBridge) it.next()).getView().getWindowVisibility() == 0) {
                hasVisible = true;
                break;
            }
        }
        // Requiring state 1 makes the notification fire once per visible period: after the reset
        // to 0, later scans skip it until some view turns visible again.
        if (!hasVisible && VisibilityMonitor.visibilityState == 1) {
            boolean loaded = WebViewUtils.loaded;
            CryptoManager.instance.onNoActiveWebViews();
            VisibilityMonitor.resetVisibilityState();
        }
    }
}
