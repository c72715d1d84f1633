package com.taobao.wireless.security.sdk.atlasencrypt;

/**
 * Stand-in for the security SDK's component interface, as AtlasEncryptComponentImpl implements it.
 */
public interface IAtlasEncryptComponent {
    String atlasSafeEncrypt(String str);
}
