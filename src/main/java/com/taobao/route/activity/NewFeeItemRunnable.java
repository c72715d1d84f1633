/*
 * Holds a NewFeeItemEvent so that TotalFeePreviewActivity re-plans with it when this runnable is
 * run, keeping both references until then.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.common.event.NewFeeItemEvent;

class NewFeeItemRunnable implements Runnable {
    final TotalFeePreviewActivity activity;
    final NewFeeItemEvent event;

    NewFeeItemRunnable(TotalFeePreviewActivity activity, NewFeeItemEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.replanWithEvent(event);
    }
}
