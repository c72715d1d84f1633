/*
 * Handles the response of a request that returns a TripPlan for an edit-city row. Both paths
 * dismiss the loading dialog first. A failure shows a toast, and subscribers receive a
 * RefreshEditedCityEvent through the default EventBus.
 */
package com.taobao.route.adapter;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.event.RefreshEditedCityEvent;

import org.greenrobot.eventbus.EventBus;

class TripPlanCallback implements ResponseCallback {
    final EditCityViewHolder holder;
    final LoadingDialog loadingView;

    TripPlanCallback(EditCityViewHolder holder, LoadingDialog loadingView) {
        this.holder = holder;
        this.loadingView = loadingView;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response object must be a TripPlan; any other type fails the cast with
        // ClassCastException.
        handlePlan((TripPlan) obj);
    }

    public void handlePlan(TripPlan tripPlan) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingView.dismiss();
        // A null plan only shows a toast (数据异常, data error) and posts no event, unlike the error
        // path.
        if (tripPlan == null) {
            AiTripToast.showToast(holder.itemView.getContext(), "数据异常");
        } else {
            EventBus.getDefault().post(new RefreshEditedCityEvent(tripPlan));
        }
    }

    @Override
    public void error(NetworkError networkError) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingView.dismiss();
        // Without a detail message the toast falls back to 未知错误 (unknown error); otherwise the
        // message is mapped through ErrorMessageTexts.
        if (networkError != null && networkError.detailMessage != null) {
            AiTripToast.showToast(holder.itemView.getContext(), ErrorMessageTexts.getErrorText(networkError.detailMessage));
        } else {
            AiTripToast.showToast(holder.itemView.getContext(), "未知错误");
        }

        // The event is posted with a null plan after every error, so subscribers receive it on
        // failure too.
        EventBus.getDefault().post(new RefreshEditedCityEvent(null));
    }
}
