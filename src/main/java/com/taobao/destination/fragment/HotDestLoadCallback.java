/*
 * Receives the first page of hot destinations. It replaces the grid's items, records hasMore and
 * clears loading. On error it runs the base handling and still clears loading, which lets paging
 * try again.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ExtraCallbackAdapter;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.destination.model.area.CountryResponse;

import java.util.Arrays;

/**
 * 国家地区列表下载数据返回
 */
class HotDestLoadCallback extends ExtraCallbackAdapter<CountryResponse[]> {
    final HotDestFragment hotDestFragment;

    HotDestLoadCallback(HotDestFragment hotDestFragment) {
        this.hotDestFragment = hotDestFragment;
    }

    @Override
    public void onSuccess(CountryResponse[] data, TripExtra extra) {
        onLoaded(data, extra);
    }

    public void onLoaded(CountryResponse[] data, TripExtra extra) {
        // Replacing rather than appending fits this callback, which answers only the offset-0
        // request.
        hotDestFragment.adapter.setItems(Arrays.asList(data));
        hotDestFragment.hasMore = extra.hasMore;
        //结束下载状态
        hotDestFragment.loading = false;
    }

    @Override
    public void error(NetworkError error) {
        //原功能类加载错误信息
        super.error(error);
        //结束下载状态
        hotDestFragment.loading = false;
    }
}
