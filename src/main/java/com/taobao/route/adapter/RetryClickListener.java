/*
 * Forwards a tap on the row's retry control to the owning holder's toggleLock.
 */
package com.taobao.route.adapter;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final TotalFeeAdapter adapter;
    final TransViewHolder owner;

    RetryClickListener(TransViewHolder owner, TotalFeeAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        owner.toggleLock();
    }
}
