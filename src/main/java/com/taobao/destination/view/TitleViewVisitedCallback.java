/*
 * Handles the reply to the visited-status request sent by TitleViewVisitedClickListener: on a true
 * result it flips the title view's visited flag and fills or empties the flag icon to match.
 */
package com.taobao.destination.view;

import com.pnf.dex2jar0;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class TitleViewVisitedCallback extends ToastErrorCallback {
    final TitleViewVisitedClickListener listener;

    TitleViewVisitedCallback(TitleViewVisitedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        applyVisitedResult((Boolean) o);
    }

    public void applyVisitedResult(Boolean result) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (result) {
            listener.titleView.visited = !listener.titleView.visited;
            listener.titleView.iconFlag.setFilled(listener.titleView.visited);

            // A flag toast appears only when visited becomes true; clearing it shows nothing and
            // posts no refresh event.
            if (listener.titleView.visited) {
                AiTripToast.showFlagToast(listener.titleView.getContext(),"已添加到我的目的地");
            }
        }
    }
}
