/*
 * Wraps an AMap location client to take a single high-accuracy fix with an address and pass it to
 * a LocationCallback. create builds the wrapper, and configure installs one shared
 * LocationListenerAdapter and one-shot options. requestLocation swaps the adapter's callback and
 * then starts the client. destroy releases the AMap client and sets it to null; after that,
 * requestLocation throws and getLastLocation returns null. The adapter also uses toLocationInfo to
 * convert its results.
 */
package com.taobao.base.location;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;

public class LocationClient implements LocationService {

  /**
   * Null after destroy(). requestLocation, destroy and getLastLocation test it to detect the
   * destroyed state.
   */
  private AMapLocationClient client;
  /**
   * One adapter serves every request; requestLocation only changes which callback it forwards to.
   */
  private LocationListenerAdapter listener;

  private LocationClient(AMapLocationClient client) {
    this.client = client;
    configure();
  }

  private void configure() {
    this.listener = new LocationListenerAdapter();
    client.setLocationListener(listener);
    AMapLocationClientOption option = new AMapLocationClientOption();
    option.setLocationMode(AMapLocationMode.Hight_Accuracy);
    option.setNeedAddress(true);
    // Asks for one fix per start rather than continuous updates.
    option.setOnceLocation(true);
    option.setInterval(2000);
    client.setLocationOption(option);
  }

  public static LocationClient create(@NonNull Context context) {
    AMapLocationClient client = new AMapLocationClient(context);
    return new LocationClient(client);
  }

  /**
   * 直接请求定位，定位完成后回调
   */
  public void requestLocation(@Nullable LocationCallback callback) {
    if (client == null) {
      throw new RuntimeException("you can not request location after destroy,please new instance again");
    }
    // A null callback starts nothing. A new callback replaces the previous one, so when two
    // requests overlap only the latest callback receives the result.
    if (callback != null) {
      listener.setListener(callback);
      client.startLocation();
    }
  }

  /**
   * 释放定位资源
   */
  public void destroy() {
    // A second call does nothing, because client is already null.
    if (client != null) {
      client.unRegisterLocationListener(listener);
      client.onDestroy();
      client = null;
    }
  }

  /**
   * 获取最近一次定位信息
   */
  public LocationInfo getLastLocation() {
    // Null when destroyed or when the client has no last known fix.
    return client == null ? null : toLocationInfo(client.getLastKnownLocation());
  }

  /**
   * 将高德定位结果转换为 LocationInfo
   */
  static LocationInfo toLocationInfo(@Nullable AMapLocation location) {
    // Null input gives null. Only the fields listed below are copied; any other AMap data is
    // dropped.
    LocationInfo info = null;
    if (location != null) {
      info = new LocationInfo();
      info.accuracy = location.getAccuracy();
      info.adCode = location.getAdCode();
      info.address = location.getAddress();
      info.city = location.getCity();
      info.country = location.getCountry();
      info.district = location.getDistrict();
      info.cityCode = location.getCityCode();
      info.province = location.getProvince();
      info.latitude = location.getLatitude();
      info.longitude = location.getLongitude();
    }
    return info;
  }
}
