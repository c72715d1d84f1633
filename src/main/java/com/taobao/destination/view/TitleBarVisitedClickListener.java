/*
 * Click handler that sends a visited-status request for the title bar's city, asking for the
 * opposite of its current visited flag; TitleBarVisitedCallback toggles the flag once a true reply
 * arrives.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.dest.VistedStatusRequest;

class TitleBarVisitedClickListener implements View.OnClickListener {
    final DestTitleBar titleBar;

    TitleBarVisitedClickListener(DestTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        HttpClient.send(new VistedStatusRequest(titleBar.cityId, !titleBar.visited), Boolean.class, new TitleBarVisitedCallback(this));
    }
}
