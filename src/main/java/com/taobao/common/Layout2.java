/*
 * Copies twelve of the app's R.layout ids into constants of this package, each with the name of
 * its layout resource; nothing here holds a value of its own.
 */
package com.taobao.common;

/**
 * Layout ids of the common package, pointing at the app's resources.
 */
public final class Layout2 {
    /**
     * Each line refers to the app's R class by name, so renaming or removing a layout resource
     * stops this class compiling until the matching constant changes too.
     */
    public static final int common_activity = com.taobao.aitrip.R.layout.common_activity;
    public static final int common_activity_base_webview = com.taobao.aitrip.R.layout.common_activity_base_webview;
    public static final int common_activity_main = com.taobao.aitrip.R.layout.common_activity_main;
    public static final int common_base_action_bar = com.taobao.aitrip.R.layout.common_base_action_bar;
    public static final int common_dialog_bottom_grid = com.taobao.aitrip.R.layout.common_dialog_bottom_grid;
    public static final int common_loading_layout = com.taobao.aitrip.R.layout.common_loading_layout;
    public static final int common_picker_pickerview_options = com.taobao.aitrip.R.layout.common_picker_pickerview_options;
    public static final int common_picker_pickerview_time = com.taobao.aitrip.R.layout.common_picker_pickerview_time;
    public static final int common_toast_layout = com.taobao.aitrip.R.layout.common_toast_layout;
    public static final int common_view_bottom_grid = com.taobao.aitrip.R.layout.common_view_bottom_grid;
    public static final int common_view_spots_card = com.taobao.aitrip.R.layout.common_view_spots_card;
    public static final int common_view_travles_item = com.taobao.aitrip.R.layout.common_view_travles_item;
}
