/*
 * Request body carrying an authInfo value, sent under the same API name and version as
 * DeviceLoginRequest.
 */
package com.taobao.login.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TokenLoginRequest implements IMTOPDataObject{

    public String API_NAME = "mtop.alibaba.da.aitrip.AuthService.deviceLogin";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String authInfo;
}
