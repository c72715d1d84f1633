/*
 * Forwards AMap listener events to the current LocationCallback. A null result is only logged.
 * Error code 0 is converted by LocationClient.toLocationInfo and sent to onLocation. Any other
 * code goes to onError with the provider's text and code.
 */
package com.taobao.base.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.taobao.base.log.LogUtil;

class LocationListenerAdapter implements AMapLocationListener {

  private LocationCallback callback;

  @Override
  public void onLocationChanged(AMapLocation location) {
    if (location == null) {
      LogUtil.error("can not found location...");
    } else if (location.getErrorCode() == 0) {
      LogUtil.error("location success," + location.toString());
      if (callback != null) {
        callback.onLocation(LocationClient.toLocationInfo(location));
      }
    } else {
      LogUtil.error("location failed. error info:" + location.getErrorInfo() + ",error code:" + location.getErrorCode());
      if (callback != null) {
        callback.onError(location.getErrorInfo(), location.getErrorCode());
      }
    }
  }

  /**
   * LocationClient calls this before each start, replacing the previous callback.
   */
  public void setListener(LocationCallback listener) {
    this.callback = listener;
  }
}
