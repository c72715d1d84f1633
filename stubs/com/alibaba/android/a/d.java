package com.alibaba.android.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the update SDK's background executor (the maker's SDK is not available here): runs
 * each task on a shared pool of daemon threads.
 */
public class d {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "update-task");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void a(Runnable task) {
        POOL.execute(task);
    }
}
