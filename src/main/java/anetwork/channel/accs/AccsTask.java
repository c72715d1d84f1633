/*
 * Runs one request over an ACCS session and reports its outcome through either a
 * SyncAccsTaskFuture or the repeater. async picks the future, submits doRequest to a thread pool
 * and arms a timeout. doRequest gets a session, builds the headers and sends the request. The
 * response callback then feeds status, headers and body chunks to the chosen sink. The atomic
 * isFinish flag is shared by the callbacks, the timeout task and cancelTask, so once the task has
 * finished, later events are ignored.
 */
package anetwork.channel.accs;

import android.os.Handler;

import anet.channel.ChannelContext;
import anet.channel.HttpMethod;
import anet.channel.NoNetworkException;
import anet.channel.NoStrategyException;
import anet.channel.ResponseCallback;
import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.entity.SessionParams;
import anet.channel.session.DefaultSession;

import anetwork.channel.Header;
import anetwork.channel.Response;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.aidl.adapter.ParcelableFutureResponse;
import anetwork.channel.anet.ErrorFutureResponse;
import anetwork.channel.anet.ResponseHelper;
import anetwork.channel.bytes.ByteArray;
import anetwork.channel.entity.RequestConfig;
import anetwork.channel.entity.Task;
import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.task.DelayTaskMgr;
import anetwork.channel.util.ThreadPoolExecutorFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.common.util.TBSdkLog;

import static mtopsdk.common.util.TBSdkLog.LogEnable.DebugEnable;
import static mtopsdk.common.util.TBSdkLog.LogEnable.ErrorEnable;
import static mtopsdk.common.util.TBSdkLog.LogEnable.InfoEnable;
import static mtopsdk.common.util.TBSdkLog.LogEnable.WarnEnable;

/**
 * accs服务器请求-task
 */
public class AccsTask extends Task {
    private static final String TAG = "ANet.AServerTask";
    /**
     * Handle of the pool job running doRequest; the timeout task cancels it with interruption.
     */
    Future<?> taskFuture; //任务结果
    /**
     * Delayed task that ends the request with -22; onFinish removes it.
     */
    private anetwork.channel.task.Task timeoutTask; //timeout任务
    /**
     * Set in onResponseCode when the content encoding is gzip; compressed chunks are then buffered
     * in gzipStream and only unzipped after the last chunk.
     */
    boolean bGZip = false;
    ByteArrayOutputStream gzipStream = null;
    ByteArrayOutputStream traceStream = null;
    /**
     * Counts received chunks; 0 means the next chunk is the first, which starts the trace stream.
     */
    int dataChunkIndex = 0;
    /**
     * Body length parsed from the response headers, passed to the repeater as the expected total.
     */
    int contentLength = 0;
    int dataReceived = 0;
    /**
     * A failed session lookup records its error code here, but the request still goes out on a
     * DefaultSession, so a later response code overwrites it; onDataReceive finishes with this
     * value.
     */
    int statusCode = 0;
    Future<Response> futureResponse = null;
    AtomicBoolean isFinish = new AtomicBoolean(false);
    /**
     * Chosen once in the constructor: true when there is no listener or the listener state has all
     * five low bits (0x1f) clear. If reading that state throws, the task stays in async mode.
     * Every callback checks this flag to decide whether results go to the SyncAccsTaskFuture or to
     * the repeater.
     */
    boolean isSync = false;
    final String seqNum;

    public AccsTask(RequestConfig config,
                    ParcelableObject stub,
                    Handler handler, ParcelableNetworkListener listener) {
        super(config, stub, handler, listener);

        // The same tag is handed to the statistics and the repeater, so every record of this task
        // carries it.
        seqNum = appendSeqNo(config.getSeqNo(), "AServerTask");
        statistcs.setSeqNo(seqNum);
        repeater.setSeqNo(seqNum);

        try {
            if (listener == null
                    || ((listener.getListenerState() & 0x1f) == 0)) {
                isSync = true;
            }
        } catch (Exception e) {
        }

    }

