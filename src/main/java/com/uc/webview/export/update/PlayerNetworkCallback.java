/*
 * Runs on the player updater's check event. If the checker returns false or throws, the failure is
 * rethrown as a RuntimeException. Unlike the core version, it keeps the original exception as the
 * cause instead of copying only its message.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;

import java.util.concurrent.Callable;

final class PlayerNetworkCallback implements ValueCallback {
    final Callable checker;

    PlayerNetworkCallback(Callable checker) {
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
            throw new RuntimeException(e);
        }
    }
}
