/*
 * Runnable that TransportFilterFragment posts 500 ms after creating its view; it selects position
 * 0 on that fragment's filterTabView.
 */
package com.taobao.filter.fragment;

import com.pnf.dex2jar0;

class DelayedTabSelector implements Runnable {

    final TransportFilterFragment outerFragment;

    DelayedTabSelector(TransportFilterFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        outerFragment.filterTabView.setCurrentTabIndex(0);
    }
}
