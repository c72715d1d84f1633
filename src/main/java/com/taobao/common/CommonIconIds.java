package com.taobao.common;

/**
 * Drawable ids of the common package, pointing at the app's resources.
 */
public final class CommonIconIds {
    public static final int common_bus = com.taobao.aitrip.R.drawable.common_bus;
    public static final int common_plain = com.taobao.aitrip.R.drawable.common_plain;
    public static final int common_ship = com.taobao.aitrip.R.drawable.common_ship;
    public static final int common_train = com.taobao.aitrip.R.drawable.common_train;
    public static final int common_map_marker_icon = com.taobao.aitrip.R.drawable.common_map_marker_icon;
}
