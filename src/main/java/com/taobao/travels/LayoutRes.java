/*
 * Re-exposes eight travel note layout ids of the app's generated R class under the travels
 * package. Each constant holds the same int as the R.layout field of the same name, so code in
 * this package can use them without importing the app's R.
 */
package com.taobao.travels;

/** Layout ids of the travel note rows and dialogs, from the app R. */
public final class LayoutRes {
    /**
     * Each value stays valid only as long as the layout resource of the same name exists in the
     * app.
     */
    public static final int travels_dialog_select_area = com.taobao.aitrip.R.layout.travels_dialog_select_area;
    public static final int travels_view_author_info = com.taobao.aitrip.R.layout.travels_view_author_info;
    public static final int travels_view_comments = com.taobao.aitrip.R.layout.travels_view_comments;
    public static final int travels_view_one_key_select_area = com.taobao.aitrip.R.layout.travels_view_one_key_select_area;
    public static final int travels_view_onekey_area = com.taobao.aitrip.R.layout.travels_view_onekey_area;
    public static final int travels_view_onekey_spots_child = com.taobao.aitrip.R.layout.travels_view_onekey_spots_child;
    public static final int travels_view_onekey_spots_group = com.taobao.aitrip.R.layout.travels_view_onekey_spots_group;
    public static final int travels_view_spots_group = com.taobao.aitrip.R.layout.travels_view_spots_group;
}
