/*
 * When the core download succeeds, starts a new setup of the core from the updater's target
 * directory. The setup is built from the shared config that UpdateManager fills through
 * createConfig.
 */
package com.uc.webview.export.update;

import android.content.Context;
import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.loader.SetupTask;
import com.uc.webview.export.setup.download.Updater;

final class CoreSuccessCallback implements ValueCallback {
    final Context context;

    CoreSuccessCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Updater loader = (Updater) param;
        // Setup uses the application context and the load policy SPECIFIED_ONLY. Any failure is
        // swallowed, so a core that fails setup is reported nowhere from here.
        try {
            // set up the downloaded core
            new SetupTask(UpdateManager.sConfig).putOption("CONTEXT", context.getApplicationContext())
                    .putOption("loadPolicy", "SPECIFIED_ONLY").putOption("dexFilePath", (loader.getTargetDir()).getAbsolutePath()).startSetup();
        } catch (Exception ignore) {
        }
    }
}
