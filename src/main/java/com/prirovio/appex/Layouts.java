/*
 * Screen layout ids taken from the app's generated R class, so inspector screens reference them
 * without importing the app's package; each must exist there or this will not compile.
 */
package com.prirovio.appex;

/**
 * The inspector's screen layouts.
 */
public final class Layouts {
    public static final int appex_activity_settings = com.taobao.aitrip.R.layout.appex_activity_settings;
    public static final int appex_activity_laboratory = com.taobao.aitrip.R.layout.appex_activity_laboratory;
    public static final int appex_activity_view_tree = com.taobao.aitrip.R.layout.appex_activity_view_tree;
    public static final int appex_activity_field_dump = com.taobao.aitrip.R.layout.appex_activity_field_dump;
    public static final int appex_activity_field_detail = com.taobao.aitrip.R.layout.appex_activity_field_detail;
}
