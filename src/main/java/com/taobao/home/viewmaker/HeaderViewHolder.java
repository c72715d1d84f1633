/*
 * Builds the home header: binds a new HeaderModel to the view, then starts a cache read and a
 * network request for page info, whose callbacks fill that model and refresh the binding. bindData
 * is empty, so content comes only from those callbacks.
 */
package com.taobao.home.viewmaker;

import android.view.View;

import com.landavex.vbanner.VerticalBannerView;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.HttpClient;
import com.taobao.home.R;
import com.taobao.home.model.PageInfoRequest;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.ItemViewHolder;

class HeaderViewHolder extends ItemViewHolder {
    final HeaderViewMaker maker;

    VerticalBannerView verticalBanner;

    HeaderViewMaker.HeaderModel model;

    ViewBinder bindingHelper;

    public HeaderViewHolder(HeaderViewMaker headerAdapter, View view) {
        super(headerAdapter, view);
        this.maker = headerAdapter;
        model = new HeaderViewMaker.HeaderModel(maker);
        bindingHelper = new ViewBinder();
        bindingHelper.bindView(view, model);
        verticalBanner = (VerticalBannerView) bindingHelper.getView(R.id.vbanner);
        // The cache callback fills only parts still empty, so network data applied first is not
        // overwritten.
        CacheManager.getDefaultCache().get("home_page_info", PageInfoResponse.class, new PageInfoCacheCallback(this, maker));
        HttpClient.send(new PageInfoRequest(), PageInfoResponse.class, new PageInfoRequestCallback(this, maker));
        // Starting the vertical banner is deferred to the view's queue, after the constructor
        // returns.
        view.post(new InitBannerRunnable(this, maker));
    }

    @Override
    public void bindData(Object model, int position) {
    }
}
