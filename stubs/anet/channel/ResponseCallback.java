package anet.channel;

import java.util.List;
import java.util.Map;

/** Stand-in for the network SDK's session callback: status and headers, then the body in chunks. */
public interface ResponseCallback {
    void onResponseCode(int responseCode, Map<String, List<String>> responseHeaders);

    void onDataReceive(byte[] data, long length, boolean isFinish);

    void onException(int errorId, String errMsg);
}
