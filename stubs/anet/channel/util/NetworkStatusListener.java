package anet.channel.util;

/** Stand-in: told of a change of the network state. */
public interface NetworkStatusListener {
    void onNetworkStatusChanged(NetworkStatus status);
}
