package anet.channel.entity;

/** Stand-in: a race of addresses for a host, its winner's round trip time or its error. */
public class HorseRideEvent extends Event {
    public boolean success;
    public long rtt;

    public HorseRideEvent(boolean success, long rtt, int errorCode, String errorDetail) {
        super(errorCode, errorDetail);
        this.success = success;
        this.rtt = rtt;
    }
}
