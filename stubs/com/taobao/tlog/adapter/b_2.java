package com.taobao.tlog.adapter;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the log upload SDK's exception reporter (under the name the tree calls): keeps and
 * logs each report it is handed.
 */
public class b_2 {
    public static final List<Map<String, Object>> reports = new ArrayList<>();

    public static synchronized void a(Context context, Map<String, Object> logInfo) {
        reports.add(logInfo);
        Log.i("tlog", "report " + logInfo);
    }
}
