/*
 * Starts the city lookup chain: a location request whose callback queries the city brief and
 * reports to the listener.
 */
package com.taobao.common.utils;

import android.content.Context;

import com.taobao.base.location.LocationClient;

public class LocationHelper {
  public static void locate(Context context, CityQueryListener listener) {
    LocationClient.create(context).requestLocation(new CityLocationCallback(listener));
  }
}
