package anet.channel.entity;

/** Stand-in for the network SDK's connection event types. */
public enum EventType {
    CONNECTED, CONNECT_FAIL, HORSE_RIDE, DISCONNECTED
}
