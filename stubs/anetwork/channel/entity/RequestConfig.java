package anetwork.channel.entity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import anetwork.channel.Header;
import anetwork.channel.aidl.ParcelableRequest;

/** Stand-in for the network SDK's request settings: the request and its retry and redirect state. */
public class RequestConfig {
    public static final int PROTOCOL_HTTP_1_1 = 0;
    public static final int PROTOCOL_ACCS = 1;

    private final ParcelableRequest request;
    private final int protocol;
    private URL url;
    private int retryTimes;
    private int redirectTimes;
    private boolean ipRequest = true;

    public RequestConfig(ParcelableRequest request, int protocol) {
        this.request = request;
        this.protocol = protocol;
        try {
            this.url = new URL(request.url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getProtocol() { return protocol; }
    public URL getOrigUrl() { return url; }
    public void setUrl(URL url) { this.url = url; }
    public String getHost() { return url.getHost(); }
    public String getMethod() { return request.method; }
    public List<Header> getHeaders() { return request.headers; }
    public byte[] getRequestBody() { return request.body; }
    public int getConnectTimeout() { return request.connectTimeout; }
    public int getReadTimeout() { return request.readTimeout; }
    public int getBizId() { return request.bizId; }
    public String getSeqNo() { return request.seqNo; }
    public boolean getFollowRedirects() { return request.followRedirects; }
    public boolean isAllowRedirect() { return redirectTimes < 10; }
    public void increaseRedirectTime() { redirectTimes++; }
    public boolean isAllowRetry() { return retryTimes < request.retryTime; }
    public void increaseRetryTime() { retryTimes++; }
    public int getCurrentRetryTimes() { return retryTimes; }
    public void setIpRequest(boolean ipRequest) { this.ipRequest = ipRequest; }
}
