/*
 * Loads the next page of the city grid from scroll events. It acts when scrolling stops, the last
 * visible position is past the item count minus 8, the fragment has more pages and no request is
 * running. It then sets loading and requests the page that starts at the current item count.
 */
package com.taobao.destination.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.area.CountryRequest;
import com.taobao.destination.model.area.CountryResponse;

/**
 * 城市列表滑动接近底部时加载下一页
 */
class CountryScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Supplies the list, adapter, countryId and flags. The cast to GridLayoutManager holds because
     * initCityList installs one.
     */
    final CitySelectFragment citySelectFragment;

    CountryScrollListener(CitySelectFragment citySelectFragment) {
        this.citySelectFragment = citySelectFragment;
    }

    /**
     * 当滚动状态发生变化时执行该方法
     * newState:
     * 0:当屏幕停止滚动时。
     * 1：屏幕在滚动 并且 手指仍然在屏幕上
     * 2：随用户的操作，屏幕上产生的惯性滑动。滑动被停止：手指再次触摸屏幕 或者 惯性滑动到边界。
     * @param recyclerView
     * @param newState
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滚动停止，最后可见的item接近末尾（剩余不足8个），还有更多数据且当前未在加载
        if (newState == 0
                && ((GridLayoutManager) citySelectFragment.cityList.getLayoutManager()).findLastVisibleItemPosition() > citySelectFragment.cityAdapter.getItemCount() - 8
                && citySelectFragment.hasMore
                && !citySelectFragment.loading
                ) {

            // Example: with 20 items the threshold is 12, so a stop with position 13 or higher
            // visible loads a page, and the count 20 becomes the request offset.
            LogUtil.error("Load more:" + citySelectFragment.cityAdapter.getItemCount());
            //国家地区等待中
            citySelectFragment.loading = true;
            //加载更多数据调用CountryLoadMoreCallback
            HttpClient.send(new CountryRequest(citySelectFragment.countryId, citySelectFragment.cityAdapter.getItemCount()),CountryResponse[].class,new CountryLoadMoreCallback(this));

        }
    }
}
