/*
 * Forwards listener, config and readiness calls to the core host taken from the bridge at
 * construction.
 */
package com.uc.webview.export.update;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.core.CoreHost;
import com.uc.webview.export.internal.c.WebViewBridge;

public class UpdateWrapper {

    private CoreHost delegate;

    public UpdateWrapper(WebViewBridge bridge) {
        this.delegate = bridge.getCoreHost();
    }

    public void setListener(EmptyHolder listener) {
        this.delegate.setWebView(listener);
    }

    public UpdateConfig getConfig() {
        return this.delegate.getWebView();
    }

    /**
     * Asks the host through invoke with code 4 and no argument. A null reply counts as not
     * prepared, so the result is false rather than an unboxing failure.
     */
    public boolean isPrepared() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Boolean result = (Boolean) this.delegate.invoke(4, null);
        return result == null ? false : result.booleanValue();
    }
}
