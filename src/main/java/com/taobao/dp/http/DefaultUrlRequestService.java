package com.taobao.dp.http;

import com.taobao.wireless.security.adapter.common.HttpResponse;
import com.taobao.wireless.security.adapter.common.HttpUtil;

public class DefaultUrlRequestService implements IUrlRequestService
{
  public void sendRequest(String host, String url, IResponseReceiver receiver)
  {

    // url holds the complete request URL with the encoded query; the response is delivered back
    // through receiver.
    HttpResponse data = HttpUtil.request(url);
    receiver.onResponseReceive(data.getCode(), data.getBody());
  }
}
