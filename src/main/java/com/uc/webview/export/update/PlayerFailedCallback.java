package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.uc.webview.export.setup.download.Updater;

/**
 * On the player updater's failed event, casts the value to the Updater and stops it.
 */
final class PlayerFailedCallback implements ValueCallback {
    PlayerFailedCallback() {
    }

    @Override
    public final void onReceiveValue(Object param) {
        ((Updater) param).stop();
    }
}
