/*
 * Handles the reply to a planning-status request made through the owning click listener: on a true
 * result it flips the title bar's planning flag, fills or empties the heart icon to match and
 * shows an add or remove toast, then posts a refresh event either way.
 */
package com.taobao.destination.view;

import com.pnf.dex2jar0;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.destination.ResourceIds;

import org.greenrobot.eventbus.EventBus;

class PlanningHeartCallback extends ToastErrorCallback {
    final PlanningStatusClickListener owner;

    PlanningHeartCallback(PlanningStatusClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        applyPlanningResult((Boolean) o);
    }

    public void applyPlanningResult(Boolean result) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Only a true result changes local state, and the new value is the negation of the old
        // flag, not a value read from the reply.
        if (result) {
            owner.titleBar.planning = !owner.titleBar.planning;
            owner.titleBar.iconHeart.setFilled(owner.titleBar.planning);

            if (owner.titleBar.planning) {
                AiTripToast.showIconToast(owner.titleBar.getContext(),"已收藏至我想去的目的地", ResourceIds.common_iconfont_xiangqufill);
            } else {
                AiTripToast.showIconToast(owner.titleBar.getContext(),"已从我的目的地移除",ResourceIds.common_iconfont_xiangqu);
            }
        }

        // This sits outside the if, so a false result leaves the flag and icon as they were but
        // still triggers a refresh.
        EventBus.getDefault().post(new MyDestRefreshEvent());
    }
}
