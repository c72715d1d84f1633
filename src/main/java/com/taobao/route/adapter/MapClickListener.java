/*
 * Handles a tap on the header map by copying every per-city plan into a list and posting it as a
 * sticky EventBus event. It then opens the map info screen with the adapter's map infos. A sticky
 * post stays stored, so a subscriber that registers after the post still receives it.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.taobao.common.ui.widget.map.MapClickCallback;
import com.taobao.route.activity.RouteMapInfoActivity;
import com.taobao.route.biz.event.TripPlanInCityArrEvent;
import com.taobao.route.pojo.TripPlanInCity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MapClickListener implements MapClickCallback {
    final TripPlanAdapter adapter;

    MapClickListener(TripPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPointClicked(LatLng point, View v) {
        // A null cityPlans skips the event but still opens the map screen.
        if(null != adapter.cityPlans){
            List<TripPlanInCity> tripPlanInCityList = new ArrayList<TripPlanInCity>();
            // LongSparseArray keeps keys sorted, so the list follows ascending key order.
            for(int i = 0; i < adapter.cityPlans.size();i++){
                tripPlanInCityList.add(adapter.cityPlans.valueAt(i));
            }
            EventBus.getDefault().postSticky(new TripPlanInCityArrEvent(tripPlanInCityList));
        }
        RouteMapInfoActivity.launchAsController(v.getContext(), adapter.mapInfos);
    }
}
