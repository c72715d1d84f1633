package anetwork.channel.aidl;

import anetwork.channel.statist.StatisticData;

/** Stand-in: the end of a request, its status code and statistics. */
public class DefaultFinishEvent {
    private final int httpCode;
    private final StatisticData statisticData;

    public DefaultFinishEvent(int httpCode, StatisticData statisticData) {
        this.httpCode = httpCode;
        this.statisticData = statisticData;
    }

    public int getHttpCode() { return httpCode; }
    public StatisticData getStatisticData() { return statisticData; }
}
