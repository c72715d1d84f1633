/*
 * Applies the server result of marking a POI as visited or not visited. On a true reply it sets
 * poiInfo.isVisited from the request's cnt, swaps the icon text and moves the visited counter by
 * one, with a matching toast. On a false reply it shows a failure toast. The loading dialog is
 * hidden in every case. MyDestRefreshEvent is posted only after a reply reaches updateAlreadyGo,
 * not after a network error.
 */
package com.taobao.detail.ui.activity;

import android.text.TextUtils;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.model.PoiAlreadyGoRequest;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.detail.ResourceIds;

import org.greenrobot.eventbus.EventBus;

class PoiAlreadyGoCallback implements ResponseCallback {

    final PoiDetailActivity activity;
    final PoiAlreadyGoRequest request;

    PoiAlreadyGoCallback(PoiDetailActivity activity, PoiAlreadyGoRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        updateAlreadyGo((Boolean) data);
    }


    public void updateAlreadyGo(Boolean data) {

        if (data) {

            // A cnt of 1 means the request marked the POI as visited; any other value counts as
            // unmarking.
            activity.poiInfo.isVisited = request.cnt == 1;
            // A null or empty counter is treated as "0" so the parse below has a number. Otherwise
            // the counter must hold a decimal integer string.
            if(TextUtils.isEmpty(activity.viewModel.already_go_number)){
                activity.viewModel.already_go_number = "0";
            }
            if (activity.poiInfo.isVisited) {
				activity.viewModel.already_go=activity.getResources().getString(ResourceIds.common_iconfont_quguo2);
                // The count is kept as text, so it is parsed, changed by one and turned back into
                // a string. For example, "12" becomes "13" here, or "11" in the branch below.
                activity.viewModel.already_go_number = "" + (Integer.parseInt(activity.viewModel.already_go_number.toString()) + 1);
                
                AiTripToast.showIconToast(activity, "标记去过成功", ResourceIds.common_iconfont_quguo2);
            } else {
				activity.viewModel.already_go=activity.getResources().getString(ResourceIds.common_iconfont_quguo);
                activity.viewModel.already_go_number =  "" + (Integer.parseInt(activity.viewModel.already_go_number.toString()) - 1);
                AiTripToast.showIconToast(activity, "取消去过成功", ResourceIds.common_iconfont_quguo);
            }
        } else {
            AiTripToast.showToast(activity, "更新状态失败！");
        }

        activity.hideLoadingDialog();

        EventBus.getDefault().post(new MyDestRefreshEvent());
    }


    @Override
    public void error(NetworkError error) {
        AiTripToast.showToast(activity, error.message);
        activity.hideLoadingDialog();
    }

}