    /**
     * 触发请求
     */
    public ParcelableFuture async() {
        if (TBSdkLog.isLogEnable(InfoEnable)) {
            TBSdkLog.i(TAG, seqNum, "[async] AServer request. Url=" + config.getOrigUrl().toString());
        }
        //网络不可用
        if (!NetworkStatusHelper.isNetworkAvailable()) {
            //no network
            if (TBSdkLog.isLogEnable(InfoEnable)) {
                TBSdkLog.i(TAG, seqNum, "[async]network unavailable " + NetworkStatusHelper.getNetworkDetail());
            }
            // With no network, the task neither starts a worker nor arms a timeout; the caller
            // gets a future that already holds error -2.
            futureResponse = new ErrorFutureResponse(-2, this.repeater, statistcs);
        } else {
            // The future is set before the worker starts, so a request that fails at once still
            // finds it when it finishes.
            if (isSync) {
                futureResponse = new SyncAccsTaskFuture(this);
            } else {
                futureResponse = new AccsTaskFuture(this);
            }
            taskFuture = ThreadPoolExecutorFactory.getNonBlockingThreadPoolExecutor().submit(
                    new Runnable() {

                        public void run() {
                            doRequest();
                        }
                    });
            // The timeout is armed after the submit, so it covers the session lookup as well as
            // the transfer; it fires after a delay of 20000.
            commitTimeoutTask();//add timeout task
        }
        return new ParcelableFutureResponse(futureResponse);
    }


    /**
     * 执行发起请求
     */
    final void doRequest() {
        statistcs.onStarted();
        // On failure the lookup returns null after recording an error code, and a plain
        // DefaultSession for the configured host is used instead.
        Session session = tryGetSession();
        if (session == null) {
            //if session is null, then get none-session
            session = new DefaultSession(ChannelContext.getContext(), new SessionParams(config.getHost(), seqNum, null));
        }
        if (TBSdkLog.isLogEnable(InfoEnable)) {
            TBSdkLog.i(TAG, seqNum,"session:"+ session.toString());
        }
        // Any method other than exactly "GET" is sent as POST, so "PUT" or "get" both become POST.
        HttpMethod httpMethod = "GET".equals(config.getMethod()) ? HttpMethod.GET : HttpMethod.POST;
        Map<String, String> reqHeaders = new HashMap<String, String>();
        // When a header name repeats, the map keeps only its last value.
        for (Header headerItem : config.getHeaders()) {
            reqHeaders.put(headerItem.getName(), headerItem.getValue());
        }
        if (TBSdkLog.isLogEnable(InfoEnable)) {
            TBSdkLog.i(TAG, seqNum, "[doRequest] request heads: " + reqHeaders.toString());
        }
        sendRequest(session, httpMethod, reqHeaders);

        TBSdkLog.i(TAG, seqNum, "[doRequest] send request. ");
    }

    private Session tryGetSession() {
        try {
            long startTime = System.nanoTime();
            // Asks SessionCenter for a session for the original URL, using the configured connect
            // timeout.
            Session session = SessionCenter.getInstance().get(config.getOrigUrl().toString(), config.getConnectTimeout());

            if (TBSdkLog.isLogEnable(DebugEnable)) {
                TBSdkLog.d(TAG, seqNum, "[tryGetSession] get session cost: " + (System.nanoTime() - startTime) / 1000000);
            }
            // Only a successful lookup is counted as connected.
            statistcs.onConnected();
            return session;
        } catch (NoNetworkException e) {
            //no network
            statusCode = -2;
            statistcs.onException(statusCode, "NO NET", e);
            TBSdkLog.e(TAG, seqNum, "[tryGetSession]NO Network");
        } catch (TimeoutException e) {
            // time out
            statusCode = -22;
            statistcs.onException(statusCode, "ACCS Timeout Exception", e);
            if (TBSdkLog.isLogEnable(ErrorEnable)) {
                TBSdkLog.e(TAG, seqNum,  "[tryGetSession]ACCS TimeoutException" + NetworkStatusHelper.getNetworkDetail() + config.getOrigUrl(), e);
            }
        } catch (ConnectException e) {
            statusCode = -20;
            statistcs.onException(statusCode, "ACCS Connect Exception", e);
            if (TBSdkLog.isLogEnable(ErrorEnable)) {
                TBSdkLog.e(TAG, seqNum, "[tryGetSession]ACCS ConnectException " + NetworkStatusHelper.getNetworkDetail()+ config.getOrigUrl(), e);
            }
        } catch (NoStrategyException e) {
            //no available strategy
            statusCode = -20;
            statistcs.onException(statusCode, "ACCS No Available Strategy Exception", e);
            if (TBSdkLog.isLogEnable(ErrorEnable)) {
                TBSdkLog.e(TAG, seqNum, "[tryGetSession]no available strategy " + config.getOrigUrl(), e);
            }
        } catch (Exception e) {
            statusCode = -23;
            statistcs.onException(statusCode, "ACCS Exception", e);
            TBSdkLog.e(TAG, seqNum, "[tryGetSession]error happened", e);
        }
        return null;
    }

