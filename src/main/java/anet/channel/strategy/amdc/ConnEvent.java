/*
 * Records one connection attempt's outcome, which DispatchParams queues and serializes through
 * toJson for the connMsg array. toJson returns null if building the JSON throws JSONException.
 */
package anet.channel.strategy.amdc;

import com.pnf.dex2jar0;

import org.json.JSONException;
import org.json.JSONObject;

class ConnEvent {
    String host;
    String ip;
    int port;
    String protocol;
    boolean success;
    String netType;
    String netIp;
    /**
     * Copied from a ConnectedEvent or a successful HorseRideEvent, stays 0 otherwise, and is
     * written under "rt".
     */
    long rtt;
    String reason;

    ConnEvent() {
    }

    public JSONObject toJson() {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("host", this.host);
            obj.put("ip", this.ip);
            obj.put("port", this.port);
            obj.put("protocol", this.protocol);
            obj.put("ret", this.success);
            obj.put("netIp", this.netIp);
            obj.put("reason", this.reason);
            obj.put("ret", this.success);
            obj.put("rt", this.rtt);
            // Only the part before "$" is reported as the network type
            int dollarIdx = this.netType.indexOf("$");
            // For example "WIFI$office" gives "WIFI". netType must not be null, because indexOf is
            // called on it directly and only JSONException is caught.
            if (dollarIdx != -1) {
                obj.put("netType", this.netType.substring(0, dollarIdx));
            } else {
                obj.put("netType", this.netType);
            }
        } catch (JSONException e) {
            obj = null;
        }
        return obj;
    }
}
