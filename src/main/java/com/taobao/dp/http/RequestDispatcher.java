package com.taobao.dp.http;

import android.content.Context;

import com.taobao.dp.bean.ReqData;
import com.taobao.dp.bean.RequestResult;
import com.taobao.dp.bean.ServiceData;
import com.taobao.dp.callback.ResultListener;
import com.taobao.dp.client.ClientConfig;
import com.taobao.dp.crypto.CryptoUtil;
import com.taobao.dp.util.Encoder;
import com.taobao.dp.util.JsonConverter;
import com.taobao.wireless.security.adapter.common.HttpUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Builds signed, encrypted requests and reports every outcome to one listener as a result code.
 */
public final class RequestDispatcher
{
  private Context context;
  private String appId;
  private String secret;
  private IUrlRequestService requestService;
  /**
   * Package-private so ResponseRelay can deliver parsed results to it.
   */
  ResultListener listener;
  private ClientConfig clientConfig;
  private IResponseReceiver receiver;

  public RequestDispatcher(Context paramContext, String paramString1, String paramString2, ClientConfig paramClientConfig, IUrlRequestService paramIUrlRequestService, ResultListener paramResultListener)
  {
    this.context = paramContext;
    this.appId = paramString1;
    this.secret = paramString2;
    this.requestService = paramIUrlRequestService;
    this.listener = paramResultListener;
    this.clientConfig = paramClientConfig;
    this.receiver = new ResponseRelay(this);
  }

  /**
   * Codes: a null body or a non-200 status passes the transport code through, 1001 means a bad
   * signature, 10006 means decryption returned null, and 1002 means any parse error.
   */
  private RequestResult parseResponse(int paramInt, byte[] paramArrayOfByte)
  {
    RequestResult localResult = new RequestResult();
    if (paramArrayOfByte == null)
    {
      localResult.setCode(paramInt);
      return localResult;
    }

    if (paramInt == 200)
      try
      {
        JSONObject localJSONObject1 = new JSONObject(new String(paramArrayOfByte, "UTF-8"));
        String str1 = localJSONObject1.getString("payload");
        // The signature input is service, version, app, payload and timestamp joined without
        // separators. Unlike the request signature, os is not part of it.
        String str2 = localJSONObject1.getString("service") + localJSONObject1.getString("version") + localJSONObject1.getString("app") + str1 + localJSONObject1.getLong("timestamp");
        String str3 = CryptoUtil.sign(str2, this.appId, this.secret, this.context);
        String str4 = localJSONObject1.getString("signature");
        if ((str4 != null) && (str4.equals(str3)))
        {
          String str5 = CryptoUtil.decrypt(str1, this.appId, this.secret, this.context);
          if (str5 != null)
          {
            JSONObject localJSONObject2 = new JSONObject(str5);
            localResult.setCode(localJSONObject2.getInt("code"));
            localResult.setData(localJSONObject2.getString("data"));
            localJSONObject2.getString("message");
          }
          else
          {
            localResult.setCode(10006);
          }
        }
        else
        {
          // On a signature mismatch the payload may be plain JSON carrying its own code. Otherwise
          // 1001 stands.
          int i = 1001;
          try
          {
            JSONObject localJSONObject3 = new JSONObject(str1);
            i = localJSONObject3.getInt("code");
          }
          catch (Exception localException2)
          {
          }
          localResult.setCode(i);
        }
      }
      catch (Exception localException1)
      {
        localResult.setCode(1002);
      }
    else
      localResult.setCode(paramInt);
    return localResult;
  }

  // gives ResponseRelay access to the private response parser
  static RequestResult parse(RequestDispatcher paramRequestDispatcher, int paramInt, byte[] paramArrayOfByte)
  {
    return paramRequestDispatcher.parseResponse(paramInt, paramArrayOfByte);
  }

  /**
   * Reports 1003 when no body could be built and 1004 when no request service is set.
   */
  private void dispatchRequest(ReqData paramReqData)
  {
    RequestResult localResult = new RequestResult();
    String str = buildRequestBody(paramReqData);
    if (str == null)
    {
      localResult.setCode(1003);
      this.listener.onResult(localResult);
    }
    else if (this.requestService != null)
    {
      this.requestService.sendRequest(this.clientConfig.getHost(), str, this.receiver);
    }
    else
    {
      localResult.setCode(1004);
      this.listener.onResult(localResult);
    }
  }

  /**
   * Returns null on any failure, including swallowed exceptions. The caller maps null to 1003.
   */
  private String buildRequestBody(ReqData paramReqData)
  {
    try
    {
      String str1 = Encoder.encode(JsonConverter.toJson(paramReqData));
      String str2 = null;
      ServiceData localServiceData = new ServiceData();
      localServiceData.setApp(this.appId);
      localServiceData.setVersion("1.4.2");
      localServiceData.setService("com.taobao.tdp");
      localServiceData.setOs("android");
      localServiceData.setTimestamp(System.currentTimeMillis());
      String str3 = CryptoUtil.encrypt(str1, this.appId, this.secret, this.context);
      localServiceData.setPayload(str3);
      // This joins service, version, app, os, payload and timestamp without separators, in exactly
      // this order.
      String str4 = CryptoUtil.sign(localServiceData.getService() + localServiceData.getVersion() + localServiceData.getApp() + localServiceData.getOs() + str3 + localServiceData.getTimestamp(), this.appId, this.secret, this.context);
      // A null or empty signature leaves str2 null, so no URL is returned.
      if ((str4 != null) && (str4.length() != 0))
      {
        localServiceData.setSignature(str4);
        str2 = Encoder.encode(JsonConverter.toJson(localServiceData));
      }
      if (str2 != null)
      {
        String str5 = this.clientConfig.getBaseUrl();
        HashMap localHashMap = new HashMap();
        localHashMap.put("c", str2);
        return HttpUtil.buildUrl(str5, localHashMap);
      }
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  /**
   * Any exception thrown below is reported as 1002, including one thrown by the listener during a
   * synchronous callback.
   */
  public final void sendActionWithText(String paramString1, String paramString2)
  {
    try
    {
      ReqData localReqData = new ReqData();
      localReqData.setAction(paramString1);
      localReqData.setData(paramString2);
      dispatchRequest(localReqData);
    }
    catch (Exception localException)
    {
      RequestResult localResult = new RequestResult();
      localResult.setCode(1002);
      this.listener.onResult(localResult);
    }
  }

  public final void sendActionWithJson(String paramString, JSONObject paramJSONObject)
  {
    try
    {
      ReqData localReqData = new ReqData();
      localReqData.setAction(paramString);
      // A null JSON object throws here and is reported as 1002.
      localReqData.setData(paramJSONObject.toString());
      dispatchRequest(localReqData);
    }
    catch (Exception localException)
    {
      RequestResult localResult = new RequestResult();
      localResult.setCode(1002);
      this.listener.onResult(localResult);
    }
  }
}
