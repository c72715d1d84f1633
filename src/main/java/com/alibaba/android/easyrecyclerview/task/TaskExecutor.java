package com.alibaba.android.easyrecyclerview.task;

/**
 * Runs page loads away from the main thread.
 */
public interface TaskExecutor {

    void addTask(String taskId, Runnable task);
}
