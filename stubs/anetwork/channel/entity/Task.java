package anetwork.channel.entity;

import android.os.Handler;

import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;

/** Stand-in for the network SDK's task base: the request, its statistics and its callbacks. */
public class Task {
    private static int seq;

    protected final RequestConfig config;
    protected final RequestStatistic statistcs;
    protected final Repeater repeater;

    public Task(RequestConfig config, ParcelableObject parcelableObject, Handler handler, ParcelableNetworkListener listener) {
        this.config = config;
        this.statistcs = new RequestStatistic(config);
        this.repeater = new Repeater(listener);
    }

    protected static synchronized String appendSeqNo(String seqNo, String type) {
        return (seqNo == null ? "" : seqNo + ".") + type + (++seq);
    }
}
