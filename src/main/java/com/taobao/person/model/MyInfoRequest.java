package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks for the logged-in user's profile, answered as MyInfoResponse.
 */
public class MyInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.UserService.getUserInfo";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;
}
