package anetwork.channel.aidl;

import java.util.List;
import java.util.Map;

import anetwork.channel.bytes.ByteArray;

/**
 * Stand-in for the network SDK's listener. getListenerState tells which callbacks it wants
 * (bits 1 finish, 2 data, 4 response code); 0 means none, so the caller may wait instead.
 */
public interface ParcelableNetworkListener {
    int getListenerState();
    void onResponseCode(int code, Map<String, List<String>> headers);
    void onDataReceived(int index, int total, ByteArray data);
    void onFinished(DefaultFinishEvent event);
}
