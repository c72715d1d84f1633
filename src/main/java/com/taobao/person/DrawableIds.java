package com.taobao.person;

/** Drawable ids of the person screens, from the app R. */
public final class DrawableIds {
    public static final int common_header_background = com.taobao.aitrip.R.drawable.common_header_background;
    public static final int common_login_header = com.taobao.aitrip.R.drawable.common_login_header;
}
