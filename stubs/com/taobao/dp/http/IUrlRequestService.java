package com.taobao.dp.http;

/** Stand-in for the device profile SDK's transport: sends a request and hands the answer on. */
public interface IUrlRequestService {
    void sendRequest(String host, String url, IResponseReceiver receiver);
}
