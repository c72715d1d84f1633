/*
 * Logs the click and opens the full travel-notes list for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 *  目的地游记，查看更多游记
 */
class TravelsListClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    TravelsListClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // This page takes type=1, cityId and a cityName parameter, rather than the title parameter
        // the category pages use.
        TrackUtil.trackClick("查看更多游记");

        //跳转目的地游记列表
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.destinationUrl.buildUrl("travels_list") + "?type=1&cityId=" + listenerModel.fragment.placeId + "&cityName=" + listenerModel.fragment.placeName);
    }
}
