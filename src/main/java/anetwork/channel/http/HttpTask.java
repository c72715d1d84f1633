/*
 * Runs one HTTP request described by a RequestConfig, either inline through sync or on a blocking
 * thread pool through async, where call runs sync on a worker. sync repeats
 * ConnectionHelper.connect while a redirect or retry is called for, then reports the outcome
 * through onFinish. The isFinish flag is shared by the request loop, onFinish and the 20-second
 * timeout armed by onEnterQueue, so whichever finishes first delivers the finish event and stops
 * further attempts. onEnterQueue must run after future is assigned, since the timeout cancels
 * through it.
 */
package anetwork.channel.http;

import android.os.Handler;

import anetwork.channel.Response;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.aidl.adapter.ParcelableFutureResponse;
import anetwork.channel.entity.RequestConfig;
import anetwork.channel.entity.Result;
import anetwork.channel.entity.Task;
import anetwork.channel.task.DelayTaskMgr;
import anetwork.channel.util.ThreadPoolExecutorFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.common.util.TBSdkLog.LogEnable;

public class HttpTask extends Task implements Callable<Response> {

    private static final String TAG = "ANet.HttpTask";

    /**
     * Both stay 0 until onEnterQueue and onExecute set them. The wait-time log needs a nonzero
     * enterQueueTime, so only async runs log it.
     */
    private volatile long enterQueueTime;
    private volatile long executeTime;

    /*
     * 进入BlockingQueue并且已成功加入（或执行）任务,此时任务为{@link RunnableFuture}
     */
    Future<Response> future;

    private AtomicBoolean isFinish = new AtomicBoolean(false); // 任务是否完成

    private anetwork.channel.task.Task timeoutTask = null;  // 请求超时检测任务

    private final String seqNum;

    public HttpTask(RequestConfig config, ParcelableObject parcelableObject, Handler handler, ParcelableNetworkListener listener) {
        super(config, parcelableObject, handler, listener);
        // The suffixed sequence number goes to both the statistics and the repeater, so both carry
        // the same identifier.
        this.seqNum = appendSeqNo(config.getSeqNo(), "HttpTask");

        this.statistcs.setSeqNo(seqNum);
        this.repeater.setSeqNo(seqNum);
    }

    public NetworkResponse sync() {
        onExecute();
        Result result = new Result();
        // Loops until a pass needs no retry, or until isFinish is set, as the timeout does through
        // onFinish; a pass already inside connect still completes.
        while (!isFinish.get()) {

            result = ConnectionHelper.connect(this.config, this.repeater, this.statistcs);

            boolean retry = false;
            // When redirects are enabled and allowed, a redirect result skips the retry branch
            // entirely and does not raise the retry count.
            if (this.config.getFollowRedirects() && this.config.isAllowRedirect() && result.needRedirect) {  // 1.如果支持重定向 && 允许重定向 && 返回的结果需要重定向
                config.increaseRedirectTime();
                retry = true;
            } else {
                if (result.needRetry) {  // 2.抛出异常 && 该异常需要重试
                    if (this.config.isAllowRetry()) {
                        // If retry is not allowed, the recorded retry count is still refreshed,
                        // but retry stays false and the loop ends.
                        this.config.setIpRequest(false);
                        this.config.increaseRetryTime();    // 该类型请求重试次数+1
                        retry = true;   // 标志已允许重试
                    }
                    if (statistcs.getStatisticData() != null) { // 设置已重试次数
                        statistcs.getStatisticData().retryTime = this.config.getCurrentRetryTimes();
                    }

                }
            }

            // forceRetry repeats the request even when neither the redirect rule nor the retry
            // rule allowed it.
            if (result.forceRetry) {
                TBSdkLog.i(TAG, this.seqNum, "[sync]ip请求异常，自动降级到域名重试");
                retry = true;
            }

            // 标志位retry==true时，表示需要重新请求，则设置cmwap模式为false
            if (retry && NetworkStatusHelper.getStatus().isMobile() && NetworkStatusHelper.getNetType().equals("cmwap")) {
                NetworkStatusHelper.isCMWapIpRequest = false;
            }

            if (!retry) {
                break;
            }
        }

        // Also runs when the timeout already finished the task; the compare-and-set in onFinish
        // then makes this call a no-op.
        onFinish(result.httpCode);

        NetworkResponse networkResponse = new NetworkResponse(result.httpCode, result.out, result.header);
        networkResponse.setStatisticData(statistcs.getStatisticData());
        return networkResponse;
    }

    @Override
    public Response call() {
        return sync();
    }

    public ParcelableFuture async() {
        ThreadPoolExecutor executor = ThreadPoolExecutorFactory.getBlockingThreadPoolExecutor();
        try {
            // If submit throws, future stays null, onEnterQueue is skipped and no timeout is
            // armed.
            future = executor.submit(this);
            // called onEnterQueue after this.future is initialized
            this.onEnterQueue();
        } catch (Exception e) {
            TBSdkLog.w(TAG, "submit task error:", e);
        }
        return new ParcelableFutureResponse(future);
    }

    /*
     * call after the task is done or canceled.
     */
    // 移除Timertask, 回调listener
    void onFinish(int httpCode) {
        // Only the first caller, whether the request loop or the timeout, cancels the timer and
        // sends the finish event to statistics and repeater.
        if (isFinish.compareAndSet(false, true)) {
            if (timeoutTask != null) {
                DelayTaskMgr.removeTask(timeoutTask);
            }
            DefaultFinishEvent finishEvent = new DefaultFinishEvent(httpCode, statistcs.getStatisticData());
            statistcs.onFinish(finishEvent, true);
            repeater.onFinish(finishEvent);

            if (TBSdkLog.isLogEnable(LogEnable.DebugEnable)) {
                TBSdkLog.d(TAG, this.seqNum, "[onFinish] statusCode: " + httpCode);
            }
        }
    }

    /*
     * call when task enter blockingQueue
     * notice: call this method after this.future is initialized
     */
    public void onEnterQueue() {
        this.enterQueueTime = System.currentTimeMillis();
        if (future != null) {
            this.timeoutTask = new anetwork.channel.task.Task(new Runnable() {
                @Override
                public void run() {
                    // Fires 20000 ms after queueing. It does nothing once the future is done or a
                    // response was recorded; otherwise it interrupts the worker and finishes with
                    // code -14.
                    if (!future.isDone() && !statistcs.isRequestResponsed) {
                        future.cancel(true);
                        HttpTask.this.onFinish(-14);
                    }
                }
            });
            DelayTaskMgr.sendTaskDelayed(timeoutTask, 20000L);
        }
    }

    public void onExecute() {
        this.executeTime = System.currentTimeMillis();
        if (TBSdkLog.isLogEnable(LogEnable.DebugEnable) && this.enterQueueTime != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(" enterQueueTime=").append(this.enterQueueTime).append(" executeTime=")
                    .append(this.executeTime).append(" waitTime=").append(this.executeTime - this.enterQueueTime)
                    .append(" url=").append(this.config.getOrigUrl());
            TBSdkLog.d(TAG, this.seqNum, builder.toString());
        }
    }
}
