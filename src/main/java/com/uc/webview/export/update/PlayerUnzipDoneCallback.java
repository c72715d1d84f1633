/*
 * Sends the sdk_vzs statistic when the player updater reports unzipSuccess. The core update
 * registers no such handler.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.c.WaStats;

final class PlayerUnzipDoneCallback implements ValueCallback {

    PlayerUnzipDoneCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        WaStats.send("sdk_vzs");
    }
}
