package com.alibaba.android.anynetwork.core;

/**
 * Stand-in for the network SDK's entry point: keeps the configuration and the one global
 * {@link AnyNetwork}.
 */
public class AnyNetworkManager {
    private static ANConfig config = new ANConfig();
    private static final AnyNetwork GLOBAL = new AnyNetwork();

    public static void setConfig(ANConfig config) {
        AnyNetworkManager.config = config;
    }

    public static ANConfig getConfig() {
        return config;
    }

    public static AnyNetwork getGlobalAnyNetwork() {
        return GLOBAL;
    }
}
