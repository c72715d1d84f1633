package com.taobao.common;

/**
 * Styleable attributes of the common views, pointing at the app's resources.
 */
public final class Styleable {
    public static final int[] EasyRatingBar = com.taobao.aitrip.R.styleable.EasyRatingBar;
    public static final int EasyRatingBar_isIndicator = com.taobao.aitrip.R.styleable.EasyRatingBar_isIndicator;
}
