/*
 * On the player updater's success event, sends the sdk_vdls statistic and tells the shared loader
 * state that the player was updated. It passes along the context given at construction.
 */
package com.uc.webview.export.update;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.c.WaStats;

final class PlayerSuccessCallback implements ValueCallback {
    final Context context;

    PlayerSuccessCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceiveValue(Object param) {
        WaStats.send("sdk_vdls");
        SdkClassLoaderHolder.onPlayerUpdated(this.context);
    }
}
