/*
 * Thin wrappers over android.util.Log at debug, info and error levels. Calls without a tag pass
 * "AiTrip" to the tagged form.
 */
package com.taobao.base.log;

import android.util.Log;

/**
 * App log. Without a tag, messages go under "AiTrip".
 */
public class LogUtil {
    private static final String TAG = "AiTrip";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        // String.valueOf makes a null message log as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
