package anetwork.channel.http;

import android.content.Context;

import anetwork.channel.traffic.TrafficStatistics;

/**
 * Stand-in for the network SDK's setup: starts the network state listener and the traffic
 * statistics once; the proxy of the mobile network is read from the system properties
 * "anet.proxyHost"/"anet.proxyPort" (none when unset).
 */
public class NetworkSdkSetting {
    public static TrafficStatistics trafficStatistics;
    private static boolean inited;

    public static synchronized void init(Context context) {
        if (!inited && context != null) {
            inited = true;
            NetworkStatusHelper.startListener(context.getApplicationContext());
            trafficStatistics = new TrafficStatistics(context);
        }
    }

    static HttpProxy getHttpProxy() {
        String host = System.getProperty("anet.proxyHost");
        return host == null ? null : HttpProxy.newInstance(host, Integer.parseInt(System.getProperty("anet.proxyPort", "80")), null, null);
    }
}
