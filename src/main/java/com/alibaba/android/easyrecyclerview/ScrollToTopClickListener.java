/*
 * Handles a click on the back-to-top button by jumping the inner RecyclerView straight to position
 * 0; it does nothing while that RecyclerView is null.
 */
package com.alibaba.android.easyrecyclerview;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {

    final EasyRecyclerView view;

    ScrollToTopClickListener(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.recyclerView != null) {
            view.recyclerView.scrollToPosition(0);
        }
    }
}
