/*
 * Fills a dispatch request map. appendParams adds the protocol version, app and device
 * identifiers, platform, network details, queued connection reports and channel information to the
 * caller's map. recordEvent queues connection outcomes from any thread, and each appendParams call
 * drains that queue into connMsg, so each queued event goes out with at most one request.
 */
package anet.channel.strategy.amdc;

import android.os.Build;
import android.text.TextUtils;

import anet.channel.ChannelContext;
import anet.channel.entity.Event;
import anet.channel.entity.EventType;
import anet.channel.strategy.ConnStrategy;
import anet.channel.util.NetworkMonitor;
import anet.channel.util.NetworkStatus;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;

public class DispatchParams {

    /**
     * Unbounded and thread-safe, so recordEvent callers never block and need no lock shared with
     * the draining thread.
     */
    private static LinkedBlockingQueue<ConnEvent> pendingEvents = new LinkedBlockingQueue();

    /**
     * Mutates and returns the same map. appkey, sid and deviceId are left out when empty, and
     * bssid is added only on Wi-Fi.
     */
    public static Map<String, Object> appendParams(Map<String, Object> map) {
        map.put("v", "3.0");
        if (!TextUtils.isEmpty(ChannelContext.getAppKey())) {
            map.put("appkey", ChannelContext.getAppKey());
        }
        map.put("platform", "android");
        map.put("platformVersion", Build.VERSION.RELEASE);
        if (!TextUtils.isEmpty(ChannelContext.getSid())) {
            map.put("sid", ChannelContext.getSid());
        }
        if (!TextUtils.isEmpty(ChannelContext.getDeviceId())) {
            map.put("deviceId", ChannelContext.getDeviceId());
        }
        NetworkStatus netStatus = NetworkMonitor.getStatus();
        map.put("netType", netStatus.toString());
        if (netStatus.isWifi()) {
            map.put("bssid", NetworkMonitor.getBssid());
        }
        appendConnMsg(map);
        appendChannelInfo(map);
        return map;
    }

    // The channel spec has the form "channel@appName_appVersion".
    private static void appendChannelInfo(Map<String, Object> map) {
        String channelSpec = ChannelContext.getChannelSpec();
        if (!TextUtils.isEmpty(channelSpec)) {
            int indexOf = channelSpec.indexOf("@");
            if (indexOf != -1) {
                map.put("channel", channelSpec.substring(0, indexOf));
            }
            String appInfo = channelSpec.substring(indexOf + 1);
            int lastIndexOf = appInfo.lastIndexOf("_");
            if (lastIndexOf != -1) {
                map.put("appName", appInfo.substring(0, lastIndexOf));
                map.put("appVersion", appInfo.substring(lastIndexOf + 1));
                return;
            }
            map.put("appName", appInfo);
        }
    }

    private static void appendConnMsg(Map<String, Object> map) {
        JSONArray array = new JSONArray();
        while (true) {
            ConnEvent evt = pendingEvents.poll();
            // poll returns null once the queue is empty, and events offered after that wait for
            // the next request. With nothing queued, connMsg is "[]".
            if (evt == null) {
                break;
            }
            array.put(evt.toJson());
        }
        map.put("connMsg", array.toString());
    }

    public static void recordEvent(String netType, String netIp, ConnStrategy strategy, EventType eventType, Event connStat) {
        // Other event types are dropped, so connMsg holds only connection outcomes.
        if (eventType == EventType.CONNECTED || eventType == EventType.CONNECT_FAIL || eventType == EventType.HORSE_RIDE) {
            pendingEvents.offer(ConnEventFactory.createEvent(netType, netIp, strategy, eventType, connStat));
        }
    }
}
