/*
 * Logs the click and opens the list of plans for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * 行程
 */
class PlanClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    PlanClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // Unlike the filter-based entries, this uses the route scheme's plan_in_city page and
        // sends only cityId and title, with no type parameter.
        TrackUtil.trackClick("怎么玩");

        //跳转目的地行程列表
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.routeUrl.buildUrl("plan_in_city") + "?cityId=" + listenerModel.fragment.placeId + "&title=" + listenerModel.fragment.placeName);
    }
}
