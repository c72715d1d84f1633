/*
 * HandlerThread that runs one task on its own looper. Once the looper is prepared, the task is
 * posted to it, so the task runs on this thread after start().
 */
package com.uc.webview.export.loader;

import android.os.Handler;
import android.os.HandlerThread;

import com.pnf.dex2jar0;

final class LooperThread extends HandlerThread{

    final Runnable task;
    LooperThread(String name,Runnable task) {
        super(name);
        this.task = task;
    }

    @Override
    protected final void onLooperPrepared() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Handler handler = new Handler(getLooper());
        handler.post(this.task);
    }
}
