package anetwork.channel.entity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import anetwork.channel.Header;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.statist.StatisticData;
import anetwork.channel.trace.TraceConfig;
import anetwork.channel.trace.TraceRecord;
import anetwork.channel.trace.TraceUtils;
import anetwork.channel.traffic.TrafficStatsManager;

/**
 * Stand-in for the network SDK's request statistics: times, sizes and errors of one request. At
 * its end the received bytes are counted in the traffic statistics under the business id and host,
 * and a trace record is written for a traced host.
 */
public class RequestStatistic {
    private final RequestConfig config;
    private final StatisticData data = new StatisticData();
    private final TraceRecord trace = new TraceRecord();
    private long startTime;
    public volatile boolean isRequestResponsed;

    RequestStatistic(RequestConfig config) {
        this.config = config;
        data.host = config.getHost();
        trace.isMatchHost = TraceConfig.getInstance().isMatchTraceHost(config.getHost());
    }

    public void setSeqNo(String seqNo) { }

    public StatisticData getStatisticData() { return data; }

    public void onStarted() { startTime = System.currentTimeMillis(); }

    public void onConnected() { }

    public void onResponseCode(int code, Map<String, List<String>> headers) {
        isRequestResponsed = true;
        data.resultCode = code;
    }

    public void onDataFirstReceived() { }

    public void onDataFinished(int size) { data.totalSize = size; }

    public void onException(int code, String message, Throwable t) {
        data.resultCode = code;
        data.errorMsg = t == null ? message : message + ": " + t;
    }

    public void onFinish(DefaultFinishEvent event, boolean sync) {
        data.resultCode = event.getHttpCode();
        data.oneWayTime = startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
        TrafficStatsManager.addAndGet(config.getBizId(), 0, config.getHost(), data.totalSize);
        TrafficStatsManager.count();
        if (isNeedTrace()) {
            TraceUtils.trace(trace);
        }
    }

    public boolean isNeedTrace() { return TraceUtils.isNeedTrace(trace); }

    public void onTraceRequest(RequestConfig config, String ip, String port) {
        trace.url = config.getOrigUrl().toString();
        trace.requestBody = config.getRequestBody();
        trace.requestHeaders = new HashMap<>();
        for (Header header : config.getHeaders()) {
            trace.requestHeaders.put(header.getName(), java.util.Collections.singletonList(header.getValue()));
        }
    }

    public void onTraceResponse(int code, Map<String, List<String>> headers) {
        trace.statusCode = code;
        trace.responseHeaders = headers;
    }

    public ByteArrayOutputStream createResponseTraceStream() {
        return isNeedTrace() ? new ByteArrayOutputStream() : null;
    }

    public void traceResponseData(ByteArrayOutputStream stream, byte[] bytes, int length) {
        if (stream != null) stream.write(bytes, 0, length);
    }

    public void concludeTraceResponse(ByteArrayOutputStream stream) {
        if (stream != null) trace.responseBody = stream.toByteArray();
    }
}
