/*
 * On the core updater's exception event, schedules a restart of the same updater on the main
 * looper one minute later.
 */
package com.uc.webview.export.update;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.setup.download.Updater;

final class CoreRetryCallback implements ValueCallback {
    private int retriesLeft = 3;

    CoreRetryCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Updater loader = (Updater) param;
        // Post-decrement: the counter reads 3, 2 and 1 for three scheduled retries. A fourth
        // exception finds 0 and schedules nothing, and the count never resets.
        if (retriesLeft-- > 0) {
            new Handler(

                    Looper.getMainLooper()
            ).postDelayed(new CoreRetryTask(this, loader), 60000L);
        }
    }
}
