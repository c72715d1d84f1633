package com.taobao.route.adapter;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final TotalFeeAdapter holder;
    final TransViewHolder owner;

    RetryClickListener(TransViewHolder owner, TotalFeeAdapter holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Retry does nothing here except call the owner's toggleLock.
        owner.toggleLock();
    }
}
