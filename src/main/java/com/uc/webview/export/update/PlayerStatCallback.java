/*
 * Receives the player updater's status reports as an array and records them in shared loader
 * state. Codes 1 to 5 each set one bit flag: 1024, 2048, 4096, 16384 and 65536. Codes 6 to 9 store
 * the second element as an error code under a per-stage key ending in 1. Other codes are ignored.
 * These flags and keys do not overlap the core ones, so core and player results can be held at
 * once.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;

final class PlayerStatCallback implements ValueCallback<Object[]> {
    PlayerStatCallback() {
    }

    @Override
    public final void onReceiveValue(Object[] param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Object[] param1 = param;
        // param1[0] is the status code, param1[1] the error code for codes 6 to 9
        switch ((Integer) param1[0]) {
            case 1:
                SdkClassLoaderHolder.setFlag(1024L);
                return;
            case 2:
                SdkClassLoaderHolder.setFlag(2048L);
                return;
            case 3:
                SdkClassLoaderHolder.setFlag(4096L);
                return;
            case 4:
                SdkClassLoaderHolder.setFlag(16384L);
                return;
            case 5:
                SdkClassLoaderHolder.setFlag(65536L);
                return;
            case 6:
                SdkClassLoaderHolder.stats.put("sdk_ecur1", (Integer) param1[1]);
                return;
            case 7:
                SdkClassLoaderHolder.stats.put("sdk_ecdl1", (Integer) param1[1]);
                return;
            case 8:
                SdkClassLoaderHolder.stats.put("sdk_ecv1", (Integer) param1[1]);
                return;
            case 9:
                SdkClassLoaderHolder.stats.put("sdk_ecuz1", (Integer) param1[1]);
                return;
            default:
                return;
        }
    }
}
