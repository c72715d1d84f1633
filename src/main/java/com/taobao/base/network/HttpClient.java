/*
 * Turns a request object's public fields into an mtop call through AnyNetwork and delivers the
 * parsed reply. The send overloads go through dispatch, which checks the NEED_ECODE login gate and
 * runs a RequestTask in the background. That task uses buildRequest and parseResponse, then
 * reports back through notifySuccess or notifyError. sendSync and sendSyncRaw do the same work on
 * the calling thread and return an ApiResponse. For logged-out users, buildRequest gets authInfo
 * from a device login and caches it in a static field for the rest of the process.
 */
package com.taobao.base.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.anynetwork.core.ANRequest;
import com.alibaba.android.anynetwork.core.ANResponse;
import com.alibaba.android.anynetwork.core.AnyNetworkManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.prirovio.appex.inspector.network.monitor.NetworkMonitor;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.log.LogUtil;
import com.taobao.base.login.DeviceLoginResponse;
import com.taobao.base.login.LoginManager;
import com.taobao.base.mtop.AsyncTaskCompat;
import com.taobao.pandora.lego.Navigator;

import java.lang.reflect.Field;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {

  /**
   * Anonymous authInfo from the device login. It is written under authLock and reused by every
   * later request from a logged-out user.
   */
  private static String cachedAuthInfo;

  /**
   * Lock object that serialises the one-time device login in buildRequest.
   */
  private static String authLock = "";

  /**
   * No response type is given, so the callback receives null data.
   */
  public static void send(IMTOPDataObject mtopObject, ResponseCallback callback) {
    dispatch(mtopObject, null, callback);
  }

  public static void send(IMTOPDataObject object, Class responseType, ResponseCallback callback) {
    dispatch(object, responseType, callback);
  }

  public static void send(IMTOPDataObject object, Class responseType, ExtraResponseCallback callback) {
    dispatch(object, responseType, callback);
  }

  /**
   * Same path as the ExtraResponseCallback overload of send; both go straight to dispatch.
   */
  public static void sendWithExtra(IMTOPDataObject object, Class responseType, ExtraResponseCallback callback) {
    dispatch(object, responseType, callback);
  }

  /**
   * callback must be one of the two callback types. A ResponseCallback gets only the data.
   * Anything else is cast to ExtraResponseCallback, which also gets the TripExtra, so any other
   * type fails the cast.
   */
  static void notifySuccess(Object callback, TripResult result) {
    if (callback instanceof ResponseCallback) {
      ((ResponseCallback) callback).onSuccess(result.data);
    } else {
      ((ExtraResponseCallback) callback).onSuccess(result.data, result.aiTripExtra);
    }
  }

  /**
   * Chooses the callback type the same way as notifySuccess.
   */
  static void notifyError(Object callback, NetworkError error) {
    if (callback instanceof ResponseCallback) {
      ((ResponseCallback) callback).error(error);
    } else {
      ((ExtraResponseCallback) callback).error(error);
    }
  }

  /**
   * Checks the login gate, then hands the request to a RequestTask. The monitor taken here is
   * reused for the task's request, response and error events.
   */
  private static void dispatch(IMTOPDataObject mtopObject, Class responseType, Object callback) {
    NetworkMonitor monitor = NetworkMonitor.getInstance();
    // 需要登录的接口在未登录时直接跳转到登录页面
    try {
      // getField finds only a public NEED_ECODE, including an inherited one. If there is none, the
      // stack trace is printed and the request goes ahead without a login check.
      Field field = mtopObject.getClass().getField("NEED_ECODE");
      if (!field.isAccessible()) {
        field.setAccessible(true);
      }
      // When login is required but missing, the login page opens and the method returns, so the
      // callback gets neither success nor error.
      if (field.getBoolean(mtopObject) && !LoginManager.isLoggedIn()) {
        Navigator.open(GlobalConfig.getActivity(), "aitrip://com.taobao.login/main");
        return;
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    // RequestTask uses only the first element of this array.
    AsyncTaskCompat.executeAsync(new RequestTask(monitor, responseType, callback), new IMTOPDataObject[]{mtopObject});
  }

  @Nullable
  static TripResult parseResponse(ANResponse response, Class dataType) {
    // Date strings in the payload are parsed with this fixed pattern.
    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    JsonObject jsonObject = gson.fromJson(response.getNetworkResponseStringBody(), JsonObject.class);
    TripExtra extra = gson.fromJson(response.getNetworkResponseStringBody(), TripExtra.class);
    TripResult result = new TripResult();
    result.aiTripExtra = extra;
    result.data = jsonObject == null ? null : gson.fromJson(jsonObject.get("model"), dataType);
    return result;
  }

  /**
   * Returns the parsed value or defaultValue. For example, "500" gives 500, while null or "abc"
   * logs a message and returns the default.
   */
  public static int parseIntOrDefault(String number, int defaultValue) {
    try {
      defaultValue = Integer.parseInt(number);
    } catch (Exception e) {
      LogUtil.error("\u65e0\u6cd5\u89e3\u6790\uff1a" + number);
    }
    return defaultValue;
  }

  /**
   * Applies the same login gate, request building and model parsing as the async path, but on the
   * calling thread, and fills an ApiResponse instead of calling back.
   */
  public static ApiResponse sendSync(IMTOPDataObject mtopObject, Class responseType) {
    ApiResponse response = new ApiResponse();
    NetworkMonitor monitor = NetworkMonitor.getInstance();
    try {
      // 需要登录的接口在未登录时直接跳转到登录页面
      Field field = mtopObject.getClass().getField("NEED_ECODE");
      if (!field.isAccessible()) {
        field.setAccessible(true);
      }
      // The redirect case returns success false, with no code or message set.
      if (field.getBoolean(mtopObject) && !LoginManager.isLoggedIn()) {
        Navigator.open(GlobalConfig.getActivity(), "aitrip://com.taobao.login/main");
        response.success = false;
        return response;
      }
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    ANRequest request = buildRequest(mtopObject);
    // Monitor hooks fire in the same order as in RequestTask: request, response, body, then error.
    monitor.onRequest(request);
    ANResponse anResponse = AnyNetworkManager.getGlobalAnyNetwork().syncRequest(request);
    monitor.onResponse(anResponse);
    if (anResponse.getNetworkIsSuccess()) {
      response.success = true;
      // With no responseType, a network success is reported as success with null data.
      if (responseType != null) {
        monitor.onResponseBody(anResponse);
        TripResult result = parseResponse(anResponse, responseType);
        // A reply whose model is absent or null counts as a failure. It keeps the network response
        // code and gets a fixed message.
        if (result.data != null) {
          response.data = result.data;
          response.extra = result.aiTripExtra;
        } else {
          // 数据返回为空认为是其他异常
          response.success = false;
          response.code = parseIntOrDefault(anResponse.getNetworkResponseCode(), 0);
          response.message = "\u6570\u636e\u8fd4\u56de\u4e3a\u7a7a";
          monitor.onError(response.message);
        }
      }
    } else {
      monitor.onResponseBody(anResponse);
      response.code = parseIntOrDefault(anResponse.getNetworkResponseCode(), 0);
      response.message = anResponse.getNetworkResponseMessage();
      monitor.onError(response.message);
    }
    return response;
  }

  /**
   * Unlike sendSync, this applies no login gate. It decodes the whole body as responseType rather
   * than its model member, and leaves extra unset.
   */
  public static ApiResponse sendSyncRaw(IMTOPDataObject mtopObject, Class responseType) {
    ApiResponse response = new ApiResponse();
    NetworkMonitor monitor = NetworkMonitor.getInstance();
    try {
      Field field = mtopObject.getClass().getField("NEED_ECODE");
      if (!field.isAccessible()) {
        field.setAccessible(true);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    ANRequest request = buildRequest(mtopObject);
    monitor.onRequest(request);
    ANResponse anResponse = AnyNetworkManager.getGlobalAnyNetwork().syncRequest(request);
    monitor.onResponse(anResponse);
    if (anResponse.getNetworkIsSuccess()) {
      response.success = true;
      if (responseType != null) {
        monitor.onResponseBody(anResponse);
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        response.data = gson.fromJson(anResponse.getNetworkResponseStringBody(), responseType);
        if (response.data == null) {
          // 数据返回为空认为是其他异常
          response.success = false;
          response.code = parseIntOrDefault(anResponse.getNetworkResponseCode(), 0);
          response.message = "\u6570\u636e\u8fd4\u56de\u4e3a\u7a7a";
          monitor.onError(response.message);
        }
      }
    } else {
      monitor.onResponseBody(anResponse);
      response.code = parseIntOrDefault(anResponse.getNetworkResponseCode(), 0);
      response.message = anResponse.getNetworkResponseMessage();
      monitor.onError(response.message);
    }
    return response;
  }

  @NonNull
  static ANRequest buildRequest(IMTOPDataObject mtopObject) {
    Field[] fields = mtopObject.getClass().getFields();
    ANRequest request = new ANRequest();
    try {
      JSONObject jsonObject = new JSONObject();
      for (Field field : fields) {
        if (!field.isAccessible()) {
          field.setAccessible(true);
        }
        String name = field.getName();
        if (name.equals("API_NAME")) {
          request.setNetworkMtopApiName((String) field.get(mtopObject));
        } else if (name.equals("VERSION")) {
          request.setNetworkMtopApiVersion((String) field.get(mtopObject));
        } else if (name.equals("NEED_ECODE")) {
          // Login-required requests always carry the user's authJson. On the dispatch and sendSync
          // paths, a logged-out caller has already been stopped by the login gate.
          if (field.getBoolean(mtopObject)) {
            jsonObject.put("authInfo", LoginManager.getAuthJson());
          } else {
            if (LoginManager.isLoggedIn()) {
              jsonObject.put("authInfo", LoginManager.getAuthJson());
            } else {
              // 未登录时用设备登录换取匿名鉴权信息
              if (cachedAuthInfo == null) {
                synchronized(authLock) {
                  if (cachedAuthInfo != null) {
                    jsonObject.put("authInfo", cachedAuthInfo);
                    // authInfo is already set, so the loop moves on to the next field.
                    continue;
                  }
                  ANRequest anonymousRequest = new ANRequest();
                  JSONObject dataJson = new JSONObject();
                  dataJson.put("deviceId", GlobalConfig.getDeviceId());
                  anonymousRequest.setBaseType("mtop").setNetworkMtopUseHttps(true).setNetworkHttpMethod(
                      2).setNetworkMtopApiName("mtop.alibaba.da.aitrip.AuthService.deviceLogin").setNetworkMtopApiVersion("1.0").setNetworkMtopDataJsonString(dataJson.toString());
                  // This thread blocks on the device-login call while holding authLock, so
                  // concurrent logged-out requests wait here.
                  ANResponse authInfoResponse = AnyNetworkManager.getGlobalAnyNetwork().syncRequest(anonymousRequest);
                  // On failure or an empty model, cachedAuthInfo stays null, so the next
                  // logged-out request tries the device login again.
                  if (authInfoResponse.getNetworkIsSuccess()) {
                    DeviceLoginResponse loginResponse = (DeviceLoginResponse) HttpClient.parseResponse(authInfoResponse, DeviceLoginResponse.class).data;
                    if (loginResponse != null) {
                      JSONObject authObj = new JSONObject();
                      authObj.put("userId", loginResponse.userId);
                      authObj.put("deviceId", loginResponse.deviceId);
                      cachedAuthInfo = authObj.toString();
                    }
                  }
                }
              }
              // If the value is still null, org.json drops the key, so the request is sent without
              // authInfo.
              jsonObject.put("authInfo", cachedAuthInfo);
            }
          }
        } else if (name.equals("NEED_SESSION")) {
          // 不作为请求参数
        } else if (name.equals("authInfo")) {
          // 不作为请求参数
        } else {
          Object fieldValue = field.get(mtopObject);
          // Lists are sent as a JSON array string produced by Gson. A null value, like any null
          // field, makes put leave the key out.
          if (fieldValue != null && fieldValue instanceof List) {
            Gson gson = new Gson();
            jsonObject.put(field.getName(), gson.toJson(fieldValue));
          } else {
            jsonObject.put(field.getName(), fieldValue);
          }
        }
      }
      // Gateway settings are applied only after every field has been read.
      request.setBaseType("mtop").setNetworkMtopUseHttps(true).setNetworkHttpMethod(
          2).setNetworkMtopDataJsonString(jsonObject.toString());
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return request;
  }
}
