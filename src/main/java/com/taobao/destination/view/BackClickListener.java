/*
 * Back-button handler for DestTitleBar that finishes the hosting activity; when the bar's context
 * is not an Activity, the click does nothing.
 */
package com.taobao.destination.view;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DestTitleBar titleBar;

    BackClickListener(DestTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.getContext() instanceof Activity) {
            ((Activity) titleBar.getContext()).finish();
        }
    }
}
