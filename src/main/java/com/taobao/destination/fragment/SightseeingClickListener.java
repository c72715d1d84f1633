/*
 * Logs the click and opens the sightseeing filter page for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * 景点
 */
class SightseeingClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    SightseeingClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // The URL carries type=5 with placeId as cityId and placeName as title, the same shape the
        // food listener uses.
        TrackUtil.trackClick("景点");

        //跳转景点
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.filterUrl.buildUrl("main") + "?type=5&cityId=" + listenerModel.fragment.placeId + "&title=" + listenerModel.fragment.placeName);
    }
}
