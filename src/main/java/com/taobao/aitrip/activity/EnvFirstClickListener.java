/*
 * Click handler that forwards a tap to the shared EnvModel as choice 1, the counterpart of
 * EnvSecondClickListener, which passes 2.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;

class EnvFirstClickListener implements View.OnClickListener {

    final DemoActivity.EnvModel model;

    EnvFirstClickListener(DemoActivity.EnvModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        model.click(1);
    }
}
