package com.taobao.dp.bean;

/** Stand-in: an action and its data, as the device profile server receives them. */
public class ReqData {
    private String action;
    private String data;

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
