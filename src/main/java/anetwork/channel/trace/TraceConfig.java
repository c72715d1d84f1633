/*
 * Holds process-wide switches and host sets that decide which requests are traced and which are
 * coloured. All state is static, so the lazily created singleton is only a handle, and the setters
 * return it for chaining. Hosts are stored in lowercase and queries are lowercased before
 * matching, which makes matching case-insensitive. Turning a switch off clears its host set, and
 * turning it on again does not restore the hosts, so they must be supplied again.
 */
package anetwork.channel.trace;

import java.util.HashSet;
import java.util.Set;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

/**
 * trace config
 */
public class TraceConfig {

    private static final String TAG = "ANet.TraceConfig";


    /**
     * volatile is required so that the double-checked locking in getInstance publishes a fully
     * constructed object.
     */
    private static volatile TraceConfig traceConfig = null;


    private static boolean traceOpen = false;


    private static boolean colorOpen = false;


    private static Set<String> traceHosts = new HashSet<String>();


    private static Set<String> colorHosts = new HashSet<String>();

    private TraceConfig() {

    }


    public static TraceConfig getInstance() {
        if (traceConfig == null) {
            synchronized (TraceConfig.class) {
                if (traceConfig == null) {
                    traceConfig = new TraceConfig();
                }
            }
        }
        return traceConfig;
    }


    public boolean isTraceOpen() {
        return traceOpen;
    }


    public TraceConfig setTraceOpen(boolean open) {
        traceOpen = open;
        // Clearing here means any hosts set earlier are lost for good once tracing is disabled.
        if (!open) {
            traceHosts.clear();
        }
        TBSdkLog.d(TAG, "[setTraceOpen] traceOpen=" + open);
        return this;
    }


    public boolean isColorOpen() {
        return colorOpen;
    }


    public TraceConfig setColorOpen(boolean open) {
        colorOpen = open;
        if (!open) {
            colorHosts.clear();
        }
        TBSdkLog.d(TAG, "[setColorOpen] colorOpen=" + open);
        return this;
    }


    /**
     * Returns the live static set, so changes a caller makes to it affect matching directly.
     */
    public Set<String> getTraceHosts() {
        return traceHosts;
    }


    public Set<String> getColorHosts() {
        return colorHosts;
    }


    /**
     * Adds to the existing set instead of replacing it. A null set is ignored and blank entries
     * are skipped, so input {"Api.Host", " "} adds only "api.host".
     */
    public TraceConfig setColorHosts(Set<String> hosts) {
        if (hosts != null) {
            for (String host : hosts) {
                if (StringUtils.isNotBlank(host)) {
                    colorHosts.add(host.toLowerCase());
                }
            }
            TBSdkLog.d(TAG, "[setColorHosts] colorHosts=" + hosts);
        }
        return this;
    }


    public TraceConfig setTraceHosts(Set<String> hosts) {
        if (hosts != null) {
            for (String host : hosts) {
                if (StringUtils.isNotBlank(host)) {
                    traceHosts.add(host.toLowerCase());
                }
            }
            TBSdkLog.d(TAG, "[setTraceHosts] traceHosts=" + hosts);
        }
        return this;
    }


    public boolean isMatchColorHost(String host) {
        // Blank or null hosts never match, and the isEmpty check lets an empty set return false
        // without lowercasing the host.
        return StringUtils.isNotBlank(host) && !colorHosts.isEmpty() && colorHosts.contains(host.toLowerCase());
    }


    public boolean isMatchTraceHost(String host) {
        return StringUtils.isNotBlank(host) && !traceHosts.isEmpty() && traceHosts.contains(host.toLowerCase());
    }

}
