/*
 * Receives the device location after the user picks option 2 in the navigation chooser, then
 * starts the app of package com.baidu.BaiduMap with a transit route from that location to the map
 * activity's title. It reaches that activity through two links: NavigationChooserListener, then
 * its MapMarkerClickListener. A failed location or an app that is not installed only shows a
 * toast.
 */
package com.taobao.detail.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;
import com.taobao.common.ui.widget.toast.AiTripToast;

import java.net.URISyntaxException;

class BaiduNavigationLocationListener implements LocationCallback {
  final NavigationChooserListener outer;

  BaiduNavigationLocationListener(NavigationChooserListener outer) {
    this.outer = outer;
  }

  @Override public void onLocation(@NonNull LocationInfo locationInfo) {
    try {
      // Placeholders are replaced as plain text. Latitude 30.5 and longitude 120.1 give "origin
      // latlng:30.5,120.1". The destination is given only by the encoded title.
      Intent intent = Intent.getIntent(
          "intent://map/direction?origin=latlng:$latitude1,$longitude1|name:我的位置&destination=$title&mode=transit&region=&src=$yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end".replace(
              "$latitude1", locationInfo.latitude + "")
              .replace("$longitude1", locationInfo.longitude + "")
              .replace("$yourAppName", GlobalConfig.getAppLabel())
              .replace("$title", outer.outer.activity.title == null ? "" : Uri.encode(outer.outer.activity.title)));
      if (intent.resolveActivity(outer.outer.activity.getPackageManager()) != null) {
        outer.outer.activity.startActivity(intent);
      } else {
        AiTripToast.showToast(outer.outer.activity, "没有安装百度地图");
      }
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
  }

  @Override public void onError(@Nullable String message, int code) {
    AiTripToast.showToast(outer.outer.activity, "无法定位，请重试");
  }
}
