package anet.channel.strategy;

import anet.channel.entity.ConnType;

/** Stand-in: one way to reach a host. */
public class ConnStrategy {
    public String host;
    public String ip;
    public int port;
    public ConnType protocol;

    public ConnStrategy(String host, String ip, int port, ConnType protocol) {
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
    }
}
