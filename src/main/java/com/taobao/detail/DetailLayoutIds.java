/*
 * Groups the layout ids used by the detail screens as int constants taken from
 * com.taobao.aitrip.R.layout. Detail code reaches them through this class in its own package
 * instead of importing the app R directly.
 */
package com.taobao.detail;

/** Layout ids of the detail screens, from the app R. */
public final class DetailLayoutIds {
    /**
     * Each constant has the same name as its layout resource. Renaming or deleting the resource
     * file fails compilation of this class, not at run time.
     */
    public static final int detail_activity_big_image = com.taobao.aitrip.R.layout.detail_activity_big_image;
    public static final int detail_activity_comments = com.taobao.aitrip.R.layout.detail_activity_comments;
    public static final int detail_activity_main = com.taobao.aitrip.R.layout.detail_activity_main;
    public static final int detail_activity_poi_description = com.taobao.aitrip.R.layout.detail_activity_poi_description;
    public static final int detail_activity_poi_detail = com.taobao.aitrip.R.layout.detail_activity_poi_detail;
    public static final int detail_activity_rate = com.taobao.aitrip.R.layout.detail_activity_rate;
    /**
     * detail_big_map and detail_big_map_tip are two separate layout resources, each with its own
     * id.
     */
    public static final int detail_big_map = com.taobao.aitrip.R.layout.detail_big_map;
    public static final int detail_big_map_tip = com.taobao.aitrip.R.layout.detail_big_map_tip;
    /**
     * The detail_hotel entries each name a distinct layout. A new hotel layout needs its own
     * constant added here before detail code can use it this way.
     */
    public static final int detail_hotel = com.taobao.aitrip.R.layout.detail_hotel;
    public static final int detail_hotel_comment_tag = com.taobao.aitrip.R.layout.detail_hotel_comment_tag;
    public static final int detail_hotel_price = com.taobao.aitrip.R.layout.detail_hotel_price;
    public static final int detail_hotel_score_item = com.taobao.aitrip.R.layout.detail_hotel_score_item;
    public static final int detail_hotel_service = com.taobao.aitrip.R.layout.detail_hotel_service;
    public static final int detail_hotel_service_item = com.taobao.aitrip.R.layout.detail_hotel_service_item;
    public static final int detail_services_item = com.taobao.aitrip.R.layout.detail_services_item;
    public static final int detail_view_big_image = com.taobao.aitrip.R.layout.detail_view_big_image;
    public static final int detail_view_comment = com.taobao.aitrip.R.layout.detail_view_comment;
}
