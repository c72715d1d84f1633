/*
 * Applies the server's answer to a "been there" toggle. On true, it flips hasBeenTo on the shared
 * view model, updates the title bar icon and the count label, shows a toast and posts
 * MyDestRefreshEvent to EventBus subscribers. A false answer changes nothing.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.destination.ResourceIds;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏回调
 *
 */
class FavoriteToggleCallback extends ToastErrorCallback<Boolean> {
    /**
     * Holder that gives access to the view model and its fragment.
     */
    final VisitedClickListener homeHolder;

    FavoriteToggleCallback(VisitedClickListener homeHolder) {
        this.homeHolder = homeHolder;
    }

    /**
     * 收藏请求返回
     * @param b
     */
    @Override
    public void onSuccess(Boolean b) {
        onFavoriteChanged(b);
    }

    /**
     * 直接处理返回结果,更改UI
     * @param db
     */
    public void onFavoriteChanged(Boolean db) {
        if (db) {
            // The flip comes first because the icon, the branch below and the count all read the
            // new value. Example: false with a count of 3 becomes true, the count becomes 4, the
            // label reads "去过 4" and the "saved" toast is shown.
            homeHolder.viewModel.destHomeResponse.hasBeenTo= !homeHolder.viewModel.destHomeResponse.hasBeenTo;
            //更换图标
            homeHolder.viewModel.fragment.titleBar.iconFlag.setFilled(homeHolder.viewModel.destHomeResponse.hasBeenTo);
            //更改相应的tip信息
            if (homeHolder.viewModel.destHomeResponse.hasBeenTo) {
                homeHolder.viewModel.destHomeResponse.hasBeenToCount++;
                AiTripToast.showIconToast(homeHolder.viewModel.fragment.getContext(), "已收藏至\n" + "我去过的目的地", ResourceIds.common_iconfont_quguo2);
            } else {
                homeHolder.viewModel.destHomeResponse.hasBeenToCount--;
                AiTripToast.showIconToast(homeHolder.viewModel.fragment.getContext(), "已从我的目的地移除", ResourceIds.common_iconfont_quguo);
            }
            //更改显示的数目
            homeHolder.viewModel.fragment.titleView.been.setText("去过 " + homeHolder.viewModel.destHomeResponse.hasBeenToCount);
            //通知
            EventBus.getDefault().post(new MyDestRefreshEvent());
        }
    }
}
