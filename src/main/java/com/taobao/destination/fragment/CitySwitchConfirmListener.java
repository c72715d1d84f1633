/*
 * Applies the user's choice to switch to the freshly looked-up city by rewriting the city object
 * the fragment already holds and applying it again.
 */
package com.taobao.destination.fragment;

import android.view.View;

class CitySwitchConfirmListener implements View.OnClickListener {
    final CityBriefLoadCallback responseCallback;

    CitySwitchConfirmListener(CityBriefLoadCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onClick(View v) {
        //如果切换城市，更新前后城市为当前城市
        responseCallback.parentCallback.fragment.cityBrief.id = responseCallback.response.id;
        // Only id and chooseId change, so the name fields still hold the cached city's values.
        responseCallback.parentCallback.fragment.cityBrief.chooseId = responseCallback.response.id;
        responseCallback.parentCallback.fragment.setCityBrief(responseCallback.parentCallback.fragment.cityBrief);
    }
}
