/*
 * Request body asking the server to send a verification code; SendCodeClickListener fills
 * phoneNumber from the view model's number text.
 */
package com.taobao.login.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SendVerificationCodeRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.AuthService.sendVerificationCode";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String phoneNumber;
}
