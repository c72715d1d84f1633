/*
 * Builds a ConnEvent from the network type and IP, the strategy's host, ip, port and protocol
 * name, and the event type with its optional Event detail. Only CONNECTED, CONNECT_FAIL and
 * HORSE_RIDE set success, rtt or reason, and any other type leaves those at their defaults.
 */
package anet.channel.strategy.amdc;

import anet.channel.entity.ConnectedEvent;
import anet.channel.entity.Event;
import anet.channel.entity.EventType;
import anet.channel.entity.HorseRideEvent;
import anet.channel.strategy.ConnStrategy;

public class ConnEventFactory {
    /**
     * strategy must be non-null because its fields are read before any check, while connStat may
     * be null.
     */
    public static ConnEvent createEvent(String netType, String netIp, ConnStrategy strategy, EventType eventType, Event connStat) {
        ConnEvent evt = new ConnEvent();
        evt.netType = netType;
        evt.netIp = netIp;
        evt.host = strategy.host;
        evt.ip = strategy.ip;
        evt.port = strategy.port;
        evt.protocol = strategy.protocol.getProtocolName();
        if (eventType == EventType.CONNECTED) {
            evt.success = true;
            if (connStat != null && (connStat instanceof ConnectedEvent)) {
                evt.rtt = ((ConnectedEvent) connStat).rtt;
            }
        } else if (eventType == EventType.CONNECT_FAIL) {
            evt.success = false;
            if (connStat != null) {
                // For example errorCode 7 with detail "reset" gives "errorCode:7
                // errorDetail:reset".
                evt.reason = String.format("errorCode:%s errorDetail:%s", new Object[]{Integer.valueOf(connStat.errorCode), connStat.errorDetail});
            }
        } else if (eventType == EventType.HORSE_RIDE) {
            // If connStat is absent or is not a HorseRideEvent, success stays false and neither
            // reason nor rtt is set.
            if (connStat != null && (connStat instanceof HorseRideEvent)) {
                evt.success = ((HorseRideEvent) connStat).success;
                if (evt.success) {
                    evt.rtt = ((HorseRideEvent) connStat).rtt;
                } else {
                    evt.reason = String.format("errorCode:%s errorDetail:%s", new Object[]{Integer.valueOf(connStat.errorCode), connStat.errorDetail});
                }
            }
        }
        return evt;
    }
}
