package anet.channel.entity;

/** Stand-in: a connection made, with its round trip time. */
public class ConnectedEvent extends Event {
    public long rtt;

    public ConnectedEvent(long rtt) {
        super(0, null);
        this.rtt = rtt;
    }
}
