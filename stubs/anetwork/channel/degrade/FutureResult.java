package anetwork.channel.degrade;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;

/** Stand-in: the future the service hands back, over the task's own. */
public class FutureResult implements ParcelableFuture {
    private final ParcelableFuture future;

    public FutureResult(ParcelableFuture future) { this.future = future; }

    @Override public NetworkResponse get(long timeoutMs) throws Exception { return future.get(timeoutMs); }
    @Override public boolean cancel(boolean mayInterrupt) { return future.cancel(mayInterrupt); }
    @Override public boolean isDone() { return future.isDone(); }
}
