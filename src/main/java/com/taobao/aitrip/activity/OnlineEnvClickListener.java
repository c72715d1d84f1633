/*
 * Listener for the online environment button; a click passes 4 to EnvModel.click, which stores it,
 * logs out and ends the process.
 */
package com.taobao.aitrip.activity;

import android.view.View;

class OnlineEnvClickListener implements View.OnClickListener {
    final DemoActivity.EnvModel model;
    OnlineEnvClickListener(DemoActivity.EnvModel model) {
        this.model = model;
    }

    // 4：线上环境
    @Override
    public void onClick(View v) {
        model.click(4);
    }
}
