/*
 * Click handler that forwards a tap to the shared EnvModel as choice 2, the counterpart of
 * EnvFirstClickListener, which passes 1.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;

class EnvSecondClickListener implements View.OnClickListener {
    final DemoActivity.EnvModel model;

    EnvSecondClickListener(DemoActivity.EnvModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        model.click(2);
    }
}
