/*
 * Holds captured log entries in a thread-safe list that LogAdapter displays. It trims the list to
 * maxEntries and filters entries by a minimum priority taken from RemoteConfig. Each change posts
 * message 1 to a main-looper handler, so the adapter refreshes on the UI thread.
 */
package com.prirovio.appex.log;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.prirovio.appex.config.RemoteConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogBuffer {
    // level 10 switches the buffer off
    private static boolean disabled = RemoteConfig.getInt("log_level_num") == 10;

    /**
     * Cap on stored entries; lowering it takes effect only at the next addEntry, which drops the
     * oldest entries.
     */
    private static int maxEntries = 1000;

    /**
     * Minimum priority that addEntry keeps; entries below it are ignored.
     */
    private static int level = RemoteConfig.getInt("log_level_num");

    /**
     * Copy-on-write list, so setLevel can remove entries while iterating and the UI thread can
     * read at the same time without ConcurrentModificationException.
     */
    private static List<LogEntry> entries = new CopyOnWriteArrayList<>();

    static LogAdapter adapter;

    private static Handler handler = new AdapterRefreshHandler(Looper.getMainLooper());

    static synchronized List<LogEntry> getEntries() {
        return entries;
    }

    public static void setMaxEntries(int max) {
        maxEntries = max;
    }

    public static void setLevel(int max) {
        if (max == 10) {
            disabled = true;
        } else {
            disabled = false;
            // Raising the level purges stored entries below it; for example, going from 3 to 5
            // drops DEBUG and INFO. Lowering it keeps everything and affects only later entries.
            if (level < max) {
                for (LogEntry entry : getEntries()) {
                    if (entry.level < max) {
                        getEntries().remove(entry);
                    }
                }
            }
            handler.sendEmptyMessage(1);
            level = max;
        }
    }

    public static synchronized void addEntry(LogEntry entry) {
        if (!disabled) {
            if (entry.level >= level) {
                getEntries().add(entry);
            }
            // Runs even when the new entry was filtered out, removing from index 0 so the oldest
            // entries go first.
            while (entries.size() > maxEntries) {
                getEntries().remove(0);
            }
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Created on the first call and kept in the static field that AdapterRefreshHandler reads.
     */
    public static RecyclerView.Adapter getAdapter() {
        if (adapter == null) {
            adapter = new LogAdapter();
        }
        return adapter;
    }

    public static synchronized void clear() {
        getEntries().clear();
        handler.sendEmptyMessage(1);
    }

}
