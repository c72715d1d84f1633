package com.amap.api.location;

/**
 * Stand-in for the location SDK's request options.
 */
public class AMapLocationClientOption {
    /**
     * Only Hight_Accuracy exists here; the real SDK also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    AMapLocationMode mode;
    boolean needAddress;
    boolean onceLocation;
    long interval;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { this.mode = mode; return this; }
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
}
