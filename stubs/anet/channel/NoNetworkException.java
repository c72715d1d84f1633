package anet.channel;

/** Stand-in: no network to open a session on. */
public class NoNetworkException extends Exception {
    public NoNetworkException(String message) { super(message); }
}
