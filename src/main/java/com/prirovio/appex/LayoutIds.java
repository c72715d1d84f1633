/*
 * Row layout ids copied from the app's generated R class so inspector code can name them in its
 * own package.
 */
package com.prirovio.appex;

/**
 * The inspector's list row layouts.
 */
public final class LayoutIds {
    public static final int appex_field_dump_item = com.taobao.aitrip.R.layout.appex_field_dump_item;
    public static final int appex_field_detail_item = com.taobao.aitrip.R.layout.appex_field_detail_item;
    public static final int appex_view_tree_item = com.taobao.aitrip.R.layout.appex_view_tree_item;
}
