package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.pandora.lego.Navigator;

/**
 * Opens the route page for whichever item the holder shows when the click happens.
 */
class BannerItemClickListener implements View.OnClickListener {
    final BannerViewHolder holder;
    final HeaderBannerAdapter adapter;

    BannerItemClickListener(BannerViewHolder holder, HeaderBannerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Opens the custom route page for the clicked trip plan
        Navigator.open(holder.adapter.maker.context, "aitrip://com.taobao.route/custom_route?id=" + holder.routeId);
    }
}
