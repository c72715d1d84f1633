package anet.channel.util;

/** Stand-in for the network SDK's network states. */
public enum NetworkStatus {
    NONE, NO, G2, G3, G4, WIFI;

    public boolean isWifi() { return this == WIFI; }
}
