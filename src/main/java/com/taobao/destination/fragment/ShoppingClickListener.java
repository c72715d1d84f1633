/*
 * Logs the click and opens the shopping filter page for the fragment's current city.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * 购物
 */
class ShoppingClickListener implements View.OnClickListener {
    final DestFragment$ListenerModel listenerModel;

    ShoppingClickListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onClick(View v) {
        // The URL carries type=4 with placeId as cityId and placeName as title, the same shape the
        // food listener uses.
        TrackUtil.trackClick("购物");

        //跳转购物
        Navigator.open(listenerModel.fragment.getActivity(), Schemes.filterUrl.buildUrl("main") + "?type=4&cityId=" + listenerModel.fragment.placeId + "&title=" + listenerModel.fragment.placeName);
    }
}
