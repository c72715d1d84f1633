/*
 * Handles the reply to the planning-status request sent by TitleViewPlanningClickListener: on a
 * true result it flips the title view's planning flag and fills or empties the heart icon to
 * match.
 */
package com.taobao.destination.view;

import com.pnf.dex2jar0;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class TitleViewPlanningCallback extends ToastErrorCallback {
    final TitleViewPlanningClickListener listener;

    TitleViewPlanningCallback(TitleViewPlanningClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        applyPlanningResult((Boolean) o);
    }

    public void applyPlanningResult(Boolean result) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (result) {
            listener.titleView.planning = !listener.titleView.planning;
            listener.titleView.iconHeart.setFilled(listener.titleView.planning);

            // Only the switch to on shows a heart toast; switching off is silent, and no refresh
            // event is posted here.
            if (listener.titleView.planning) {
                AiTripToast.showHeartToast(listener.titleView.getContext(),"已添加到我收藏的游记");
            }
        }
    }
}
