/*
 * Handler bound to the looper given at construction and used as the target of the message handed
 * to delegates in onCreateWindow; it ignores every message.
 */
package com.uc.webview.export.internal.delegate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainLooperHandler extends Handler {
    final ChromeClientAdapter owner;

    MainLooperHandler(ChromeClientAdapter chromeClientAdapter, Looper looper) {
        super(looper);
        this.owner = chromeClientAdapter;
    }

    @Override
    public final void handleMessage(Message message) {
    }
}
