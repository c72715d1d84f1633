package com.taobao.home.view;

import android.net.Uri;
import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.home.model.Feeds;
import com.taobao.pandora.lego.Navigator;

class FeedsItemClickListener implements View.OnClickListener {

    final FeedsItemView feedsView;

    final Feeds feeds;

    FeedsItemClickListener(FeedsItemView feedsItemView, Feeds feeds) {
        this.feedsView = feedsItemView;
        this.feeds = feeds;
    }

    @Override
    public void onClick(View view) {
        // articleUrl goes into the link URL-encoded, and the id is appended after the built link,
        // e.g. "&id=42".
        Navigator.open(feedsView.getContext(), Schemes.travelsUrl.build("TravelsDetailActivity?url=" + Uri.encode(feeds.articleUrl)) + ("&id=" + feeds.id));
    }
}
