/*
 * Runs the core setup for a SetupTask host. It picks the cooperation mode, creates the core
 * instance, fires the host's success and finish callbacks, and stores the instance and status in
 * SdkClassLoaderHolder. Any Throwable is caught into error, and finished is set on every exit, so
 * a caller checks finished and then error. A run after finished is set returns at once without
 * touching error.
 */
package com.uc.webview.export.loader;

import android.content.Context;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.coreloader.CoreBridge;
import com.uc.webview.export.internal.c.CoreInstance;

final class InitTask implements Runnable {
    @Override
    public final void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        boolean cooperation = false;
        // Slots 2 and 3 of the host's callback array are read here. Either may be null, and each
        // is invoked with the host. Exceptions thrown by the callbacks are ignored.
        ValueCallback initSuccessCb = host.mEventCallbacks[2];
        ValueCallback initFinishCb = host.mEventCallbacks[3];
        try {
            if (finished)
                return;
            CookieSyncManager.createInstance(mContext);

            // A force mode of -1 chooses automatically: ICS or later plus a passing GL check. A
            // mode of 1 forces cooperation on. Any other value leaves it false.
            if (SdkClassLoaderHolder.getForceUcMode() == -1)
                cooperation = SetupTask.sIcsOrLater
                        && WebViewUtils.isGlSupported();
            else if (SdkClassLoaderHolder.getForceUcMode() == 1)
                cooperation = true;

            CoreInstance coreInstance = CoreBridge.createCoreInstance(mContext , cooperation,false);
            coreInstance.setUpdateListener(new LocationHolder(host,mContext));

            if (null != initSuccessCb) {
                try {
                    initSuccessCb.onReceiveValue(host);
                } catch (Throwable e) {
                }
            }

            // This check runs after the success callback has fired. So a rejected switch still
            // reports success, then sets error, and the finish callback never runs.
            if (SdkClassLoaderHolder.isSwitching()
                    && !SdkClassLoaderHolder.disableSharedClassLoader
                    && SdkClassLoaderHolder.getCoreType() == 2) {
                throw new RuntimeException("Init success but disallow switch to UC from android.");
            }

            if (SdkClassLoaderHolder.isSwitching()
                    && SdkClassLoaderHolder.getCoreType() == 2) {
                SdkClassLoaderHolder.setFlag(4L);
                SdkClassLoaderHolder.stats.remove("sdk_eci");
            } else
                SdkClassLoaderHolder.clearFlag(4L);

            SdkClassLoaderHolder.coreInstance = coreInstance;
            SdkClassLoaderHolder.setCoreVersion(CoreBridge.getInitStatus().intValue());
            if (null != initFinishCb) {
                try {
                    initFinishCb.onReceiveValue(host);
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
            error = e;
        } finally {
            finished = true;
        }
    }

    final SetupTask host;
    final Context mContext;
    public boolean           finished;
    public Throwable         error;

    InitTask(SetupTask host, Context ctx) {
        this.host = host;
        mContext = ctx;
        finished = false;
    }
}
