package com.alibaba.android.anynetwork.core;

import java.util.Map;

/**
 * Stand-in for the network SDK's response: the gateway's HTTP answer (success, code, message,
 * headers such as x-retcode, body).
 */
public class ANResponse {
    private final boolean success;
    private final String code;
    private final String message;
    private final Map<String, String> headers;
    private final String body;

    public ANResponse(boolean success, String code, String message, Map<String, String> headers, String body) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean getNetworkIsSuccess() { return success; }
    public String getNetworkResponseCode() { return code; }
    public String getNetworkResponseMessage() { return message; }
    public Map<String, String> getNetworkHeader() { return headers; }
    public String getNetworkResponseStringBody() { return body; }
}
