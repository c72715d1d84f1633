package com.taobao.dp.http;

import com.taobao.dp.bean.RequestResult;

final class ResponseRelay
  implements IResponseReceiver
{
  private RequestDispatcher dispatcher;

  ResponseRelay(RequestDispatcher paramRequestDispatcher)
  {
    this.dispatcher = paramRequestDispatcher;
  }

  /**
   * Each response produces exactly one listener call, on whatever thread the request service calls
   * back on.
   */
  public final void onResponseReceive(int paramInt, byte[] paramArrayOfByte)
  {
    RequestResult localResult = RequestDispatcher.parse(this.dispatcher, paramInt, paramArrayOfByte);
    this.dispatcher.listener.onResult(localResult);
  }
}
