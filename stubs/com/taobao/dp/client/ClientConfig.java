package com.taobao.dp.client;

/** Stand-in: where the device profile server is, its host and the base URL of its requests. */
public class ClientConfig {
    private final String host;
    private final String baseUrl;

    public ClientConfig(String host, String baseUrl) {
        this.host = host;
        this.baseUrl = baseUrl;
    }

    public String getHost() { return host; }
    public String getBaseUrl() { return baseUrl; }
}
