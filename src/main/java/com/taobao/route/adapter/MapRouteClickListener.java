/*
 * Map click callback for the route header: a point click turns the header item's city list into
 * MapInfo entries with name, coordinates and an empty detail, and opens RouteMapInfoActivity with
 * them.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.taobao.common.ui.widget.map.MapClickCallback;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.route.activity.RouteMapInfoActivity;
import com.taobao.route.pojo.CityViewInfo;

import java.util.ArrayList;
import java.util.List;

class MapRouteClickListener implements MapClickCallback {
    final RouteHeaderHolder headerHolder;
    final RouteTimelineAdapter adapter;

    MapRouteClickListener(RouteHeaderHolder headerHolder, RouteTimelineAdapter adapter) {
        this.headerHolder = headerHolder;
        this.adapter = adapter;
    }

    @Override
    public void onPointClicked(LatLng point, View view) {
        List<CityViewInfo> cityViewInfoList = headerHolder.headerItem.cityList;
        // With no cities nothing opens, so the click has no effect.
        if(cityViewInfoList==null||cityViewInfoList.isEmpty()){
            return;
        }
        List<MapInfo> mapInfoList = new ArrayList<>();
        for (CityViewInfo city : cityViewInfoList) {
            MapInfo mapInfo = new MapInfo();
            mapInfo.cityName = city.cityName;
            mapInfo.latitude = city.latitude;
            mapInfo.longitude = city.longitude;
            mapInfo.detail = "";
            mapInfoList.add(mapInfo);
        }
        // A route that returns to its starting city (at least two entries, equal first and last
        // names) drops the closing duplicate, so A, B, A becomes A, B; a null first name skips
        // this check.
        if (mapInfoList.size() >= 2 && mapInfoList.get(0).cityName != null && mapInfoList.get(0).cityName.equals(mapInfoList.get(mapInfoList.size()-1).cityName)) {
            mapInfoList.remove(mapInfoList.size() - 1);
        }
        RouteMapInfoActivity.launch(view.getContext(), mapInfoList);
    }
}
