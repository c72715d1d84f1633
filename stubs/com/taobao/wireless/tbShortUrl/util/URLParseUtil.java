package com.taobao.wireless.tbShortUrl.util;

/** Stand-in for the short-URL SDK's URL helper. */
public class URLParseUtil {
    /** The URL without its query and fragment. */
    public static String getURLWitchOutParam(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = query;
        if (fragment >= 0 && fragment < end) end = fragment;
        return url.substring(0, end);
    }
}
