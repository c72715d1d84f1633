package anetwork.channel.monitor;

import java.util.concurrent.CopyOnWriteArrayList;

import anetwork.channel.http.NetworkStatusHelper$NetworkStatus;

/** Stand-in for the network SDK's monitor: tells its listeners of each change of network state. */
public class Monitor {
    public interface NetworkStatusListener {
        void onNetworkStatusChanged(NetworkStatusHelper$NetworkStatus status);
    }

    private static final CopyOnWriteArrayList<NetworkStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static void addNetworkStatusListener(NetworkStatusListener listener) { listeners.addIfAbsent(listener); }

    public static void removeNetworkStatusListener(NetworkStatusListener listener) { listeners.remove(listener); }

    public static void NotifyNetworkStatusChanged(NetworkStatusHelper$NetworkStatus status) {
        for (NetworkStatusListener listener : listeners) listener.onNetworkStatusChanged(status);
    }
}
