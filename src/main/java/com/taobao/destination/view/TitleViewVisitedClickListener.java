/*
 * Click handler that sends a visited-status request for the title view's city with the negation of
 * its visited flag, leaving the flag untouched until TitleViewVisitedCallback receives a true
 * reply.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.dest.VistedStatusRequest;

class TitleViewVisitedClickListener implements View.OnClickListener {
    final DestTitleView titleView;

    TitleViewVisitedClickListener(DestTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        HttpClient.send(new VistedStatusRequest(titleView.cityId, !titleView.visited), Boolean.class, new TitleViewVisitedCallback(this));
    }
}
