/*
 * Network callback for one city search: it holds the keyword it was sent for and applies the
 * result only while that keyword is current. Errors are left to ToastErrorCallback.
 */
package com.taobao.search.activity;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.model.HotTouristCityListItem;

import java.util.Arrays;

/**
 * 城市搜索结果填入列表；只填当前关键字的结果，较早关键字或清空后迟到的回复不再覆盖列表。
 */
class CitySearchCallback extends ToastErrorCallback<HotTouristCityListItem[]> {
    final CitySearchActivity activity;
    final String keyword;

    CitySearchCallback(CitySearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] data) {
        // For example, after typing "ha" then "han", a reply for "ha" that arrives last is
        // ignored; after clearing the box the keyword is "", so no reply matches.
        if (keyword.equals(activity.keyword)) {
            activity.adapter.setItems(Arrays.asList(data));
        }
    }
}
