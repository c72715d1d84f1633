/*
 * Handles the cached city after a city lookup fails. A cached city is applied directly, without
 * any comparison. An empty cache shows a toast, opens the city picker and leaves an error screen
 * whose retry button asks for a city again.
 */
package com.taobao.destination.fragment;

import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.Navigator;

class LocateFallbackCallback implements ResultCallback<CityBriefResponse> {
    final CityBriefCallback parentCallback;

    LocateFallbackCallback(CityBriefCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void done(CityBriefResponse response) {
        handleLocateResult(response);
    }

    public void handleLocateResult(CityBriefResponse cityBrief) {
        if (cityBrief != null) {
            //获取缓存城市成功，使用缓存城市
            parentCallback.fragment.setCityBrief(cityBrief);
        } else {
            //获取缓存城市失败，直接进入城市选择页面
            AiTripToast.showCenteredToast(parentCallback.fragment.getContext(), "无法定位，请选择当前城市");
            Navigator.open(parentCallback.fragment.getContext(), "aitrip://com.taobao.destination/area?from=dest");
            // This screen is shown after the picker is opened, so the fragment still offers a way
            // to retry.
            parentCallback.fragment.showException(7, new LocateRetryClickListener(this));
        }
    }
}
