package anetwork.channel;

import java.util.List;
import java.util.Map;

import anetwork.channel.statist.StatisticData;

/** Stand-in for the network SDK's answer: status, headers, body and its statistics. */
public interface Response {
    int getStatusCode();
    byte[] getBytedata();
    Map<String, List<String>> getConnHeadFields();
    StatisticData getStatisticData();
}