    private void sendRequest(Session session, HttpMethod method, Map<String, String> headers) {
        // doRequest always passes a session here, either the pooled one or the DefaultSession
        // fallback.
        if (session != null) {
            //set trace information
            if (statistcs.isNeedTrace()) {
                statistcs.onTraceRequest(config, session.getIp(), String.valueOf(session.getPort()));
            }

            session.request(config.getOrigUrl(), method, headers, config.getRequestBody(), new ResponseCallback() {

                @Override
                public void onResponseCode(int responseCode, Map<String, List<String>> responseHeaders) {
                    if (TBSdkLog.isLogEnable(InfoEnable)) {
                        StringBuilder sb = new StringBuilder("[onResponseCode]");
                        sb.append("responseCode:").append(responseCode);
                        if (responseHeaders != null) {
                            sb.append(", header:").append(responseHeaders.toString());
                        }
                        TBSdkLog.i(TAG, seqNum, sb.toString());
                    }
                    // A response code that arrives after a timeout, cancel or error is dropped,
                    // and so are its cookies.
                    if (isFinish.get()) {
                        return;
                    }
                    try {
                        ResponseHelper.storeCookies(config.getOrigUrl().toString(), responseHeaders, seqNum);
                        statusCode = responseCode;
                        // In sync mode the headers are stored on the future; otherwise they go to
                        // the listener through the repeater.
                        if(isSync){
                            ((SyncAccsTaskFuture) futureResponse).setHeader(responseHeaders);
                        }else {
                            repeater.onResponseCode(responseCode, responseHeaders);
                        }
                        statistcs.onResponseCode(responseCode, responseHeaders);
                        statistcs.onTraceResponse(responseCode, responseHeaders);
                        // These codes carry no body, so the task finishes at once with the code
                        // itself; for example, 204 claims the flag and calls onFinish(204) without
                        // waiting for data.
                        if (responseCode == 304 || responseCode == 204
                                || (responseCode >= 100 && responseCode < 200)) {
                            if (!isFinish.getAndSet(true)) {
                                onFinish(responseCode);
                            }
                        } else {
                            if (ResponseHelper.parseContentEncoding(responseHeaders)) {
                                bGZip = true;
                                gzipStream = new ByteArrayOutputStream(1024);
                            }
                            // Only the encoding and length are taken here; the body arrives
                            // through onDataReceive.
                            contentLength = ResponseHelper.parseBodyLength(responseHeaders);
                        }
                    } catch (Exception e) {
                        TBSdkLog.w(TAG, seqNum, "[onResponseCode] error.", e);
                        statistcs.onException(-21, "ACCS OnResponse Error", e);
                        // Any failure while handling headers ends the task with -21.
                        onFinish(-21);
                    }

                }


                @Override
                public void onDataReceive(byte[] data, long offset, boolean isFinish) {
                    if (TBSdkLog.isLogEnable(DebugEnable)) {
                        // The offset argument is used as the byte count of this chunk, both here
                        // and below.
                        TBSdkLog.d(TAG, seqNum, "[onDataReceive] fin=" + isFinish + ", data:" + new String(data, 0, (int) offset));
                    }
                    //a final chunk claims the finish; other chunks are dropped once the task is finished
                    if ((!isFinish && AccsTask.this.isFinish.get())
                            || (isFinish && AccsTask.this.isFinish.getAndSet(true))) {
                        return;
                    }

                    try {
                        if (dataChunkIndex == 0) {
                            //first data
                            statistcs.onDataFirstReceived();
                            traceStream = statistcs.createResponseTraceStream();
                        }
                        // The chunk's byte count comes from offset; only that many bytes of data
                        // are used.
                        int length = (int) offset;
                        dataChunkIndex++;
                        dataReceived += length;
                        //如果是gzip，需要把连续数据保存起来，gzip结束后再解压
                        if (bGZip) {
                            // Compressed bytes are not delivered. For example, gzip chunks of 400,
                            // 300 and 100 bytes are buffered, and the sink receives nothing until
                            // the third chunk.
                            gzipStream.write(data, 0, length);
                        } else {
                            //notify callback go
                            if(isSync){
                                ((SyncAccsTaskFuture) futureResponse).writeData(data,length);
                            }else {
                                // The chunk index here is 1-based, because it was incremented
                                // above.
                                repeater.onDataReceiveSize(dataChunkIndex, contentLength, new ByteArray(data, length));
                            }

                        }
                        statistcs.traceResponseData(traceStream, data, length);
                        if (isFinish) {
                            if (TBSdkLog.isLogEnable(InfoEnable)) {
                                TBSdkLog.i(TAG, seqNum, "[onDataReceive] all data receive. length=" + dataReceived);
                            }
                            if (bGZip) {
                                //解压后，通知callback写数据
                                byte[] unZipData = ResponseHelper.unGZip(gzipStream.toByteArray());
                                if(isSync){
                                    ((SyncAccsTaskFuture) futureResponse).writeData(unZipData,unZipData.length);
                                }else{
                                    repeater.onDataReceiveSize(dataChunkIndex, unZipData.length, new ByteArray(unZipData));
                                }
                                try {
                                    gzipStream.close();
                                } catch (IOException e) {
                                }
                            }
                            statistcs.onDataFinished(dataReceived);
                            statistcs.concludeTraceResponse(traceStream);
                            // The finish code is the response code stored by onResponseCode.
                            onFinish(statusCode);
                        }
                    } catch (Exception e) {
                        TBSdkLog.w(TAG, seqNum, "[onDataReceive] error.", e);
                        statistcs.onException(-21, "ACCS Receive Data Error", e);
                        // An error while handling any chunk ends the task with -21.
                        onFinish(-21);
                    }
                }


                @Override
                public void onException(int errorId, String errMsg) {
                    if (TBSdkLog.isLogEnable(WarnEnable)) {
                        TBSdkLog.w(TAG, seqNum, "[onException] errorId:" + errorId + " detail:" + errMsg);
                    }

                    // Only the first finishing event wins here; the server's errorId goes into the
                    // statistics, but the task itself finishes with -21.
                    if (!isFinish.getAndSet(true)) {
                        statistcs.onException(errorId, String.format("ACCS Exception Detail: %s", errMsg), null);
                        onFinish(-21);
                    }
                }
            });
        }
    }

