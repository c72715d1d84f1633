package com.taobao.wireless.security.sdk.dynamicdataencrypt;

/**
 * Stand-in for the security SDK's component interface, as DynamicDataEncryptComponentImpl implements it.
 */
public interface IDynamicDataEncryptComponent {
    String dynamicDecrypt(String str);

    String dynamicDecryptDDp(String str);

    String dynamicEncrypt(String str);

    String dynamicEncryptDDp(String str);
}
