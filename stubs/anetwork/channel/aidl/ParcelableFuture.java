package anetwork.channel.aidl;

/** Stand-in for the network SDK's future of an answer. */
public interface ParcelableFuture {
    NetworkResponse get(long timeoutMs) throws Exception;
    boolean cancel(boolean mayInterrupt);
    boolean isDone();
}
