/*
 * Adapts the receiver callback to the dispatcher: each response's status and body go through the
 * dispatcher's parser, and the resulting RequestResult goes to the dispatcher's listener.
 */
package com.taobao.dp.http;

import com.taobao.dp.bean.RequestResult;

final class ResponseRelay
  implements IResponseReceiver
{
  private RequestDispatcher dispatcher;

  ResponseRelay(RequestDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  public final void onResponseReceive(int statusCode, byte[] body)
  {
    RequestResult localResult = RequestDispatcher.parse(this.dispatcher, statusCode, body);
    this.dispatcher.listener.onResult(localResult);
  }
}
