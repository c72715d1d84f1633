/*
 * Click listener for the cancel text in the picker's title bar; it closes DestSelectActivity by
 * calling finish.
 */
package com.taobao.destination.activity;

import android.view.View;

// 取消按钮点击，activity finish
class CancelClickListener implements View.OnClickListener {
    final DestSelectActivity activity;

    CancelClickListener(DestSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
