/*
 * On the core updater's beginUnZip event, sets flag 64 in the shared loader state. updateCore
 * clears that flag before each run.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;

final class CoreUnzipCallback implements ValueCallback {
    CoreUnzipCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        SdkClassLoaderHolder.setFlag(64L);
    }
}
