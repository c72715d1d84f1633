/*
 * Logs the click and opens the food filter page for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * 美食
 */
class FoodClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    FoodClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // The URL carries type=6 with placeId and placeName. The hotel, shopping and sightseeing
        // listeners differ only in the type value and the tracked label.
        TrackUtil.trackClick("美食");

        //跳转美食
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.filterUrl.buildUrl("main") + "?type=6&cityId=" + listenerModel.fragment.placeId + "&title=" + listenerModel.fragment.placeName);
    }
}
