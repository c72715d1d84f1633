/*
 * Turns an action and its data into an encrypted, signed request URL, sends it through the
 * injected request service, and reports a RequestResult to the listener. A send method wraps the
 * input in ReqData, dispatchRequest builds the URL via buildRequestBody, and the service answers
 * through the ResponseRelay made in the constructor, which calls back into parseResponse. Local
 * failures become numeric codes: 1003 when no URL could be built, 1004 without a service, and 1002
 * on exceptions.
 */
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

public final class RequestDispatcher
{
  private Context context;
  private String appId;
  private String secret;
  private IUrlRequestService requestService;
  /**
   * Package-private so that ResponseRelay can hand parsed results to it.
   */
  ResultListener listener;
  private ClientConfig clientConfig;
  private IResponseReceiver receiver;

  public RequestDispatcher(Context context, String appId, String secret, ClientConfig clientConfig, IUrlRequestService requestService, ResultListener listener)
  {
    this.context = context;
    this.appId = appId;
    this.secret = secret;
    this.requestService = requestService;
    this.listener = listener;
    this.clientConfig = clientConfig;
    // One relay per dispatcher, bound to this instance, receives every response sent with it.
    this.receiver = new ResponseRelay(this);
  }

  /**
   * A null body or a non-200 status passes the status through, so a 500 yields code 500. For a
   * 200, the signature must equal a fresh signature over the response fields; only then is the
   * payload decrypted and its code and data copied.
   */
  private RequestResult parseResponse(int statusCode, byte[] body)
  {
    RequestResult localResult = new RequestResult();
    if (body == null)
    {
      localResult.setCode(statusCode);
      return localResult;
    }

    if (statusCode == 200)
      try
      {
        JSONObject response = new JSONObject(new String(body, "UTF-8"));
        String payload = response.getString("payload");
        // The concatenation order decides expectedSignature; this input has no os field, unlike
        // the request signature built in buildRequestBody.
        String signInput = response.getString("service") + response.getString("version") + response.getString("app") + payload + response.getLong("timestamp");
        String expectedSignature = CryptoUtil.sign(signInput, this.appId, this.secret, this.context);
        String signature = response.getString("signature");
        if ((signature != null) && (signature.equals(expectedSignature)))
        {
          String decrypted = CryptoUtil.decrypt(payload, this.appId, this.secret, this.context);
          if (decrypted != null)
          {
            JSONObject localJSONObject2 = new JSONObject(decrypted);
            localResult.setCode(localJSONObject2.getInt("code"));
            localResult.setData(localJSONObject2.getString("data"));
            localJSONObject2.getString("message");
          }
          else
          {
            // A decrypt call returning null is reported as 10006.
            localResult.setCode(10006);
          }
        }
        else
        {
          // On a signature mismatch the payload is read as plain JSON for a code, so a payload of
          // {"code":7} gives 7; anything unreadable leaves 1001.
          int i = 1001;
          try
          {
            JSONObject localJSONObject3 = new JSONObject(payload);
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
        // Any parse failure ends as 1002, including an absent key, since getString, getInt and
        // getLong throw on missing keys.
        localResult.setCode(1002);
      }
    else
      localResult.setCode(statusCode);
    return localResult;
  }

  // gives ResponseRelay access to the private response parser
  static RequestResult parse(RequestDispatcher dispatcher, int statusCode, byte[] body)
  {
    return dispatcher.parseResponse(statusCode, body);
  }

  /**
   * With DefaultUrlRequestService the HTTP call and the listener callback both run synchronously
   * on the caller's thread.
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
   * Encodes the ReqData JSON, encrypts it as the payload, signs service, version, app, os, payload
   * and timestamp in that order, then encodes the signed envelope into the single query parameter
   * c of the base URL. An exception or empty signature yields null.
   */
  private String buildRequestBody(ReqData paramReqData)
  {
    try
    {
      String data = Encoder.encode(JsonConverter.toJson(paramReqData));
      String encodedServiceData = null;
      ServiceData localServiceData = new ServiceData();
      localServiceData.setApp(this.appId);
      localServiceData.setVersion("1.4.2");
      localServiceData.setService("com.taobao.tdp");
      localServiceData.setOs("android");
      localServiceData.setTimestamp(System.currentTimeMillis());
      String payload = CryptoUtil.encrypt(data, this.appId, this.secret, this.context);
      localServiceData.setPayload(payload);
      String signature = CryptoUtil.sign(localServiceData.getService() + localServiceData.getVersion() + localServiceData.getApp() + localServiceData.getOs() + payload + localServiceData.getTimestamp(), this.appId, this.secret, this.context);
      // A null or empty signature leaves encodedServiceData null, so no URL is returned.
      if ((signature != null) && (signature.length() != 0))
      {
        localServiceData.setSignature(signature);
        encodedServiceData = Encoder.encode(JsonConverter.toJson(localServiceData));
      }
      if (encodedServiceData != null)
      {
        String baseUrl = this.clientConfig.getBaseUrl();
        HashMap localHashMap = new HashMap();
        localHashMap.put("c", encodedServiceData);
        return HttpUtil.buildUrl(baseUrl, localHashMap);
      }
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  public final void sendActionWithText(String action, String text)
  {
    try
    {
      ReqData localReqData = new ReqData();
      localReqData.setAction(action);
      localReqData.setData(text);
      // Exceptions from dispatchRequest, the request service or the listener itself land in the
      // catch, so the listener may then receive a second result with 1002.
      dispatchRequest(localReqData);
    }
    catch (Exception localException)
    {
      RequestResult localResult = new RequestResult();
      localResult.setCode(1002);
      this.listener.onResult(localResult);
    }
  }

  public final void sendActionWithJson(String action, JSONObject json)
  {
    try
    {
      ReqData localReqData = new ReqData();
      localReqData.setAction(action);
      // A null json throws here and is reported to the listener as 1002 instead of propagating.
      localReqData.setData(json.toString());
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
