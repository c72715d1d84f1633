package anetwork.channel.aidl;

import java.util.List;
import java.util.Map;

/** Stand-in for the network SDK's open connection: status, headers and body, waited for. */
public interface Connection {
    int getStatusCode() throws InterruptedException;
    Map<String, List<String>> getConnHeadFields() throws InterruptedException;
    byte[] getBytedata() throws InterruptedException;
    void cancel();
}
