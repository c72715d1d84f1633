package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Saves the profile fields that are set; the others stay as they are on the server.
 */
public class UpdateUserInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.UserService.updateUserInfo";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String userIconUrl;
    public String userNickName;
    public String sex;
    public String birthday;
}
