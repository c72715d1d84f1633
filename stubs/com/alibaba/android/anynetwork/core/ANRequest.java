package com.alibaba.android.anynetwork.core;

/**
 * Stand-in for the network SDK's request: an mtop call (API name, version, data JSON) that
 * {@link AnyNetwork#syncRequest} posts to the gateway.
 */
public class ANRequest {
    private String baseType;
    private boolean useHttps;
    private int httpMethod;
    private String apiName;
    private String apiVersion;
    private String dataJson;

    public ANRequest setBaseType(String baseType) { this.baseType = baseType; return this; }
    public ANRequest setNetworkMtopUseHttps(boolean useHttps) { this.useHttps = useHttps; return this; }
    public ANRequest setNetworkHttpMethod(int httpMethod) { this.httpMethod = httpMethod; return this; }
    public ANRequest setNetworkMtopApiName(String apiName) { this.apiName = apiName; return this; }
    public ANRequest setNetworkMtopApiVersion(String apiVersion) { this.apiVersion = apiVersion; return this; }
    public ANRequest setNetworkMtopDataJsonString(String dataJson) { this.dataJson = dataJson; return this; }

    public String getBaseType() { return baseType; }
    public boolean getNetworkMtopUseHttps() { return useHttps; }
    public int getNetworkHttpMethod() { return httpMethod; }
    public String getNetworkMtopApiName() { return apiName; }
    public String getNetworkMtopApiVersion() { return apiVersion; }
    public String getNetworkMtopDataJsonString() { return dataJson; }
}
