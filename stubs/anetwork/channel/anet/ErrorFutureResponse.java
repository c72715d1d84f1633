package anetwork.channel.anet;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import anetwork.channel.Response;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.entity.Repeater;
import anetwork.channel.entity.RequestStatistic;

/** Stand-in: the future of a request that failed before it was sent; it ends at once with the code. */
public class ErrorFutureResponse implements Future<Response> {
    private final int errorCode;
    private final RequestStatistic statistic;

    public ErrorFutureResponse(int errorCode, Repeater repeater, RequestStatistic statistic) {
        this.errorCode = errorCode;
        this.statistic = statistic;
        statistic.onException(errorCode, "request not sent", null);
        repeater.onFinish(new DefaultFinishEvent(errorCode, statistic.getStatisticData()));
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    @Override public boolean isCancelled() { return false; }
    @Override public boolean isDone() { return true; }
    @Override public Response get() { return response(); }
    @Override public Response get(long timeout, TimeUnit unit) { return response(); }

    private Response response() {
        NetworkResponse response = new NetworkResponse(errorCode, null, null);
        response.setStatisticData(statistic.getStatisticData());
        return response;
    }
}
