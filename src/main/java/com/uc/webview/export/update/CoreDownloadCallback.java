/*
 * Runs when the core updater fires its beginDownload event. It sends the sdk_cdl statistic and
 * sets flag 256 in the shared loader state. updateCore clears that flag before each new run.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.c.WaStats;

final class CoreDownloadCallback implements ValueCallback {
    CoreDownloadCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        WaStats.send("sdk_cdl");
        SdkClassLoaderHolder.setFlag(256L);
    }
}
