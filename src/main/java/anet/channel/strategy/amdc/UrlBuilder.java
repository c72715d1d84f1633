/*
 * Builds the dispatch endpoint URL from an optional server address, choosing the scheme by
 * connection type and falling back to DispatchConfig's host.
 */
package anet.channel.strategy.amdc;

import anet.channel.entity.ConnType;
import anet.channel.strategy.ServerAddress;
import anet.channel.util.Logger;

import com.pnf.dex2jar0;

class UrlBuilder {
    private String dispatchPath = "/amdc/mobileDispatch";
    private String dispatchNoSecPath = "/amdc/mobileDispatchNoSec";

    public static UrlBuilder getInstance() {
        return UrlBuilderHolder.instance;
    }

    public String buildUrl(ServerAddress serverInfo) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        StringBuilder urlBd = new StringBuilder(128);
        if (serverInfo != null) {
            if (serverInfo.getConnType() == ConnType.HTTP) {
                urlBd.append("http://");
            } else {
                urlBd.append("https://");
            }
            String host = serverInfo.getHost();
            int port = serverInfo.getPort();
            urlBd.append(host);
            urlBd.append(":").append(port);
        } else {
            urlBd.append("http://").append(DispatchConfig.getHost());
        }
        urlBd.append(this.dispatchPath);
        if (Logger.isLoggable(1)) {
            Logger.debug("amdc request url", null, "url", urlBd);
        }
        return urlBd.toString();
    }
}
