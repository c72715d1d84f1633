package anet.channel.entity;

/** Stand-in for the network SDK's connection types. */
public enum ConnType {
    HTTP("http"), HTTPS("https");

    private final String protocolName;

    ConnType(String protocolName) { this.protocolName = protocolName; }

    public String getProtocolName() { return protocolName; }
}
