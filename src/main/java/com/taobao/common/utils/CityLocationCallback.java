/*
 * Middle stage of the city lookup. When a location fix arrives, it sends a CityBriefRequest built
 * from the latitude and longitude and gives the reply to a CityBriefCallback that points back to
 * this object, so both stages report to one CityQueryListener.
 */
package com.taobao.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.base.location.LocationInfo;
import com.taobao.base.network.HttpClient;
import com.taobao.common.model.CityBriefRequest;
import com.taobao.common.model.CityBriefResponse;

final class CityLocationCallback implements com.taobao.base.location.LocationCallback {
  final CityQueryListener listener;

  CityLocationCallback(CityQueryListener listener) {
    this.listener = listener;
  }

  @Override
  public void onLocation(@NonNull LocationInfo locationInfo) {
    CityBriefRequest request = new CityBriefRequest(locationInfo.latitude, locationInfo.longitude);
    HttpClient.send(request, CityBriefResponse.class, new CityBriefCallback(this));
  }

  @Override
  public void onError(@Nullable String message, int i) {
    // Location errors arrive as message then code and are reordered to the listener's code-first
    // signature.
    listener.onError(i, message);
  }
}
