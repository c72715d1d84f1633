/*
 * Exposes the network channel to another process through the RemoteNetwork binder stub and runs
 * every request there as an ACCS task. Both syncSend and getConnection go through asyncSend. A
 * null listener puts the task in sync mode, where it collects the whole response itself. A
 * listener makes it push results as they arrive.
 */
package anetwork.channel.accs;

import android.content.Context;

import anetwork.channel.aidl.Connection;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.aidl.adapter.ConnectionDelegate;
import anetwork.channel.aidl.adapter.ParcelableNetworkListenerWrapper;
import anetwork.channel.degrade.FutureResult;
import anetwork.channel.entity.RequestConfig;
import anetwork.channel.http.NetworkSdkSetting;

/**
 * The bridge class for other process.
 */
public class AccsDelegate extends RemoteNetwork.Stub {
    private final static String TAG = "ANet.AccsDelegate";


    /**
     * Initialises the network SDK settings with the given context before any request can be sent.
     */
    public AccsDelegate(Context context) {
        NetworkSdkSetting.init(context);
    }

    @Override
    public NetworkResponse syncSend(ParcelableRequest request) {
        NetworkResponse netResponse = null;
        // The null listener makes AccsTask choose its sync mode, so the returned future collects
        // the full response.
        ParcelableFuture future = asyncSend(request, null);
        try {
            // Waits with a limit of 20000, the same figure the task uses for its own timeout
            // delay; any exception from the wait leaves the result null.
            netResponse = future.get(20000L);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return netResponse;
    }


    @Override
    public ParcelableFuture asyncSend(ParcelableRequest request, ParcelableNetworkListener networkListener) {
        RequestConfig config = new RequestConfig(request, RequestConfig.PROTOCOL_ACCS);
        AccsTask task = new AccsTask(config, null, null, networkListener);
        return new FutureResult(task.async());
    }


    @Override
    public Connection getConnection(ParcelableRequest request) {
        ConnectionDelegate delegate = new ConnectionDelegate();
        // The wrapper routes the task's callbacks to the delegate, and the future is attached
        // afterwards so the delegate can reach the running request.
        ParcelableFuture future = asyncSend(request, new ParcelableNetworkListenerWrapper(delegate, null, null));
        delegate.setFuture(future);
        return delegate;
    }

}
