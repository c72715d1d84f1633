/*
 * Login record kept by LoginManager; a non-empty accessToken makes the user count as logged in.
 */
package com.taobao.base.login;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 登录实体
 */
public class Login implements IMTOPDataObject {
  public String accessToken;
  public String phoneNumber;
  public String deviceId;
  public String userId;
}
