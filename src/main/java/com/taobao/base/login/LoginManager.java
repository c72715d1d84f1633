/*
 * Holds process-wide login state in static fields and provides it to the network layer. saveLogin
 * sets the current login and may write it encrypted to the default cache. It also rebuilds the
 * authInfo JSON that HttpClient attaches to requests. isLoggedIn depends only on a non-empty
 * accessToken. logout clears the in-memory login and overwrites the cached entries, but leaves
 * authJson and sessionId as they were.
 */
package com.taobao.base.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheConfig;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.pandora.lego.Navigator;

/**
 * 登录管理类
 */
public class LoginManager {

  private static Login currentLogin;

  /**
   * JSON holding accessToken, userId and the global device id; null until the first saveLogin.
   */
  private static String authJson;

  private static String sessionId;

  public static Login getLogin() {
    return currentLogin;
  }

  public static String getSessionId() {
    // Built once per process on first use, as the device id followed by the current time in
    // milliseconds.
    if (sessionId == null) {
      sessionId = GlobalConfig.getDeviceId() + System.currentTimeMillis();
    }
    return sessionId;
  }

  public static boolean isLoggedIn() {
    return currentLogin == null || TextUtils.isEmpty(currentLogin.accessToken) ? false : true;
  }

  public static void openLoginPage(Context context) {
    String loginUrl = "aitrip://com.taobao.login/main";
    Navigator.open(context, loginUrl);
  }

  /**
   * login must be non-null, because its fields are read below. The cache write happens only when
   * inDisk is false.
   */
  public static void saveLogin(Login login, boolean inDisk) {
    LoginManager.currentLogin = login;
    // 持久化cache
    if (!inDisk) {
      CacheConfig cacheConfig = new CacheConfig();
      cacheConfig.setEncrypted(true);
      CacheManager.getDefaultCache().put("LOGIN_INFO", JSON.toJSONString(login), cacheConfig);
    }

    JSONObject authInfo = new JSONObject();
    authInfo.put("accessToken", login.accessToken);
    authInfo.put("userId", login.userId);
    // Uses the global device id, not login.deviceId.
    authInfo.put("deviceId", GlobalConfig.getDeviceId());
    authJson = authInfo.toJSONString();
  }

  public static void saveLogin(Login login) {
    saveLogin(login, false);
  }

  public static void logout() {
    currentLogin = null;
    CacheConfig cacheConfig = new CacheConfig();
    cacheConfig.setEncrypted(true);
    // The entry is overwritten with an empty string rather than removed.
    CacheManager.getDefaultCache().put("LOGIN_INFO", "", cacheConfig);
    CacheManager.getDefaultCache().put("MY_ROUTE_NUMBER", 0, (BooleanCallback) null);
  }

  public static String getAuthJson() {
    return authJson;
  }
}
