package anetwork.channel.entity;

import java.util.List;
import java.util.Map;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.bytes.ByteArray;

/** Stand-in: hands a task's events to the caller's listener, those it asked for. */
public class Repeater {
    private final ParcelableNetworkListener listener;
    private String seqNo;

    Repeater(ParcelableNetworkListener listener) {
        this.listener = listener;
    }

    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }

    private boolean wants(int bit) {
        return listener != null && (listener.getListenerState() & bit) != 0;
    }

    public void onResponseCode(int code, Map<String, List<String>> headers) {
        if (wants(4)) listener.onResponseCode(code, headers);
    }

    public void onDataReceiveSize(int index, int total, ByteArray data) {
        if (wants(2)) listener.onDataReceived(index, total, data);
    }

    public void onFinish(DefaultFinishEvent event) {
        if (wants(1)) listener.onFinished(event);
    }
}
