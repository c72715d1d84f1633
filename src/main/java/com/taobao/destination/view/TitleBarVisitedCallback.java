/*
 * Handles the reply to the visited-status request sent by TitleBarVisitedClickListener: on a true
 * result it flips the title bar's visited flag, fills or empties the flag icon to match, shows an
 * add or remove toast and posts a refresh event.
 */
package com.taobao.destination.view;

import com.pnf.dex2jar0;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.destination.ResourceIds;

import org.greenrobot.eventbus.EventBus;

class TitleBarVisitedCallback extends ToastErrorCallback {
    final TitleBarVisitedClickListener listener;

    TitleBarVisitedCallback(TitleBarVisitedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        applyVisitedResult((Boolean) o);
    }

    public void applyVisitedResult(Boolean result) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Unlike PlanningHeartCallback, a false result does nothing here, not even the refresh
        // event, because that event is posted only inside this branch.
        if (result) {
            listener.titleBar.visited = !listener.titleBar.visited;
            listener.titleBar.iconFlag.setFilled(listener.titleBar.visited);

            if (listener.titleBar.visited) {
                AiTripToast.showIconToast(listener.titleBar.getContext(),"已收藏至我去过的目的地", ResourceIds.common_iconfont_quguo2);
            } else {
                AiTripToast.showIconToast(listener.titleBar.getContext(),"已从我的目的地移除",ResourceIds.common_iconfont_quguo);
            }
            EventBus.getDefault().post(new MyDestRefreshEvent());
        }
    }
}
