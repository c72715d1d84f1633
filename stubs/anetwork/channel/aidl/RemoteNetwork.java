package anetwork.channel.aidl;

/** Stand-in for the network SDK's service interface and its local base class. */
public interface RemoteNetwork {
    NetworkResponse syncSend(ParcelableRequest request);
    ParcelableFuture asyncSend(ParcelableRequest request, ParcelableNetworkListener listener);
    Connection getConnection(ParcelableRequest request);

    abstract class Stub implements RemoteNetwork {
    }
}
