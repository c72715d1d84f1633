/* Stand-in for the object storage SDK: checks the credentials its provider gives, reads the local file and records the upload under its key; nothing is sent over the network. */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {

    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;
    public final String expiration;

    public OSSFederationToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }
}
