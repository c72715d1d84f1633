package mtopsdk.common.util;

/** Stand-in for the mtop SDK's remote switches: here their defaults. */
public class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();
    public int persistTrafficThreshold = 30;

    public static RemoteConfig getInstance() { return instance; }
}
