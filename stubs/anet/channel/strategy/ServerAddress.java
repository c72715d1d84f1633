package anet.channel.strategy;

import anet.channel.entity.ConnType;

/** Stand-in: the address of a dispatch server. */
public class ServerAddress {
    private final String host;
    private final int port;
    private final ConnType connType;

    public ServerAddress(String host, int port, ConnType connType) {
        this.host = host;
        this.port = port;
        this.connType = connType;
    }

    public String getHost() { return host; }
    public int getPort() { return port; }
    public ConnType getConnType() { return connType; }
}
