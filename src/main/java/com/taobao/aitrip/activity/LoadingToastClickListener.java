/*
 * Click handler that shows a loading dialog with a fixed text message, bound to the demo activity,
 * each time its view is tapped.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.loading.LoadingDialog;

class LoadingToastClickListener implements View.OnClickListener {

    final DemoActivity activity;

    LoadingToastClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        LoadingDialog.with(activity)
            .show("我是一颗菊花...");
    }
}
