/*
 * Collects the whole response for a caller that waits on it. The task calls setHeader, writeData
 * and setHttpCode as the response arrives, and finally onFinish. onFinish moves the buffered body
 * into the result and counts down the single-use latch, which releases get(timeout, unit).
 */
package anetwork.channel.accs;

import anetwork.channel.Response;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.entity.Result;
import anetwork.channel.statist.StatisticData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SyncAccsTaskFuture implements Future<Response>{

    private AccsTask accsTask;
    private boolean isCanceled;
    private boolean isDone;
    private StatisticData statisticData;
    private ByteArrayOutputStream bos;
    private Result result;
    /**
     * Set to a count of one, so one onFinish releases every waiter, and each later get returns at
     * once.
     */
    private CountDownLatch countDownLatch;

    public SyncAccsTaskFuture(AccsTask accsTask) {
        this.countDownLatch = new CountDownLatch(1);
        this.result = new Result();
        this.accsTask = accsTask;
    }

    /**
     * support cancel request
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Ends the task with -5 unless it has already finished; the task's onFinish then releases
        // any waiter.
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
        return isDone;
    }

    @Override
    public Response get() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Response get(long timeout, TimeUnit unit) throws InterruptedException {
        // On timeout the response carries -22, the task's own timeout code.
        boolean finished = countDownLatch.await(timeout,unit);
        // Headers already set are returned even after a timeout; the body is filled in only by
        // onFinish.
        NetworkResponse networkResponse = new NetworkResponse(finished ? result.httpCode : -22,result.out,result.header);
        networkResponse.setStatisticData(statisticData);
        return networkResponse;
    }

    public void setHttpCode(int statusCode) {
        result.httpCode = statusCode;
    }

    public void setHeader(Map<String, List<String>> responseHeaders) {
        result.header = responseHeaders;
    }

    /**
     * The buffer is created on the first write, so a response with no body leaves result.out
     * untouched; writes append, so chunks keep their order.
     */
    public void writeData(byte[] data, int length){
        if(bos == null){
            bos = new ByteArrayOutputStream(1024);
        }
        bos.write(data,0,length);
    }

    /**
     * Must come last from the task: it copies the buffered bytes and only then opens the latch, so
     * a released get sees the full body and code.
     */
    public void onFinish(StatisticData statisticData) {
        this.statisticData = statisticData;


        if(bos != null){
            result.out = bos.toByteArray();
        }
        isDone = true;
        countDownLatch.countDown();
    }
}
