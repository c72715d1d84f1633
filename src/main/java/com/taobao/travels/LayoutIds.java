package com.taobao.travels;

/** Layout id of the travel note reader, from the app R. */
public final class LayoutIds {
    public static final int travels_activity_detail = com.taobao.aitrip.R.layout.travels_activity_detail;
}
