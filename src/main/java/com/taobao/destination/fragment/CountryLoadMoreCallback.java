/*
 * Handles a follow-up page of the city grid: it appends the countries, records hasMore and clears
 * loading. It reaches the fragment through the scroll listener that sent the request.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ExtraCallbackAdapter;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.destination.model.area.CountryResponse;

import java.util.Arrays;

class CountryLoadMoreCallback extends ExtraCallbackAdapter<CountryResponse[]> {
    final CountryScrollListener scrollListener;

    CountryLoadMoreCallback(CountryScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onSuccess(CountryResponse[] data, TripExtra extra) {
        onLoaded(data, extra);
    }

    public void onLoaded(CountryResponse[] data, TripExtra extra) {
        // Appending keeps the earlier rows, so the new rows start exactly at the offset sent,
        // which was the previous item count.
        scrollListener.citySelectFragment.cityAdapter.addItems(Arrays.asList(data));
        scrollListener.citySelectFragment.hasMore = extra.hasMore;
        scrollListener.citySelectFragment.loading = false;
    }

    @Override
    public void error(NetworkError error) {
        // Clearing loading on failure lets the next stop near the end send the same offset again,
        // because the item count has not changed.
        super.error(error);
        //国家地区加载完成
        scrollListener.citySelectFragment.loading = false;
    }
}
