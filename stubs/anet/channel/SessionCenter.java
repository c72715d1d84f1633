package anet.channel;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the network SDK's session pool: gives a session for the URL's host, or says why
 * there is none (no network, a URL with no host).
 */
public class SessionCenter {
    private static final SessionCenter instance = new SessionCenter();

    public static SessionCenter getInstance() {
        return instance;
    }

    public Session get(String url, long timeoutMs) throws NoNetworkException, TimeoutException, ConnectException, NoStrategyException {
        if (ChannelContext.getContext() != null && !anet.channel.util.NetworkMonitor.isConnected()) {
            throw new NoNetworkException("no network");
        }
        try {
            URL u = new URL(url);
            if (u.getHost() == null || u.getHost().isEmpty()) {
                throw new NoStrategyException("no host in " + url);
            }
            return new Session(u.getHost(), u.getPort() == -1 ? u.getDefaultPort() : u.getPort(), (int) timeoutMs);
        } catch (MalformedURLException e) {
            throw new NoStrategyException(e.toString());
        }
    }
}
