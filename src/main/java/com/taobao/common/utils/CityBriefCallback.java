/*
 * Final stage of the city lookup. A successful network result is cast to CityBriefResponse and
 * forwarded, and a network error is passed on as its code and message, in both cases to the
 * listener held by the owning CityLocationCallback.
 */
package com.taobao.common.utils;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.CityBriefResponse;

class CityBriefCallback implements ResponseCallback {
  final CityLocationCallback callback;

  CityBriefCallback(CityLocationCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object o) {
    // A result of any other type makes this cast throw ClassCastException.
    onCityBrief((CityBriefResponse) o);
  }

  public void onCityBrief(CityBriefResponse cityBriefResponse) {
    callback.listener.onCityBrief(cityBriefResponse);
  }

  @Override
  public void error(NetworkError error) {
    callback.listener.onError(error.code, error.message);
  }
}
