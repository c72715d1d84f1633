package anetwork.channel.aidl;

import java.util.ArrayList;
import java.util.List;

import anetwork.channel.Header;

/** Stand-in for the network SDK's request: URL, method, headers, body, timeouts and the business id. */
public class ParcelableRequest {
    public String url;
    public String method = "GET";
    public List<Header> headers = new ArrayList<>();
    public byte[] body;
    public int connectTimeout = 15000;
    public int readTimeout = 15000;
    public int retryTime = 1;
    public boolean followRedirects = true;
    public int bizId;
    public String seqNo;

    public ParcelableRequest(String url) { this.url = url; }
}
