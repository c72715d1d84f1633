package com.taobao.dp.bean;

/** Stand-in: the signed envelope of a device profile request or answer. */
public class ServiceData {
    private String app;
    private String version;
    private String service;
    private String os;
    private long timestamp;
    private String payload;
    private String signature;

    public String getApp() { return app; }
    public void setApp(String app) { this.app = app; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public String getOs() { return os; }
    public void setOs(String os) { this.os = os; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
}
