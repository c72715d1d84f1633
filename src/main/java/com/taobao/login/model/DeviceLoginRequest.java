/*
 * Request body for the device login API; its only payload is the device id.
 */
package com.taobao.login.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DeviceLoginRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.AuthService.deviceLogin";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String deviceId;
}
