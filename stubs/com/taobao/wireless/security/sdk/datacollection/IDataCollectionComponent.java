package com.taobao.wireless.security.sdk.datacollection;

/**
 * Stand-in for the security SDK's component interface, as DataCollectionComponentImpl implements it.
 */
public interface IDataCollectionComponent {
    String getEncryptedDevAndEnvInfo(int i, String str);

    String getNick();

    boolean setNick(String str);
}
