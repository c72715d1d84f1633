/*
 * Receives the core updater's status reports as an array and records them in shared loader state.
 * Codes 1 to 5 each set one bit flag: 8, 16, 32, 128 and 512. Codes 6 to 9 store the error code
 * from the second element under a per-stage key ending in 0. Other codes are ignored. updateCore
 * clears these flags and keys before each run, so they describe the latest attempt.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;

final class CoreStatCallback implements ValueCallback<Object[]> {
    CoreStatCallback() {
    }

    @Override
    public final void onReceiveValue(Object[] param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Object[] param1 = param;
        // param1[0] is the status code, param1[1] the error code for codes 6 to 9
        switch ((Integer) param1[0]) {
            case 1:
                SdkClassLoaderHolder.setFlag(8L);
                return;
            case 2:
                SdkClassLoaderHolder.setFlag(16L);
                return;
            case 3:
                SdkClassLoaderHolder.setFlag(32L);
                return;
            case 4:
                SdkClassLoaderHolder.setFlag(128L);
                return;
            case 5:
                SdkClassLoaderHolder.setFlag(512L);
                return;
            case 6:
                SdkClassLoaderHolder.stats.put("sdk_ecur0", (Integer) param1[1]);
                return;
            case 7:
                SdkClassLoaderHolder.stats.put("sdk_ecdl0", (Integer) param1[1]);
                return;
            case 8:
                SdkClassLoaderHolder.stats.put("sdk_ecv0", (Integer) param1[1]);
                return;
            case 9:
                SdkClassLoaderHolder.stats.put("sdk_ecuz0", (Integer) param1[1]);
                return;
            default:
                return;
        }
    }
}
