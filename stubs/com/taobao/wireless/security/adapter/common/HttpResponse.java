package com.taobao.wireless.security.adapter.common;

/** Stand-in: an HTTP answer, its status (or -1 when none came) and body. */
public class HttpResponse {
    private final int code;
    private final byte[] body;

    public HttpResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() { return code; }
    public byte[] getBody() { return body; }
}
