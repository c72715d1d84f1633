/*
 * On the player updater's beginUnZip event, sends the sdk_vz statistic and sets flag 8192.
 * updatePlayer clears that flag before each run.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.c.WaStats;

final class PlayerUnzipCallback implements ValueCallback {
    PlayerUnzipCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        WaStats.send("sdk_vz");
        SdkClassLoaderHolder.setFlag(8192L);
    }
}
