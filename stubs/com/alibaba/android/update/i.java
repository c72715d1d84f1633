package com.alibaba.android.update;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the update SDK's task runner (the maker's SDK is not available here): calls the
 * callback's pre step, runs the task on a background thread, and hands its result (null if it
 * threw) to the callback on the main thread.
 */
public class i {

    private d task;
    private c_2 callback;

    public static i a() {
        return new i();
    }

    public i a(d task) {
        this.task = task;
        return this;
    }

    public i a(c_2 callback) {
        this.callback = callback;
        return this;
    }

    public void a(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.a(context);
        com.alibaba.android.a.d.a(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    result = task.a(context);
                } catch (RuntimeException e) {
                    android.util.Log.w("update", "update task failed", e);
                }
                final Object done = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(context, done);
                    }
                });
            }
        });
    }

    /**
     * The file name to save a download under: the last path segment of its URL.
     */
    public static String a(String url) {
        return url == null ? null : Uri.parse(url).getLastPathSegment();
    }
}
