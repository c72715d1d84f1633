/*
 * Scrolls the tips activity's view with id container back to its top-left corner when run, looking
 * the view up through the binder on each run.
 */
package com.taobao.destination.activity;

import com.pnf.dex2jar0;
import com.taobao.destination.R;
import com.taobao.pandora.sword.ViewBinder;

class ScrollToTopRunnable implements Runnable {
    final TipsActivity activity;

    final ViewBinder viewFinder;

    ScrollToTopRunnable(TipsActivity activity, ViewBinder viewFinder) {
        this.activity = activity;
        this.viewFinder = viewFinder;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.viewFinder.getView(R.id.container).scrollTo(0, 0);
    }
}
