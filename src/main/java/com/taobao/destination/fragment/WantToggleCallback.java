/*
 * Applies a confirmed want-to-go toggle. Local state, the heart icon, the count and the toast
 * change only when the server replies true, while a refresh event for the user's destinations is
 * posted on every success.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.destination.ResourceIds;

import org.greenrobot.eventbus.EventBus;

class WantToggleCallback extends ToastErrorCallback {
    final WantToGoClickListener wantListener;

    WantToggleCallback(WantToGoClickListener wantListener) {
        this.wantListener=wantListener;
    }

    @Override
    public void onSuccess(Object data) {
        onWantToggled((Boolean) data);
    }
    public void onWantToggled(Boolean data) {
        if(data) {
            // Example: wantTo false with wantToCount 5 and a true reply gives wantTo true, a
            // filled heart, a count of 6 and the title text "想去 6".
            wantListener.viewModel.destHomeResponse.wantTo =!wantListener.viewModel.destHomeResponse.wantTo;
            wantListener.viewModel.fragment.titleBar.iconHeart.setFilled(wantListener.viewModel.destHomeResponse.wantTo);

            if(wantListener.viewModel.destHomeResponse.wantTo) {
                wantListener.viewModel.destHomeResponse.wantToCount++;
                AiTripToast.showIconToast(wantListener.viewModel.fragment.getContext(),"已收藏至\n我想去的目的地", ResourceIds.common_iconfont_xiangqufill);
            }
            else {
                wantListener.viewModel.destHomeResponse.wantToCount--;
                AiTripToast.showIconToast(wantListener.viewModel.fragment.getContext(),"已从我的目的地移除", ResourceIds.common_iconfont_xiangqu);
            }

            wantListener.viewModel.fragment.titleView.want.setText("想去 "+wantListener.viewModel.destHomeResponse.wantToCount);
        }
        // Posted outside the if, so listeners refresh even when the reply is false.
        EventBus.getDefault().post(new MyDestRefreshEvent());
    }
}
