package com.taobao.base.util;

import android.net.Uri;

import com.alibaba.android.anyimageview.ResizeUrlHelper;

public class ImageUtil {
    /**
     * The image server's copy that covers width x height pixels times scale (the size suffix of
     * ResizeUrlHelper): "http://a/b.jpg" at 52 x 52, scale 1 gives "http://a/b.jpg_60x60.jpg". A
     * null uri stays null.
     */
    public static Uri buildScaledUri(int width, int height, Uri uri, float scale) {
        if (uri == null) {
            return null;
        }
        return Uri.parse(ResizeUrlHelper.buildResizedUrl(uri.toString(), (int) (width * scale), (int) (height * scale)));
    }

    public static Uri buildScaledUri(int width, int height, String url, float scale) {
        return buildScaledUri(width, height, url == null ? null : Uri.parse(url), scale);
    }
}
