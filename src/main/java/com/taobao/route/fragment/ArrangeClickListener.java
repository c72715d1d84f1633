/*
 * Retry click handler that asks the spot list fragment's search source to reload its list by
 * calling refresh.
 */
package com.taobao.route.fragment;

import android.view.View;

class ArrangeClickListener implements View.OnClickListener {
    final SpotListFragment fragment;

    ArrangeClickListener(SpotListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.planner.refresh();
    }
}
