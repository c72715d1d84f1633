/*
 * Login result fields; LoginCallback copies each one into a Login that LoginManager saves.
 */
package com.taobao.login.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LoginResponse implements IMTOPDataObject {

    public String accessToken;
    public String userId;
    public String deviceId;
    public String mobileNo;

}
