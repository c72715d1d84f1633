package anetwork.channel.aidl.adapter;

import android.os.Handler;

import java.util.List;
import java.util.Map;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.bytes.ByteArray;

/** Stand-in: hands a request's callbacks to a ConnectionDelegate. */
public class ParcelableNetworkListenerWrapper implements ParcelableNetworkListener {
    private final ConnectionDelegate delegate;

    public ParcelableNetworkListenerWrapper(ConnectionDelegate delegate, Handler handler, Object context) {
        this.delegate = delegate;
    }

    @Override public int getListenerState() { return 7; }
    @Override public void onResponseCode(int code, Map<String, List<String>> headers) { delegate.onResponseCode(code, headers); }
    @Override public void onDataReceived(int index, int total, ByteArray data) { delegate.onData(data); }
    @Override public void onFinished(DefaultFinishEvent event) { delegate.onFinished(event); }
}
