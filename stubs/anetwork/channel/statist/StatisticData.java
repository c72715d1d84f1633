package anetwork.channel.statist;

import java.io.Serializable;

/** Stand-in: the figures of one request. */
public class StatisticData implements Serializable {
    public String host;
    public int resultCode;
    public int retryTime;
    public long totalSize;
    public long oneWayTime;
    public String errorMsg;

    @Override
    public String toString() {
        return "StatisticData[host=" + host + ", resultCode=" + resultCode + ", retryTime=" + retryTime
                + ", totalSize=" + totalSize + ", oneWayTime=" + oneWayTime + ", errorMsg=" + errorMsg + "]";
    }
}
