/*
 * Re-exports seven layout ids of the home screens and their list rows, each constant copied from
 * the app-wide com.taobao.aitrip.R layout table, so every value equals the R id it names.
 */
package com.taobao.home;

/**
 * Layouts of the home module.
 */
public class HomeResources {
    public static final int fragment_home = com.taobao.aitrip.R.layout.fragment_home;
    public static final int fragment_new_home = com.taobao.aitrip.R.layout.fragment_new_home;
    public static final int home_item_header = com.taobao.aitrip.R.layout.home_item_header;
    public static final int home_list_item = com.taobao.aitrip.R.layout.home_list_item;
    public static final int home_feeds_item = com.taobao.aitrip.R.layout.home_feeds_item;
    public static final int home_banner_item = com.taobao.aitrip.R.layout.home_banner_item;
    public static final int home_vbanner_item = com.taobao.aitrip.R.layout.home_vbanner_item;
}
