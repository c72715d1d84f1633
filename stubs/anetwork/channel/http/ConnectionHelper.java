package anetwork.channel.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import anetwork.channel.Header;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.bytes.ByteArray;
import anetwork.channel.entity.Repeater;
import anetwork.channel.entity.RequestConfig;
import anetwork.channel.entity.RequestStatistic;
import anetwork.channel.entity.Result;

/**
 * Stand-in for the network SDK's HTTP connection step: one attempt with the JDK's
 * HttpURLConnection, the answer told to the statistics and the listener. A redirect points the
 * request at its new place; a timeout (-13) or an I/O failure (-7) asks for a retry.
 */
class ConnectionHelper {
    static Result connect(RequestConfig config, Repeater repeater, RequestStatistic statistic) {
        Result result = new Result();
        HttpURLConnection connection = null;
        statistic.onStarted();
        try {
            connection = (HttpURLConnection) config.getOrigUrl().openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            connection.setRequestMethod(config.getMethod());
            for (Header header : config.getHeaders()) {
                connection.setRequestProperty(header.getName(), header.getValue());
            }
            if (statistic.isNeedTrace()) {
                statistic.onTraceRequest(config, config.getHost(), String.valueOf(config.getOrigUrl().getPort()));
            }
            if (config.getRequestBody() != null && "POST".equals(config.getMethod())) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(config.getRequestBody());
                }
            }
            statistic.onConnected();
            result.httpCode = connection.getResponseCode();
            result.header = connection.getHeaderFields();
            statistic.onResponseCode(result.httpCode, result.header);
            statistic.onTraceResponse(result.httpCode, result.header);
            String location = connection.getHeaderField("Location");
            if (result.httpCode >= 300 && result.httpCode < 400 && location != null) {
                config.setUrl(new URL(config.getOrigUrl(), location));
                result.needRedirect = true;
                return result;
            }
            repeater.onResponseCode(result.httpCode, result.header);
            InputStream in = result.httpCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ByteArrayOutputStream trace = statistic.createResponseTraceStream();
            byte[] buffer = new byte[4096];
            int n;
            int index = 0;
            while (in != null && (n = in.read(buffer)) != -1) {
                if (index == 0) statistic.onDataFirstReceived();
                body.write(buffer, 0, n);
                statistic.traceResponseData(trace, buffer, n);
                repeater.onDataReceiveSize(++index, connection.getContentLength(), new ByteArray(buffer, n));
            }
            result.out = body.toByteArray();
            statistic.onDataFinished(result.out.length);
            statistic.concludeTraceResponse(trace);
        } catch (SocketTimeoutException e) {
            result.httpCode = -13;
            result.needRetry = true;
            statistic.onException(-13, "timeout", e);
        } catch (IOException e) {
            result.httpCode = -7;
            result.needRetry = true;
            statistic.onException(-7, "io exception", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        return result;
    }
}
