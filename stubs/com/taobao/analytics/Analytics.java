package com.taobao.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK behind TrackUtil: records each event ("type|page|name") in
 * memory and in the log instead of uploading it.
 */
public class Analytics {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private static String appKey;
    private static String channel;
    private static boolean debug;

    public static void init(String appKey, String channel) {
        Analytics.appKey = appKey;
        Analytics.channel = channel;
    }

    public static void setDebug(boolean debug) {
        Analytics.debug = debug;
    }

    public static void record(String type, String page, String name) {
        String event = type + "|" + page + "|" + name;
        events.add(event);
        Log.d("Analytics", event);
    }

    /**
     * The events recorded so far, oldest first.
     */
    public static List<String> getEvents() {
        return new ArrayList<String>(events);
    }
}
