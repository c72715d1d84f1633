/*
 * Loads the next page of hot destinations. It acts when scrolling stops, the last visible position
 * is past the item count minus 8, hasMore is set and nothing is loading. It then sets loading and
 * sends HotDestRequest with the current item count as the offset. Example: with 40 items the
 * threshold is 32, so a stop showing position 33 sends HotDestRequest(40).
 */
package com.taobao.destination.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.area.CountryResponse;
import com.taobao.destination.model.area.HotDestRequest;

/**
 * 监听国家地区列表滚动
 */
class HotDestScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Supplies the grid, adapter and flags. The cast to GridLayoutManager holds because
     * onCreateView installs one.
     */
    final HotDestFragment hotDestFragment;

    HotDestScrollListener(HotDestFragment hotDestFragment) {
        this.hotDestFragment = hotDestFragment;
    }

    /**
     * 当滚动状态发生变化时执行该方法
     * newState:
     * 0:当屏幕停止滚动时。
     * 1：屏幕在滚动 并且 手指仍然在屏幕上
     * 2：随用户的操作，屏幕上产生的惯性滑动。滑动被停止：手指再次触摸屏幕 或者 惯性滑动到边界。
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滚动停止，最后可见的item接近末尾（剩余不足8个），还有更多数据且当前未在加载
        if (newState == 0
                && ((GridLayoutManager) hotDestFragment.cityList.getLayoutManager()).findLastVisibleItemPosition() > hotDestFragment.adapter.getItemCount() - 8
                && hotDestFragment.hasMore
                && !hotDestFragment.loading) {
            //等待中
            hotDestFragment.loading = true;
            //加载更多数据调用HotDestLoadMoreCallback
            HttpClient.send(new HotDestRequest(hotDestFragment.adapter.getItemCount()), CountryResponse[].class, new HotDestLoadMoreCallback(this));
        }
    }
}
