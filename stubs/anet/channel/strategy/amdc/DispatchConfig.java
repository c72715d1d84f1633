package anet.channel.strategy.amdc;

/**
 * Stand-in for the network SDK's dispatch settings: the dispatch server's host:port, from the
 * system property "amdc.host" (this machine's stand-in dispatch server), 127.0.0.1:8099 when
 * unset.
 */
public class DispatchConfig {
    public static String getHost() {
        return System.getProperty("amdc.host", "127.0.0.1:8099");
    }
}
