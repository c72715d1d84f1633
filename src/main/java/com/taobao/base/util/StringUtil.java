package com.taobao.base.util;

public class StringUtil {
    /**
     * Null and "" are empty; " " is not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
