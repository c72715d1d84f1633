package com.prirovio.appex.jsonrpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued for a peer, run in order when drained.
 */
public class RpcPool {
    private final List<Runnable> pending = new ArrayList<>();

    public void drain() {
        List<Runnable> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
