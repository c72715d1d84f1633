package com.taobao.route;

/**
 * Drawable ids of the route screens, as the app R holds them.
 */
public final class RouteDrawables {
    public static final int route_poi_not_want_selector = com.taobao.aitrip.R.drawable.route_poi_not_want_selector;
}
