/*
 * Runs on the core updater's check event and lets the caller veto the update. When the checker
 * returns false or throws, a RuntimeException carrying only the original message goes back to the
 * updater. A checker that returns null fails on unboxing and is rethrown the same way, with a null
 * message.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;

import java.util.concurrent.Callable;

final class CoreNetworkCallback implements ValueCallback {
    final Callable checker;

    CoreNetworkCallback(Callable checker) {
        this.checker = checker;
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        try {
            // A null checker sets no network condition, so the check passes.
            if (checker != null) {
                if (!((Boolean) checker.call()).booleanValue()) {
                    throw new RuntimeException("Update should be in wifi network.");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
