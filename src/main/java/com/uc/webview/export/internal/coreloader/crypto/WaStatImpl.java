package com.uc.webview.export.internal.coreloader.crypto;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the SDK's stat events by key. Counts with an explicit value are queued as pending and
 * added on the handler's thread.
 */
public class WaStatImpl {
    public static WaStatImpl instance = new WaStatImpl();

    public final Map<String, Integer> pendingStats = new ConcurrentHashMap<String, Integer>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> counts = new HashMap<String, Integer>();

    public void send(String key) {
        add(key, 1);
    }

    synchronized void add(String key, int count) {
        Integer old = counts.get(key);
        counts.put(key, old == null ? count : old + count);
    }

    public synchronized int getCount(String key) {
        Integer count = counts.get(key);
        return count == null ? 0 : count;
    }
}
