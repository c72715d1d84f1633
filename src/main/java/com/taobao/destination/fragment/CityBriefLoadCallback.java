/*
 * Chooses between the cached city and the freshly looked-up city and applies the choice to the
 * fragment. When the two ids differ, the cached city is shown and a dialog offers to switch to the
 * fresh one.
 */
package com.taobao.destination.fragment;

import com.taobao.base.cache.ResultCallback;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.ui.widget.dialog.DialogFactory;

class CityBriefLoadCallback implements ResultCallback<CityBriefResponse> {
    final CityBriefCallback parentCallback;
    /**
     * The fresh lookup result, kept so CitySwitchConfirmListener can read its id after the dialog.
     */
    final CityBriefResponse response;

    CityBriefLoadCallback(CityBriefCallback parentCallback, CityBriefResponse response) {
        this.parentCallback = parentCallback;
        this.response = response;
    }

    @Override
    public void done(CityBriefResponse cityBrief) {
        handleCityBrief(cityBrief);
    }

    /**
     * 处理获取到缓存的城市
     */
    public void handleCityBrief(CityBriefResponse cityBrief) {
        if (cityBrief != null) {
            //缓存城市和当前城市相同 使用缓存
            if (cityBrief.id == response.id) {
                parentCallback.fragment.cityBrief = cityBrief;
                parentCallback.fragment.setCityBrief(parentCallback.fragment.cityBrief);
            } else {
                //缓存城市和当前城市不同 使用缓存城市，并询问用户是否切换城市
                parentCallback.fragment.cityBrief = cityBrief;
                // For example, with cached id 3 and fresh id 5, city 3 is shown and confirming
                // switches to 5. The second button gets a null listener.
                parentCallback.fragment.setCityBrief(parentCallback.fragment.cityBrief);

                //是否切换城市 dialog
                DialogFactory.dialogBuilder().setTexts(parentCallback.fragment.getActivity(), "城市切换", "当前城市已变，是否切换城市？").setButtons(new CitySwitchConfirmListener(this), null);
            }
        } else {
            //没有缓存城市，则使用当前取到的城市
            response.chooseId = response.id;
            // With no cache, chooseId is set to the fresh id first so that both fields name the
            // same city.
            parentCallback.fragment.setCityBrief(response);
        }
    }
}
