package anet.channel;

/** Stand-in: no address known for the host. */
public class NoStrategyException extends Exception {
    public NoStrategyException(String message) { super(message); }
}
