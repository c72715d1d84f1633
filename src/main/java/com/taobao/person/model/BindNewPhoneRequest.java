package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Binds a new phone number to the account with the code sent to it.
 */
public class BindNewPhoneRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.AuthService.bindNewPhone";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String phoneNumber;
    public String verificationCode;
}
