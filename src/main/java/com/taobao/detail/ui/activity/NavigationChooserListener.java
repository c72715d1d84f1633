/*
 * Acts on the navigation dialog choice for the BigMapActivity reached through
 * MapMarkerClickListener. Options 0 and 1 build a view intent for a fixed package from the
 * activity's coordinates. They start it only if an installed app resolves it; otherwise a toast
 * says the app is missing. Option 2 first asks for the device location, and
 * BaiduNavigationLocationListener starts navigation once it arrives. Option 3 does nothing, and
 * any other index returns false.
 */
package com.taobao.detail.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.location.LocationClient;
import com.taobao.common.ui.widget.dialog.OnItemSelectListener;
import com.taobao.common.ui.widget.toast.AiTripToast;

class NavigationChooserListener implements OnItemSelectListener {
  final MapMarkerClickListener outer;

  NavigationChooserListener(MapMarkerClickListener outer) {
    this.outer = outer;
  }

  @Override public boolean onItemSelected(int index) {
    boolean _return = true;
    if (index == 0) {
      Uri gmmIntentUri = Uri.parse(
          "google.navigation:q=$latitude,$longitude".replace("$latitude", outer.activity.latitude + "")
              .replace("$longitude", outer.activity.longitude + ""));
      Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
      mapIntent.setPackage("com.google.android.apps.maps");
      // resolveActivity returns null when no installed activity handles the intent. The check
      // therefore avoids the ActivityNotFoundException that startActivity would throw.
      if (mapIntent.resolveActivity(outer.activity.getPackageManager()) != null) {
        outer.activity.startActivity(mapIntent);
      } else {
        AiTripToast.showToast(outer.activity, "没有安装谷歌地图");
      }
    } else if (index == 1) {
      // Placeholders are filled by plain string replacement. The title goes into the query
      // percent-encoded, and coordinates use their default string form, such as "30.5".
      Uri gmmIntentUri = Uri.parse(
          "androidamap://navi?sourceApplication=$appName&poiname=$title&lat=$latitude&lon=$longitude&dev=0&style=2".replace(
              "$appName", GlobalConfig.getAppLabel())
              .replace("$title", outer.activity.title == null ? "" : Uri.encode(outer.activity.title))
              .replace("$latitude", outer.activity.latitude + "")
              .replace("$longitude", outer.activity.longitude + ""));
      Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
      mapIntent.setPackage("com.autonavi.minimap");
      if (mapIntent.resolveActivity(outer.activity.getPackageManager()) != null) {
        outer.activity.startActivity(mapIntent);
      } else {
        AiTripToast.showToast(outer.activity, "没有安装高德地图");
      }
    } else if (index == 2) {
      // The Baidu route needs the current position as its origin, so starting it is deferred to
      // the location callback.
      LocationClient.create(outer.activity).requestLocation(new BaiduNavigationLocationListener(this));
    } else if (index == 3) {
      //cancel
    } else {
      _return = false;
    }
    return _return;
  }
}
