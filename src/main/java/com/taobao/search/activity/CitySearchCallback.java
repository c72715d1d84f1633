package com.taobao.search.activity;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.model.HotTouristCityListItem;

import java.util.Arrays;

/**
 * 城市搜索结果填入列表。
 */
class CitySearchCallback extends ToastErrorCallback<HotTouristCityListItem[]> {
    final CitySearchActivity activity;

    CitySearchCallback(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] data) {
        activity.adapter.setItems(Arrays.asList(data));
    }
}
