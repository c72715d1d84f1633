package com.taobao.person.ui.fragment;

import android.view.View;

/**
 * Retry button that calls loadWantDest again on the panel's fragment.
 */
class RetryClickListener implements View.OnClickListener {
    final DestLoadCallback panel;

    RetryClickListener(DestLoadCallback panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.fragment.loadAlreadyDest();
    }

}
