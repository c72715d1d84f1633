/*
 * Parsed model of the device-login reply; HttpClient builds anonymous authInfo from both fields.
 */
package com.taobao.base.login;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DeviceLoginResponse implements IMTOPDataObject {
  public String userId;
  public String deviceId;
}
