/*
 * Runs one mtop request on AsyncTask's background thread and reports the outcome on the main
 * thread. doInBackground builds and executes the request. onPostExecute passes the ANResponse to
 * handleResponse, which parses it and calls back through HttpClient. The monitor, response type
 * and callback are fixed at construction, so each task serves exactly one request.
 */
package com.taobao.base.network;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.android.anynetwork.core.ANRequest;
import com.alibaba.android.anynetwork.core.ANResponse;
import com.alibaba.android.anynetwork.core.AnyNetworkManager;
import com.prirovio.appex.inspector.network.monitor.NetworkMonitor;
import com.taobao.base.log.LogUtil;

import mtopsdk.mtop.domain.IMTOPDataObject;

final class RequestTask extends AsyncTask {

  final NetworkMonitor monitor;
  final Class responseType;
  final Object callback;

  RequestTask(NetworkMonitor monitor, Class responseType, Object callback) {
    this.monitor = monitor;
    this.responseType = responseType;
    this.callback = callback;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return doRequest(((IMTOPDataObject[]) params));
  }

  @Override
  protected void onPostExecute(Object o) {
    handleResponse(((ANResponse) o));
  }

  /**
   * Uses only the first object. The call blocks, which is why it runs inside doInBackground.
   */
  protected ANResponse doRequest(IMTOPDataObject... mtopObject) {
    ANRequest request = HttpClient.buildRequest((mtopObject[0]));
    monitor.onRequest(request);
    LogUtil.error("------doing------" + request.getNetworkMtopApiName());
    return AnyNetworkManager.getGlobalAnyNetwork().syncRequest(request);
  }

  protected void handleResponse(ANResponse response) {
    super.onPostExecute(response);
    monitor.onResponse(response);
    // A failure logs the response body; a success logs the response message.
    if (!response.getNetworkIsSuccess()) {
      LogUtil.info(response.getNetworkResponseStringBody());
    } else {
      LogUtil.info(response.getNetworkResponseMessage());
    }

    if (response.getNetworkIsSuccess()) {
      //如果不定义返回类型，回调中不会返回数据类型
      if (responseType == null) {
        HttpClient.notifySuccess(callback, new TripResult());
      } else {
        monitor.onResponseBody(response);
        TripResult result = HttpClient.parseResponse(response, responseType);
        // An absent model is reported as an error with dataEmpty set, so callers can tell it apart
        // from a network failure. On this path the callback runs before monitor.onError.
        if (result.data != null) {
          HttpClient.notifySuccess(callback, result);
        } else {
          //数据返回为空认为是其他异常
          NetworkError error = new NetworkError();
          error.code = HttpClient.parseIntOrDefault(response.getNetworkResponseCode(), 0);
          error.message = "\u6570\u636e\u8fd4\u56de\u4e3a\u7a7a";
          error.dataEmpty = true;
          HttpClient.notifyError(callback, error);
          monitor.onError(error.message);
        }
      }
    } else {
      NetworkError error = new NetworkError();
      error.code = HttpClient.parseIntOrDefault(response.getNetworkResponseCode(), 0);
      error.message = response.getNetworkResponseMessage();
      // When headers exist, the x-retcode header becomes detailMessage.
      if (response.getNetworkHeader() != null) {
        error.detailMessage = (String) response.getNetworkHeader().get("x-retcode");
      }
      // The server message is always replaced by one of two fixed texts: the first when both
      // message and detailMessage are empty, the second otherwise.
      if (TextUtils.isEmpty(error.message) && TextUtils.isEmpty(error.detailMessage)) {
        error.message = "\u7f51\u7edc\u672a\u77e5\u9519\u8bef";
      } else {
        error.message = "\u7cfb\u7edf\u5f00\u5c0f\u5dee\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01";
      }
      monitor.onResponseBody(response);
      monitor.onError(error.message);
      // On this path the monitor records the error before the callback runs.
      HttpClient.notifyError(callback, error);
    }
  }
}
