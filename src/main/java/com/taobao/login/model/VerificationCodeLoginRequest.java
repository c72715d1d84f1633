/*
 * Request body for logging in with a verification code; LoginClickListener fills all three fields
 * from GlobalConfig's device id and the view model's number and code text.
 */
package com.taobao.login.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class VerificationCodeLoginRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.AuthService.verificationCodeLogin";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String deviceId;
    public String phoneNumber;
    public String verificationCode;
}
