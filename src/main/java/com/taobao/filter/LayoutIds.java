package com.taobao.filter;

/**
 * Layout ids of the filter list screen and its rows, as the app's resource table numbers them.
 */
public final class LayoutIds {
    public static final int common_view_spots_card = com.taobao.aitrip.R.layout.common_view_spots_card;
    public static final int filter_activity_main = com.taobao.aitrip.R.layout.filter_activity_main;
    public static final int filter_route_item = com.taobao.aitrip.R.layout.filter_route_item;
    public static final int filter_search_bar = com.taobao.aitrip.R.layout.filter_search_bar;
    public static final int filter_transport_item = com.taobao.aitrip.R.layout.filter_transport_item;
}
