package com.taobao.base.util;

import android.net.Uri;

public class ImageUtil {
    /**
     * Asks the image server for a copy of width x height pixels times scale, as a "_WxH.jpg"
     * suffix: "http://a/b.jpg" at 52 x 52, scale 1 gives "http://a/b.jpg_52x52.jpg". A null or
     * relative uri, or a size of 0, is returned as it is.
     */
    public static Uri buildScaledUri(int width, int height, Uri uri, float scale) {
        if (uri == null || uri.getScheme() == null || !uri.getScheme().startsWith("http") || width <= 0 || height <= 0) {
            return uri;
        }
        return Uri.parse(uri.toString() + "_" + (int) (width * scale) + "x" + (int) (height * scale) + ".jpg");
    }

    public static Uri buildScaledUri(int width, int height, String url, float scale) {
        return buildScaledUri(width, height, url == null ? null : Uri.parse(url), scale);
    }
}
