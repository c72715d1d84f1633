/*
 * Gates and forwards host dispatch requests to a DispatchScheduler, and keeps a fixed default host
 * list plus a record of hosts already seen. requestDispatch packs hosts, preIp and cv into a map
 * that the scheduler batches, unless setEnabled has turned dispatching off. Both host sets are
 * read and changed only under this object's monitor.
 */
package anet.channel.strategy.amdc;

import android.text.TextUtils;

import com.pnf.dex2jar0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class AmdcManager {
    /**
     * The manager is reached through a single holder instance, so requests that go through it
     * share this scheduler's batching window.
     */
    private DispatchScheduler dispatcher = new DispatchScheduler();
    /**
     * Volatile, so a setEnabled call on one thread is seen by requestDispatch on another without
     * locking.
     */
    private volatile boolean enabled = true;
    private Set<String> seenHosts;
    private Set<String> defaultHosts;

    AmdcManager() {
        this.seenHosts = new TreeSet();
        this.defaultHosts = new TreeSet();
        this.defaultHosts.add("web.shop.example");
        this.defaultHosts.add("gateway.cdn.example");
        this.defaultHosts.add("assets.cdn.example");
        this.defaultHosts.add("static.shop.example");
        this.defaultHosts.add("service.shop.example");
        this.defaultHosts.add("files.shop.example");
        this.defaultHosts.add("home.shop.example");
        this.defaultHosts.add("modules.cdn.example");
        this.defaultHosts.add("images.cdn.example");
        this.defaultHosts.add("resources.cdn.example");
        this.defaultHosts.add("stats.shop.example");
        this.defaultHosts.add("scripts.cdn.example");
        this.defaultHosts.add("gateway.pay.example");
        this.defaultHosts.add("secure.pay.example");
        this.defaultHosts.add("logs.metrics.example");
    }

    public static AmdcManager getInstance() {
        return AmdcManagerHolder.instance;
    }

    /**
     * Disabled, null or empty host sets are dropped silently, and cv is sent as its decimal
     * string, so 5 becomes "5".
     */
    public void requestDispatch(Set<String> hosts, String pre, int cv) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        if (this.enabled && hosts != null && !hosts.isEmpty()) {
            Map<String, Object> params = new HashMap();
            params.put("hosts", hosts);
            params.put("preIp", pre);
            params.put("cv", String.valueOf(cv));
            this.dispatcher.schedule(params);
        }
    }

    public void addListener(ConnEventListener l) {
        EventNotifier.getInstance().addListener(l);
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    /**
     * Copies under the lock, so callers can change the returned set without touching the defaults.
     */
    public Set<String> getDefaultHosts() {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        Set<String> set;
        synchronized (this) {
            set = new HashSet(this.defaultHosts);
        }
        return set;
    }

    // Returns true only the first time a host is added
    public boolean addHost(String host) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        boolean z = false;
        synchronized (this) {
            // Null and empty names return false and are never stored, which also keeps null out of
            // the TreeSet.
            if (!TextUtils.isEmpty(host)) {
                boolean old = this.seenHosts.contains(host);
                if (!old) {
                    this.seenHosts.add(host);
                }
                z = old ? false : true;
            }
        }
        return z;
    }
}
