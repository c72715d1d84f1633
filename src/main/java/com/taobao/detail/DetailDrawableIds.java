package com.taobao.detail;

/** Drawable ids of the detail screens, from the app R. */
public final class DetailDrawableIds {
    public static final int detail_comment_tag_red = com.taobao.aitrip.R.drawable.detail_comment_tag_red;
    public static final int detail_comment_tag_grey = com.taobao.aitrip.R.drawable.detail_comment_tag_grey;
}
