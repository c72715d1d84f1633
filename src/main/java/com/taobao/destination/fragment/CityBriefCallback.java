/*
 * Decides which city the destination fragment shows once a city lookup finishes. On success it
 * loads the cached city and gives both the cached and the fresh city to CityBriefLoadCallback, and
 * on error it gives only the cached city to LocateFallbackCallback.
 */
package com.taobao.destination.fragment;

import com.taobao.base.cache.CacheManager;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.utils.CityQueryListener;

class CityBriefCallback implements CityQueryListener {
    final DestFragment fragment;

    CityBriefCallback(DestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCityBrief(CityBriefResponse cityBriefResponse) {
        //获取缓存的城市
        CacheManager.getDefaultCache().getObjectAsync(fragment.getClass() + "city",
                CityBriefResponse.class, new CityBriefLoadCallback(this, cityBriefResponse));
    }

    @Override
    public void onError(int errorCode, String msg) {
        fragment.hideLoading();
        // The cache key is the fragment class's toString plus "city". It must equal the key
        // DestHomeCallback writes, or the cached city is never found.
        CacheManager.getDefaultCache().getObjectAsync(fragment.getClass() + "city",
                CityBriefResponse.class, new LocateFallbackCallback(this));
    }
}
