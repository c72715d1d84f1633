/*
 * Receives the want-go toggle response for one card, updating the spot on success or showing a
 * toast otherwise, and hides the loading dialog opened by toggleWantGo on every path.
 */
package com.taobao.travels.ui.viewmaker;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.PoiWantGoRequest;
import com.taobao.common.ui.widget.toast.AiTripToast;

// 想去回调
class WantGoCallback implements ResponseCallback{
    final SpotsCardViewHolder viewHolder;
    final PoiWantGoRequest poiWantGoRequest;
    WantGoCallback(SpotsCardViewHolder viewHolder, PoiWantGoRequest poiWantGoRequest) {
        this.viewHolder = viewHolder;
        this.poiWantGoRequest = poiWantGoRequest;
    }

    @Override
    public void onSuccess(Object data) {
        handleResult((Boolean) data);
    }

    public void handleResult(Boolean b) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (b) {
            // cnt 1 marks the spot as wanted and -1 clears it, then the card restyles its icon.
            viewHolder.spot.isWantVisit = poiWantGoRequest.cnt == 1;
            viewHolder.updateCollectState();
        } else {
            AiTripToast.showToast(viewHolder.getContext(), "更新状态失败！");
        }
        ((BaseActivity) viewHolder.getContext()).hideLoadingDialog();
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The holder's context must be a BaseActivity for the dialog call below.
        AiTripToast.showToast(viewHolder.getContext(), error.message);
        ((BaseActivity) viewHolder.getContext()).hideLoadingDialog();
    }
}
