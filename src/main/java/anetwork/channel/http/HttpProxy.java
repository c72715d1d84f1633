/*
 * Holds an HTTP proxy address together with the account and password that newInstance pairs with
 * it, and builds a Basic authorization value from those credentials.
 */
package anetwork.channel.http;

import android.util.Base64;

import java.net.InetSocketAddress;
import java.net.Proxy;

class HttpProxy {
    final Proxy proxy;
    final String authAccount;
    final String authPassword;

    private HttpProxy(Proxy proxy, String authAccount, String authPassword) {
        this.proxy = proxy;
        this.authAccount = authAccount;
        this.authPassword = authPassword;
    }

    /**
     * Joins account and password with a colon and Base64-encodes that string's bytes in the
     * platform default charset, then reuses the same builder for the "Basic " prefix. A null
     * account or password is appended as the text null.
     */
    public String getBasicAuthorization() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(authAccount).append(":").append(authPassword);
        // For account "a" and password "b", "a:b" encodes to "YTpi", giving "Basic YTpi" with
        // no trailing line break, since NO_WRAP appends none.
        String auth = Base64.encodeToString(builder.toString().getBytes(), Base64.NO_WRAP);
        builder.setLength(0);
        builder.ensureCapacity(64);
        builder.append("Basic ").append(auth);
        return builder.toString();
    }

    public static HttpProxy newInstance(String host, int port, String authAccount, String authPassword) {
        return new HttpProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)), authAccount, authPassword);
    }

}
