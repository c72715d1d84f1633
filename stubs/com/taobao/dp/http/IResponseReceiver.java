package com.taobao.dp.http;

/** Stand-in: receives the status code and body of an answer. */
public interface IResponseReceiver {
    void onResponseReceive(int code, byte[] body);
}
