package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

/**
 * Serves both banners of the header: built with a BannerPagerAdapter it opens the banner's web
 * page; built with a trip plan holder it opens the route page for whichever item the holder shows
 * when the click happens.
 */
class BannerItemClickListener implements View.OnClickListener {

    final BannerPagerAdapter adapter;
    final BannerViewHolder holder;
    final HeaderBannerAdapter headerAdapter;

    BannerItemClickListener(BannerPagerAdapter bannerPagerAdapter) {
        this.adapter = bannerPagerAdapter;
        this.holder = null;
        this.headerAdapter = null;
    }

    BannerItemClickListener(BannerViewHolder holder, HeaderBannerAdapter adapter) {
        this.adapter = null;
        this.holder = holder;
        this.headerAdapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder != null) {
            // Opens the custom route page for the clicked trip plan
            Navigator.open(holder.adapter.maker.context, "aitrip://com.taobao.route/custom_route?id=" + holder.routeId);
            return;
        }
        TrackUtil.trackClick("首页头图点击", ClickType.Button);
        // Every banner opens the same web page, whichever was tapped, using the maker's stored
        // context.
        Navigator.open(adapter.maker.context, Schemes.commonUrl.build("CommonWebViewActivity?title=纸蜻蜓&url=https://app.example/share/activity"));
    }
}
