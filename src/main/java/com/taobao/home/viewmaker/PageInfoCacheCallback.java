/*
 * Applies cached home page info to the header, filling only parts still empty so data already
 * shown is kept. Each part is null-checked on its own, and the binding is refreshed at the end.
 */
package com.taobao.home.viewmaker;

import com.taobao.base.cache.ResultCallback;
import com.taobao.base.log.LogUtil;
import com.taobao.home.model.PageInfoResponse;

import java.util.Arrays;

class PageInfoCacheCallback implements ResultCallback {
    final HeaderViewHolder holder;

    final HeaderViewMaker maker;


    PageInfoCacheCallback(HeaderViewHolder holder, HeaderViewMaker headerViewMaker) {
        this.holder = holder;
        this.maker = headerViewMaker;
    }

    @Override
    public void done(Object object) {
        applyPageInfo((PageInfoResponse) object);
    }

    public void applyPageInfo(PageInfoResponse pageInfo) {
        if (pageInfo != null) {
            LogUtil.error("Got home page info cache");
            if (pageInfo.bannerList != null &&
                    holder.model.bAdapter.getCount() == 0) {
                holder.model.bAdapter = new BannerPagerAdapter(holder.maker);
                holder.model.bAdapter.setBanners(Arrays.asList(pageInfo.bannerList));
            }
            if (pageInfo.tripPlanList != null &&
                    holder.model.vAdapter.getItemCount() == 0) {
                // Stopped while its items change; CacheTripPlanRunnable restarts it from the
                // view's queue.
                holder.verticalBanner.stop();
                holder.model.vAdapter.setItems(pageInfo.tripPlanList);
                holder.verticalBanner.post(new CacheTripPlanRunnable(this));
            }
            if (pageInfo.tripTheme != null &&
                    holder.model.newsTitle == null) {
                holder.model.newsTitle = pageInfo.tripTheme.name;
            }
            // Pushes the updated model fields, such as newsTitle, onto the bound views.
            holder.bindingHelper.refresh();
        }
    }
}
