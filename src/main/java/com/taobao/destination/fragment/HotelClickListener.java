/*
 * Logs the click and opens the hotel filter page for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * 酒店
 */
class HotelClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    HotelClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // The URL carries type=1 with placeId as cityId and placeName as title, the same shape the
        // food listener uses.
        TrackUtil.trackClick("酒店");

        //跳转酒店
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.filterUrl.buildUrl("main") + "?type=1&cityId=" + listenerModel.fragment.placeId + "&title=" + listenerModel.fragment.placeName);
    }
}
