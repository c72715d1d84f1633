/*
 * Reads a query parameter from a URI, returning the given default when the URI or name is null or
 * the parameter is absent.
 */
package com.taobao.app.util;

import android.net.Uri;

public class UriUtil {
    /**
     * 获取uri上的指定参数
     * 
     * @param defaultParamVal 当值不存在的时候 返回
     * @return String
     */
    public static String getQueryParamOrDefault(Uri uri, String paramName, String defaultParamVal) {
        // An empty value such as "?k=" is not null, so the empty string is returned rather than
        // the default.
        if (null == paramName || null == uri || uri.getQueryParameter(paramName) == null) {
            return defaultParamVal;
        } else {
            return uri.getQueryParameter(paramName);
        }
    }
}
