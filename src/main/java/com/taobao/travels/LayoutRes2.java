/*
 * Re-exposes five screen layout ids of the app's generated R class under the travels package; each
 * constant equals the R.layout field of the same name, one of them from the common set.
 */
package com.taobao.travels;

/** Layout ids of the travel note screens, from the app R. */
public final class LayoutRes2 {
    public static final int common_view_spots_card = com.taobao.aitrip.R.layout.common_view_spots_card;
    public static final int travels_activity_author_articles = com.taobao.aitrip.R.layout.travels_activity_author_articles;
    public static final int travels_activity_comments = com.taobao.aitrip.R.layout.travels_activity_comments;
    public static final int travels_activity_one_key_route = com.taobao.aitrip.R.layout.travels_activity_one_key_route;
    public static final int travels_activity_spots_list = com.taobao.aitrip.R.layout.travels_activity_spots_list;
}
