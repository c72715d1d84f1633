/*
 * Applies page info from the network to the header, overwriting each non-null part and refreshing
 * the binding, then stores the whole response under "home_page_info", the key the header's cache
 * read uses.
 */
package com.taobao.home.viewmaker;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.home.model.PageInfoResponse;

import java.util.Arrays;

class PageInfoRequestCallback extends ToastErrorCallback {

    final HeaderViewHolder holder;

    final HeaderViewMaker maker;

    PageInfoRequestCallback(HeaderViewHolder holder, HeaderViewMaker headerViewMaker) {
        this.holder = holder;
        this.maker = headerViewMaker;
    }

    @Override
    public void onSuccess(Object o) {
        applyPageInfo((PageInfoResponse) o);
    }

    public void applyPageInfo(PageInfoResponse pageInfo) {
        // Banners go into the existing adapter in place, whereas the cache path builds a new one.
        if (pageInfo.bannerList != null) {
            holder.model.bAdapter.setBanners(Arrays.asList(pageInfo.bannerList));
        }
        if (pageInfo.tripPlanList != null) {
            // Stopped while its items change; NetTripPlanRunnable restarts it from the view's
            // queue.
            holder.verticalBanner.stop();
            holder.model.vAdapter.setItems(pageInfo.tripPlanList);
            holder.verticalBanner.post(new NetTripPlanRunnable(this));
        }
        if (pageInfo.tripTheme != null) {
            holder.model.newsTitle = pageInfo.tripTheme.name;
        }
        holder.bindingHelper.refresh();
        // The cache write comes after the UI update, and its result is only logged.
        CacheManager.getDefaultCache().put("home_page_info", pageInfo, new PageInfoCacheResultCallback(this));
    }
}
