package com.alibaba.android.easyrecyclerview.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task on a small shared thread pool.
 */
public class DefaultTaskExecutor implements TaskExecutor {

    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    @Override
    public void addTask(String taskId, Runnable task) {
        executor.execute(task);
    }
}
