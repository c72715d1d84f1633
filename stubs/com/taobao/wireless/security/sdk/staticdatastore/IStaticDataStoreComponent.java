package com.taobao.wireless.security.sdk.staticdatastore;

/**
 * Stand-in for the security SDK's component interface, as StaticDataStoreImpl implements it.
 */
public interface IStaticDataStoreComponent {
    String getAppKeyByIndex(int index);

    String getExtraData(String key);

    int getKeyType(String key);
}
