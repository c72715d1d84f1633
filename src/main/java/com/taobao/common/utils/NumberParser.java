/*
 * Parses integers from strings, logging the input and falling back to the caller's default when
 * parsing fails.
 */
package com.taobao.common.utils;

import com.taobao.base.log.LogUtil;

public class NumberParser {
    public static int parseIntOrDefault(String numStr, int def) {
        int result = def;
        try {
            // Any exception, including one from null input or overflow, keeps def; "3000000000"
            // gives def here but parses in parseLongOrDefault.
            result = Integer.parseInt(numStr);
        } catch (Exception e) {
            LogUtil.error("无法解析：" + numStr);
        }
        return result;
    }
    public static long parseLongOrDefault(String numStr, long def) {
        long result = def;
        try {
            result = Long.parseLong(numStr);
        } catch (Exception e) {
            LogUtil.error("无法解析：" + numStr);
        }
        return result;
    }
}
