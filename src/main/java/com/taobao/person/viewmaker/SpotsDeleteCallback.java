/*
 * Handles the reply to a POI delete. It hides the loading dialog in every case. On a true reply it
 * removes the card at its holder's stored position; otherwise it shows a toast with a failure text
 * or the network error message.
 */
package com.taobao.person.viewmaker;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;

class SpotsDeleteCallback implements ResponseCallback {
    final SpotsCardViewHolder holder;

    SpotsDeleteCallback(SpotsCardViewHolder holder) {
        this.holder = holder;
    }

    public void onSuccess(Object response) {
        handleResult((Boolean) response);
    }

    public void handleResult(Boolean response) {
        ((BaseActivity) holder.getContext()).hideLoadingDialog();
        // position comes from the last bindData, so it must still match the adapter index when the
        // reply arrives.
        if (response) {
            //delete success
            holder.maker.getAdapter().remove(holder.position);
        } else {
            AiTripToast.showToast(holder.maker.context, "删除失败");
        }
    }

    public void error(NetworkError error) {
        ((BaseActivity) holder.getContext()).hideLoadingDialog();
        AiTripToast.showToast(holder.maker.context, error.message);
    }
}
