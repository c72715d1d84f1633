package anet.channel.entity;

/** Stand-in for a connection event: its error, when it is one. */
public class Event {
    public int errorCode;
    public String errorDetail;

    public Event(int errorCode, String errorDetail) {
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
}
