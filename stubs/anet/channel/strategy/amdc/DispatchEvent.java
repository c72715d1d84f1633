package anet.channel.strategy.amdc;

/** Stand-in: the outcome of one dispatch request, its HTTP status and the server's answer. */
public class DispatchEvent {
    public final boolean success;
    public final int statusCode;
    public final String dispatchResult;

    public DispatchEvent(boolean success, int statusCode, String dispatchResult) {
        this.success = success;
        this.statusCode = statusCode;
        this.dispatchResult = dispatchResult;
    }
}
