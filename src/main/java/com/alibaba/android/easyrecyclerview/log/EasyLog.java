/*
 * Static logging switch for the list widget: verbose, debug and warning lines go out only when
 * enabled, errors always, all under the tag of the current LogConfig.
 */
package com.alibaba.android.easyrecyclerview.log;

import android.util.Log;

/**
 * Log of the list widget. Nothing is written while it is disabled (the default), except errors.
 */
public final class EasyLog {

    /**
     * Off until setEnabled(true); shared by every caller in the process.
     */
    private static boolean enabled;
    private static LogConfig logConfig = new LogConfig();

    public static void setEnabled(boolean enabled) {
        EasyLog.enabled = enabled;
    }

    public static void setLogConfig(LogConfig logConfig) {
        EasyLog.logConfig = logConfig;
    }

    public static void log(String msg) {
        if (enabled) {
            Log.v(logConfig.tag, msg);
        }
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d(logConfig.tag, msg);
        }
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(logConfig.tag, msg);
        }
    }

    /**
     * Errors skip the switch so failures still show with logging off.
     */
    public static void error(String msg) {
        Log.e(logConfig.tag, msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e(logConfig.tag, msg, t);
    }
}
