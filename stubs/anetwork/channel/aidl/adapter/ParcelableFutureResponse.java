package anetwork.channel.aidl.adapter;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import anetwork.channel.Response;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;

/** Stand-in: a Future of a Response as a ParcelableFuture. */
public class ParcelableFutureResponse implements ParcelableFuture {
    private final Future<Response> future;

    public ParcelableFutureResponse(Future<Response> future) { this.future = future; }

    @Override
    public NetworkResponse get(long timeoutMs) throws Exception {
        return (NetworkResponse) future.get(timeoutMs, TimeUnit.MILLISECONDS);
    }

    @Override public boolean cancel(boolean mayInterrupt) { return future.cancel(mayInterrupt); }
    @Override public boolean isDone() { return future.isDone(); }
}
