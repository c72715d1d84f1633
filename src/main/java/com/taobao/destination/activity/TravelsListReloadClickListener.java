package com.taobao.destination.activity;

import android.view.View;

import com.pnf.dex2jar0;

/**
 * Repeats the failed request with its original offset and refresh flag, through loadHot, the
 * load that failed.
 */
class TravelsListReloadClickListener implements View.OnClickListener {
    final TravelsListReloadCallback callback;

    TravelsListReloadClickListener(TravelsListReloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.callback.activity.loadHot(this.callback.page, this.callback.refresh);
    }
}
