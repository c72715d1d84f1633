/*
 * An event reporting a choice made in a filter tab. type says which tab kind and tabType which
 * field of it. The choice is either one string or a list of strings, depending on the constructor
 * used.
 */
package com.taobao.filter.event;

import android.app.Activity;

import com.taobao.common.event.SamePageEvent;

import java.util.List;

public class TabSelectEvent extends SamePageEvent {

    /**
     * Codes are grouped by tens: each group's base value names the tab kind and the values just
     * above it name its sub-tabs, e.g. 20 for routes and 22 for their filter.
     */
    public static final int Hotel = 1;
    public static final int Hotel_Level = 2;
    public static final int Hotel_Sort = 3;

    public static final int Travels = 10;
    public static final int Travels_New = 11;
    public static final int Travels_Scale_Continent = 12;
    public static final int Travels_Scale_Country = 13;
    public static final int Travels_Kind = 14;

    public static final int Route = 20;
    public static final int Route_Browse = 21;
    public static final int Route_Filter = 22;

    public static final int Poi = 30;
    public static final int Poi_Kind = 31;
    public static final int Poi_Filter = 32;
    public static final int Poi_Sort = 33;

    public static final int Transport = 40;
    public static final int Transport_sort = 41;
    public static final int Transport_date = 42;
    public static final int Transport_direct = 43;

    /**
     * Left false by both constructors.
     */
    public boolean dismiss;
    public int type;
    public int tabType;
    public String single;
    public List<String> multi;

    /**
     * Leaves multi null, and the list constructor below leaves single null, so a reader checks
     * which one is set.
     */
    public TabSelectEvent(int type, int tabType, String single, Activity activity) {
        super(activity);
        this.type = type;
        this.tabType = tabType;
        this.single = single;
    }

    public TabSelectEvent(int type, int tabType, List<String> multi, Activity activity) {
        super(activity);
        this.type = type;
        this.tabType = tabType;
        this.multi = multi;
    }
}
