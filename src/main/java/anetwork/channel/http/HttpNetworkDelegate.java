/*
 * Serves the RemoteNetwork binder interface by turning each ParcelableRequest into an HttpTask
 * configured for HTTP/1.1. syncSend runs the task on the calling thread, asyncSend submits it to a
 * thread pool and returns its future, and getConnection builds on asyncSend so that results arrive
 * through a ConnectionDelegate.
 */
package anetwork.channel.http;

import android.content.Context;

import anetwork.channel.aidl.Connection;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork.Stub;
import anetwork.channel.aidl.adapter.ConnectionDelegate;
import anetwork.channel.aidl.adapter.ParcelableNetworkListenerWrapper;
import anetwork.channel.entity.RequestConfig;

public class HttpNetworkDelegate extends Stub {
    private static final String TAG = "ANet.HttpNetworkDelegate";

    /**
     * Runs NetworkSdkSetting.init when the delegate is created, before any request can be built.
     */
    public HttpNetworkDelegate(Context context) {
        NetworkSdkSetting.init(context);
    }

    @Override
    public NetworkResponse syncSend(ParcelableRequest request) {
        return buildTask(request, null).sync();
    }

    private HttpTask buildTask(ParcelableRequest request, ParcelableNetworkListener listener) {
        RequestConfig requestConfig = new RequestConfig(request,
                RequestConfig.PROTOCOL_HTTP_1_1);
        HttpTask httpTask = new HttpTask(requestConfig, null, null, listener);
        return httpTask;
    }

    @Override
    public ParcelableFuture asyncSend(ParcelableRequest request, ParcelableNetworkListener listener) {
        return buildTask(request, listener).async();
    }

    @Override
    public Connection getConnection(ParcelableRequest request) {
        ConnectionDelegate cd = new ConnectionDelegate();
        // The wrapper routes the task's listener callbacks into cd; setFuture comes afterwards
        // because the future exists only once asyncSend returns.
        ParcelableFuture future = asyncSend(request, new ParcelableNetworkListenerWrapper(cd, null, null));
        cd.setFuture(future);
        return cd;
    }

}
