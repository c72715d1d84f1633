package com.prirovio.appex.util;

import android.util.Log;

/**
 * The inspector's own log lines, under the tag "AppEx".
 */
public class Log2 {
    private static final String TAG = "AppEx";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugTagged(String tag, String message, Throwable tr) {
        Log.d(tag, message, tr);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
