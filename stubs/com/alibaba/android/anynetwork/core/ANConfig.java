package com.alibaba.android.anynetwork.core;

import com.alibaba.android.anynetwork.core.utils.ILogProxy;

/**
 * Stand-in for the network SDK's configuration: the values the app hands over at start.
 */
public class ANConfig {
    boolean debug;
    ILogProxy logProxy;
    int environment;
    String appKey;
    String imei;
    String imsi;
    String ttid;
    String appVersion;
    String deviceId;

    public ANConfig setDebug(boolean debug) { this.debug = debug; return this; }
    public ANConfig setLogProxy(ILogProxy logProxy) { this.logProxy = logProxy; return this; }
    public ANConfig setNetworkMtopEnvironment(int environment) { this.environment = environment; return this; }
    public ANConfig setNetworkMtopAppKey(String appKey) { this.appKey = appKey; return this; }
    public ANConfig setNetworkMtopImei(String imei) { this.imei = imei; return this; }
    public ANConfig setNetworkMtopImsi(String imsi) { this.imsi = imsi; return this; }
    public ANConfig setNetworkMtopTtid(String ttid) { this.ttid = ttid; return this; }
    public ANConfig setNetworkMtopAppVersion(String appVersion) { this.appVersion = appVersion; return this; }
    public ANConfig setNetworkMtopDeviceid(String deviceId) { this.deviceId = deviceId; return this; }
}
