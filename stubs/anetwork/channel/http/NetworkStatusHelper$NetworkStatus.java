package anetwork.channel.http;

/** Stand-in for the network SDK's network states (NetworkStatusHelper's nested enum, flattened). */
public enum NetworkStatusHelper$NetworkStatus {
    NONE, NO, WIFI, G4, G3, GPRS, EDGE, CDMA;

    public boolean isMobile() {
        return this == G4 || this == G3 || this == GPRS || this == EDGE || this == CDMA;
    }
}
