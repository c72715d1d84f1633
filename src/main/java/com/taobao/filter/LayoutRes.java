package com.taobao.filter;

/**
 * Layout ids of the filter rows and tabs, as the app's resource table numbers them.
 */
public final class LayoutRes {
    public static final int filter_hotel_item = com.taobao.aitrip.R.layout.filter_hotel_item;
    public static final int filter_multi_item = com.taobao.aitrip.R.layout.filter_multi_item;
    public static final int filter_route_filter_item = com.taobao.aitrip.R.layout.filter_route_filter_item;
    public static final int filter_tab_item = com.taobao.aitrip.R.layout.filter_tab_item;
}
