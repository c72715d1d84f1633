package com.taobao.common.oss;

import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;
import com.taobao.common.model.OSSToken;
import com.taobao.common.model.OssTokenRequest;

final class OssTokenProvider extends com.alibaba.a.a.a.b.a.d {

    @Override
    public com.alibaba.a.a.a.b.a.e a() {
        com.alibaba.a.a.a.b.a.e ossFederationToken = null;

        try {
            OssTokenRequest tokenRequest = new OssTokenRequest();
            ApiResponse<OSSToken> response = HttpClient.sendSync(tokenRequest, OSSToken.class);
            if (!response.success && response.data != null) {
                ossFederationToken = null;
            } else {
                OSSToken token = response.data;
                ossFederationToken = new com.alibaba.a.a.a.b.a.e(token.accessKeyId, token.accessKeySecret, token.securityToken, token.expiration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ossFederationToken = null;
        }

        return ossFederationToken;
    }

}
