/*
 * Handles a follow-up page of hot destinations: it appends the rows, records hasMore and clears
 * loading. It reaches the fragment through the scroll listener that sent the request.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ExtraCallbackAdapter;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.destination.model.area.CountryResponse;

import java.util.Arrays;

/**
 *
 * 加载更多返回
 */
class HotDestLoadMoreCallback extends ExtraCallbackAdapter<CountryResponse[]> {
    final HotDestScrollListener scrollListener;

    HotDestLoadMoreCallback(HotDestScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

/**
 * 返回回调
 * @param data
 * @param extra
 */
    @Override
    public void onSuccess(CountryResponse[] data, TripExtra extra) {
        onLoaded(data, extra);
    }

    public void onLoaded(CountryResponse[] data, TripExtra extra) {
        // After appending, the item count becomes the next offset. Example: 20 rows plus a page of
        // 20 gives 40.
        scrollListener.hotDestFragment.adapter.addItems(Arrays.asList(data));
        scrollListener.hotDestFragment.hasMore = extra.hasMore;
        scrollListener.hotDestFragment.loading = false;
    }
/**
 * 异常加载信息
 */
    @Override
    public void error(NetworkError error) {
        // Clearing loading on error lets a later stop near the end repeat the request at the same,
        // unchanged offset.
        super.error(error);
        scrollListener.hotDestFragment.loading = false;
    }
}
