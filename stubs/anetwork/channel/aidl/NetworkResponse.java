package anetwork.channel.aidl;

import java.util.List;
import java.util.Map;

import anetwork.channel.Response;
import anetwork.channel.statist.StatisticData;

/** Stand-in for the network SDK's answer as it crosses to the caller. */
public class NetworkResponse implements Response {
    private final int statusCode;
    private final byte[] bytedata;
    private final Map<String, List<String>> headers;
    private StatisticData statisticData;

    public NetworkResponse(int statusCode, byte[] bytedata, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.bytedata = bytedata;
        this.headers = headers;
    }

    public void setStatisticData(StatisticData statisticData) { this.statisticData = statisticData; }

    @Override public int getStatusCode() { return statusCode; }
    @Override public byte[] getBytedata() { return bytedata; }
    @Override public Map<String, List<String>> getConnHeadFields() { return headers; }
    @Override public StatisticData getStatisticData() { return statisticData; }
}
