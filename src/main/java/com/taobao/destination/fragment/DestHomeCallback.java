/*
 * Handles the destination home request. On success it clears the loading and error states, fills
 * the view model and title bar, and, when opened from main, saves the updated city to the cache.
 * On failure it shows an error screen whose retry button sends the requests again.
 */
package com.taobao.destination.fragment;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.destination.model.dest.DestHomeResponse;

import java.util.Arrays;

class DestHomeCallback extends ToastErrorCallback<DestHomeResponse> {
    final DestFragment fragment;

    DestHomeCallback(DestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DestHomeResponse destHomeResponse) {
        handleDestHome(destHomeResponse);
    }

    /**
     * 首页城市数据获取成功
     * @param destHomeResponse
     */
    public void handleDestHome(DestHomeResponse destHomeResponse) {
        fragment.hideLoading();
        fragment.hideException();
        //更新视图
        fragment.viewModel.destHomeResponse = destHomeResponse;
        // The category click listeners put placeName into their URLs as the title.
        fragment.placeName = destHomeResponse.cityName;
        fragment.viewModel.play_where = "来" + destHomeResponse.cityName + "，就要这么玩";
        fragment.viewModel.cityName = fragment.placeName;
        
        // The view-model fields are assigned above so that this refresh works from this response's
        // values.
        fragment.viewModelBinder.refresh();
        fragment.viewModel.destListAdapter.setItems(Arrays.asList(destHomeResponse.aroundDestList));

        fragment.titleBar.paddingData(destHomeResponse);

        if (fragment.isFromMain) {
            //更新缓存城市
            fragment.cityBrief.chooseId = Long.valueOf(this.fragment.placeId);
            fragment.cityBrief.cityName = destHomeResponse.cityName;
            fragment.cityBrief.cityNameEnglish = destHomeResponse.enName;
            CacheManager.getDefaultCache().putAsync(fragment.getClass() + "city", fragment.cityBrief, (BooleanCallback) null);
        }
    }

    @Override
    public void error(NetworkError error) {
        super.error(error);
        fragment.hideLoading();
        fragment.showException(7, new DestHomeRetryClickListener(this));
    }
}
