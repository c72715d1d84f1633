/*
 * Answers a tap on any marker in BigMapActivity by showing a four-item dialog. Indices 0 to 3 pick
 * Google, Amap or Baidu navigation, or cancel. NavigationChooserListener acts on the index chosen.
 */
package com.taobao.detail.ui.activity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.dialog.DialogItem;

import java.util.ArrayList;

class MapMarkerClickListener implements AMap.OnMarkerClickListener {
  final BigMapActivity activity;

  MapMarkerClickListener(BigMapActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onMarkerClick(Marker marker) {
    ArrayList<DialogItem> items = new ArrayList<>();
    items.add(new DialogItem(0, "使用谷歌地图导航"));
    items.add(new DialogItem(1, "使用高德地图导航"));
    items.add(new DialogItem(2, "使用百度地图导航"));
    items.add(new DialogItem(3, "取消"));
    DialogFactory.shareDisplayer().show(activity, null, items, new NavigationChooserListener(this));
    // Returning true consumes the tap, so the map skips its default marker handling.
    return true;
  }
}
