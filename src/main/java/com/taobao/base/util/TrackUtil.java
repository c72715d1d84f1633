/*
 * Sends page and click events to Analytics and keeps one static current page name. pageAppear,
 * updatePageName2 and resetPage set it, while pageDisappear and trackClick only read it, so before
 * anything sets it both report a null page.
 */
package com.taobao.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.taobao.analytics.Analytics;

/**
 * Page and click tracking. Clicks are counted against the page that appeared last.
 */
public class TrackUtil {
    private static String currentPage;

    /**
     * The application argument is not used; only the key and channel reach Analytics.init.
     */
    public static void initAnalytics(Application application, String appKey, String channel) {
        Analytics.init(appKey, channel);
    }

    public static void turnOnDebug2() {
        Analytics.setDebug(true);
    }

    public static void pageAppear(Activity activity, String pageName) {
        currentPage = pageName;
        Analytics.record("pageAppear", pageName, activity == null ? null : activity.getClass().getSimpleName());
    }

    public static void pageAppear2(Activity activity, String pageName) {
        pageAppear(activity, pageName);
    }

    public static void pageDisappear(Activity activity) {
        // The page reported is whatever was set last, so this must run before the next pageAppear;
        // resetPage keeps that order.
        Analytics.record("pageDisappear", currentPage, activity == null ? null : activity.getClass().getSimpleName());
    }

    /**
     * Renames the current page without a new appearance.
     */
    public static void updatePageName2(Activity activity, String pageName) {
        currentPage = pageName;
        Analytics.record("updatePageName", pageName, activity == null ? null : activity.getClass().getSimpleName());
    }

    /**
     * Leaves the current page and enters pageName, e.g. on a tab switch.
     */
    public static void resetPage(Context context, String pageName) {
        // A context that is not an Activity records a null activity name in both events.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        pageDisappear(activity);
        pageAppear(activity, pageName);
    }

    public static void trackClick(String name) {
        trackClick(name, ClickType.Button);
    }

    public static void trackClick(String name, ClickType type) {
        // The event name is "click" followed by the string form of type.
        Analytics.record("click" + type, currentPage, name);
    }
}
