/*
 * Applies the server result of marking a POI as wanted or not wanted. On a true reply it sets
 * poiInfo.isWantVisit from the request's cnt, swaps the icon text and moves the want-go counter by
 * one, with a matching toast. On a false reply it shows a failure toast. The loading dialog is
 * hidden in every case. MyDestRefreshEvent is posted only after a reply reaches updateWantGo, not
 * after a network error.
 */
package com.taobao.detail.ui.activity;

import android.text.TextUtils;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.model.PoiWantGoRequest;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.detail.ResourceIds;

import org.greenrobot.eventbus.EventBus;

class PoiWantGoCallback implements ResponseCallback {

    final PoiDetailActivity activity;
    final PoiWantGoRequest request;

    PoiWantGoCallback(PoiDetailActivity activity, PoiWantGoRequest request) {
        this.activity =activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        updateWantGo((Boolean) data);
    }


    public void updateWantGo(Boolean data) {

        if (data) {
            // A cnt of 1 means the request marked the POI as wanted; any other value counts as
            // unmarking.
            activity.poiInfo.isWantVisit = request.cnt == 1;
            // A null or empty counter is treated as "0" before parsing. Otherwise the counter must
            // hold a decimal integer string.
            if(TextUtils.isEmpty(activity.viewModel.want_go_number)) {
                activity.viewModel.want_go_number ="0";
            }
            if (activity.poiInfo.isWantVisit) {
				activity.viewModel.want_go=activity.getResources().getString(ResourceIds.common_iconfont_xiangqufill);
                // The count is kept as text, so it is parsed, changed by one and turned back into
                // a string. For example, "4" becomes "5" here, or "3" in the branch below.
                activity.viewModel.want_go_number = "" + (Integer.parseInt(activity.viewModel.want_go_number.toString()) + 1);
                AiTripToast.showIconToast(activity, "标记想去成功", ResourceIds.common_iconfont_xiangqufill);
            } else {
				activity.viewModel.want_go=activity.getResources().getString(ResourceIds.common_iconfont_xiangqu);
                activity.viewModel.want_go_number= "" + (Integer.parseInt(activity.viewModel.want_go_number.toString()) - 1);
                AiTripToast.showIconToast(activity, "取消想去成功", ResourceIds.common_iconfont_xiangqu);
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
