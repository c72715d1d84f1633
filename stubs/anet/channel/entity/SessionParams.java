package anet.channel.entity;

/** Stand-in: what a session is opened for. */
public class SessionParams {
    public final String host;
    public final String seq;
    public final Object strategy;

    public SessionParams(String host, String seq, Object strategy) {
        this.host = host;
        this.seq = seq;
        this.strategy = strategy;
    }
}
