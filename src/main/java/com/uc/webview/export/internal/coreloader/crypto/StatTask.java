package com.uc.webview.export.internal.coreloader.crypto;

/**
 * Adds a queued count to its stat and takes it off the pending list; with replace set, the count
 * is recorded only once per pending key.
 */
public final class StatTask implements Runnable {
    final WaStatImpl owner;
    final String key;
    final int count;
    final boolean replace;

    public StatTask(WaStatImpl owner, String key, int count, boolean replace) {
        this.owner = owner;
        this.key = key;
        this.count = count;
        this.replace = replace;
    }

    @Override
    public void run() {
        if (replace && owner.getCount(key) > 0) {
            owner.pendingStats.remove(key);
            return;
        }
        owner.add(key, count);
        owner.pendingStats.remove(key);
    }
}
