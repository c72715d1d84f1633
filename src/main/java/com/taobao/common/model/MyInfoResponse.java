/*
 * User profile: numeric userId, icon URL, nickname, plus sex, birthday and mobile number all held
 * as strings.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MyInfoResponse implements IMTOPDataObject {
    public long userId;
    public String userIconUrl;

    public String userNickName;
    public String sex;
    public String birthday;
    public String mobileNo;
}
