/*
 * Writes debug log lines tagged "LogUtil": the action, two spaces, then every argument followed by
 * a space.
 */
package com.taobao.app.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class LogUtil {
    private static long lastLogTime = 0L;
    private static Map<String, Map> logCache = new HashMap<String, Map>();

    public static void log(String action, Object... params) {
        String argsStr_ = joinArgs(params);
        Log.d("LogUtil", action + "  " + argsStr_);
    }

    /**
     * A null params array gives an empty string. Null elements are appended as "null", so ("a",
     * null) gives "a null ".
     */
    private static String joinArgs(Object... params) {
        StringBuffer buffer = new StringBuffer();
        if (params != null) {
            for (Object object : params) {
                buffer.append(object).append(" ");
            }
        }
        return buffer.toString();
    }

}
