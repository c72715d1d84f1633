/*
 * Receives the first page of cities after a country is chosen. It replaces the grid's items,
 * records whether more pages exist and clears loading. On error it runs the base handling and
 * still clears loading, so that paging can be attempted again.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ExtraCallbackAdapter;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.destination.model.area.CountryResponse;

import java.util.Arrays;

/**
 * 国家地区选择，地区更换后返回监听
 */
class CountryLoadCallback extends ExtraCallbackAdapter<CountryResponse[]> {
    final CitySelectFragment citySelectFragment;

    CountryLoadCallback(CitySelectFragment citySelectFragment) {
        this.citySelectFragment = citySelectFragment;
    }

    @Override
    public void onSuccess(CountryResponse[] data, TripExtra extra) {
        onLoaded(data, extra);
    }

    /**
     * setItems replaces rather than appends, since this response answers a new country choice that
     * starts at offset 0.
     */
    public void onLoaded(CountryResponse[] data, TripExtra extra) {
        //将国家地区详情交由cityAdapter处理
        citySelectFragment.cityAdapter.setItems(Arrays.asList(data));
        //判断是否结束
        citySelectFragment.hasMore = extra.hasMore;
        //加载完成
        citySelectFragment.loading = false;

    }

    @Override
    public void error(NetworkError error) {
        super.error(error);
        citySelectFragment.loading = false;
    }
}