    /**
     * 提交主动取消任务
     */
    private void commitTimeoutTask() {
        timeoutTask = new anetwork.channel.task.Task(new Runnable() {

            public void run() {
                // The timeout only acts if nothing else has finished the task; it then interrupts
                // the worker and ends the task with -22.
                if (!isFinish.getAndSet(true)) {
                    TBSdkLog.i(TAG, seqNum, "[commitTimeoutTask]time out");
                    //cancel task
                    if (taskFuture != null) {
                        taskFuture.cancel(true);
                    }
                    onFinish(-22);
                }
            }
        });
        DelayTaskMgr.sendTaskDelayed(timeoutTask, 20000L);
    }

    /**
     * 取消任务
     */
    void cancelTask() {
        // Cancelling an already finished task does nothing; otherwise the task ends with -5.
        if (!isFinish.getAndSet(true)) {
            onFinish(-5);
        }
    }

    /**
     * 结束自己
     */
    final void onFinish(int httpStatusCode) {
        // The flag is set again for paths such as -21 that reach here without claiming it first.
        // Late callbacks are then ignored.
        isFinish.set(true);
        if (TBSdkLog.isLogEnable(InfoEnable)) {
            TBSdkLog.i(TAG, seqNum, "[onFinish] statusCode: " + httpStatusCode);
        }
        //cancel the timeout task
        DelayTaskMgr.removeTask(timeoutTask);
        DefaultFinishEvent finishEvent = new DefaultFinishEvent(httpStatusCode, statistcs.getStatisticData());
        statistcs.onFinish(finishEvent, false);
        // The code is set before onFinish because onFinish releases the waiting get, which reads
        // it at once.
        if(isSync){
            ((SyncAccsTaskFuture) futureResponse).setHttpCode(httpStatusCode);
            ((SyncAccsTaskFuture) futureResponse).onFinish(statistcs.getStatisticData());
        }else{
            repeater.onFinish(finishEvent);
        }
    }
}
