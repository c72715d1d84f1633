/*
 * Holder for a feed row: finds the FeedsItemView with id item in the inflated row, and bindData
 * hands each non-null model to it.
 */
package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.home.R;
import com.taobao.home.model.Feeds;
import com.taobao.home.view.FeedsItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class FeedsViewHolder extends ItemViewHolder {
    final FeedsViewMaker feedsAdapter;

    public FeedsItemView feedsItemView;

    public FeedsViewHolder(FeedsViewMaker feedsViewMaker, View itemView) {
        super(feedsViewMaker, itemView);
        feedsAdapter = feedsViewMaker;
        feedsItemView = (FeedsItemView) itemView.findViewById(R.id.item);
    }

    @Override
    public void bindData(Object model, int position) {
        // Models here must be Feeds; the header placeholder at position 0 goes to the header maker
        // instead.
        if (null != model) {
            feedsItemView.paddingData((Feeds) model);
        }
    }
}
