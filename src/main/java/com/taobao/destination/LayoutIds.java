/*
 * Groups the layout ids of the destination screens and list items as int constants taken from
 * com.taobao.aitrip.R.layout. Code in this package reaches them through this one class.
 */
package com.taobao.destination;

/**
 * Layout ids of the destination screens, as the app's resource table numbers them.
 */
public final class LayoutIds {
    /**
     * Each field aliases the field of the same name in com.taobao.aitrip.R.layout. Renaming or
     * removing a layout resource breaks compilation here.
     */
    public static final int activity_dest_home = com.taobao.aitrip.R.layout.activity_dest_home;
    public static final int activity_dest_select = com.taobao.aitrip.R.layout.activity_dest_select;
    public static final int activity_poilist = com.taobao.aitrip.R.layout.activity_poilist;
    public static final int activity_tips = com.taobao.aitrip.R.layout.activity_tips;
    public static final int dest_activity_travels_list = com.taobao.aitrip.R.layout.dest_activity_travels_list;
    public static final int destination_area_list_item = com.taobao.aitrip.R.layout.destination_area_list_item;
    public static final int destination_city_list_item = com.taobao.aitrip.R.layout.destination_city_list_item;
    public static final int destination_tips_list_item = com.taobao.aitrip.R.layout.destination_tips_list_item;
}
