package com.taobao.dp.bean;

/** Stand-in: the outcome of a device profile request, a code and the answer's data. */
public class RequestResult {
    private int code;
    private String data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
