/*
 * Credential provider for the OSS SDK: it fetches a temporary token with a blocking HttpClient
 * request and converts it into the SDK's federation token, returning null whenever the fetch does
 * not yield usable data.
 */
package com.taobao.common.oss;

import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;
import com.taobao.common.model.OSSToken;
import com.taobao.common.model.OssTokenRequest;

final class OssTokenProvider extends com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider {

    @Override
    public com.alibaba.sdk.android.oss.common.auth.OSSFederationToken getFederationToken() {
        com.alibaba.sdk.android.oss.common.auth.OSSFederationToken ossFederationToken = null;

        try {
            OssTokenRequest tokenRequest = new OssTokenRequest();
            ApiResponse<OSSToken> response = HttpClient.sendSync(tokenRequest, OSSToken.class);
            // Null is returned for an unsuccessful response, a missing body, or any exception
            // thrown below.
            if (!response.success || response.data == null) {
                ossFederationToken = null;
            } else {
                OSSToken token = response.data;
                // The four fields go in the constructor's order: key id, key secret, security
                // token, expiration.
                ossFederationToken = new com.alibaba.sdk.android.oss.common.auth.OSSFederationToken(token.accessKeyId, token.accessKeySecret, token.securityToken, token.expiration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ossFederationToken = null;
        }

        return ossFederationToken;
    }

}
