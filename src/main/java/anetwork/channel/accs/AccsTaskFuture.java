/*
 * Future returned in async mode, when results reach the listener through the repeater. Only
 * cancellation is supported: cancel ends the task with -5, while isDone and both get methods throw
 * a RuntimeException.
 */
package anetwork.channel.accs;

import anetwork.channel.Response;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * accs服务器返回结果，可结束任务
 */
public class AccsTaskFuture implements Future<Response> {
    private AccsTask accsTask;
    private boolean isCanceled;

    public AccsTaskFuture(AccsTask accsTask) {
        this.accsTask = accsTask;
    }

    /**
     * support cancel request
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns true even when the task had already finished and cancelTask did nothing.
        accsTask.cancelTask();
        isCanceled = true;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return isCanceled;
    }

    @Override
    public boolean isDone() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Response get() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Response get(long timeout, TimeUnit unit) {
        throw new RuntimeException("NOT SUPPORT!");
    }
}
