/*
 * Mirrors eighteen person-screen layout ids from the app-wide com.taobao.aitrip.R table, so each
 * constant equals the R value it copies and names the same resource. It shares its simple name
 * with com.taobao.filter.LayoutIds, so an import must name the com.taobao.person package to get
 * these.
 */
package com.taobao.person;

/** Layout ids of the person screens, from the app R. */
public final class LayoutIds {
    public static final int person_activity_destination_poi = com.taobao.aitrip.R.layout.person_activity_destination_poi;
    public static final int person_activity_main = com.taobao.aitrip.R.layout.person_activity_main;
    public static final int person_activity_my_info = com.taobao.aitrip.R.layout.person_activity_my_info;
    public static final int person_activity_my_routes = com.taobao.aitrip.R.layout.person_activity_my_routes;
    public static final int person_activity_setting = com.taobao.aitrip.R.layout.person_activity_setting;
    public static final int person_activity_suggestions = com.taobao.aitrip.R.layout.person_activity_suggestions;
    public static final int person_fragment_my = com.taobao.aitrip.R.layout.person_fragment_my;
    public static final int person_fragment_my_dest = com.taobao.aitrip.R.layout.person_fragment_my_dest;
    public static final int person_fragment_my_dest_poi = com.taobao.aitrip.R.layout.person_fragment_my_dest_poi;
    public static final int person_view_my_dest_child = com.taobao.aitrip.R.layout.person_view_my_dest_child;
    public static final int person_view_my_dest_group = com.taobao.aitrip.R.layout.person_view_my_dest_group;
    public static final int person_view_spots_card = com.taobao.aitrip.R.layout.person_view_spots_card;
    /**
     * HeaderChangeActivity inflates this and its view model returns it from defaultLayoutId.
     */
    public static final int person_activity_header_change = com.taobao.aitrip.R.layout.person_activity_header_change;
    /**
     * ChangeNickActivity inflates this and its view model returns it from defaultLayoutId.
     */
    public static final int person_activity_change_nick = com.taobao.aitrip.R.layout.person_activity_change_nick;
    /**
     * ChangePhoneActivity inflates this and its view model returns it from defaultLayoutId.
     */
    public static final int person_activity_change_phone = com.taobao.aitrip.R.layout.person_activity_change_phone;
    /**
     * Content of MyDestActivity, whose pager and tab views are looked up in it.
     */
    public static final int person_activity_my_dest = com.taobao.aitrip.R.layout.person_activity_my_dest;
    /**
     * Content of MyCollectTravelsActivity, which holds the RecyclerView with id list.
     */
    public static final int person_activity_my_collect_travels = com.taobao.aitrip.R.layout.person_activity_my_collect_travels;
    /**
     * Content of ComplainActivity, which holds the knowledge_rl row.
     */
    public static final int person_activity_complain = com.taobao.aitrip.R.layout.person_activity_complain;
}
