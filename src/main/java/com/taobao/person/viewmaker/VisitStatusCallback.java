/*
 * Applies the reply to a visited toggle sent by SpotsCardViewHolder.toggleVisited. It hides the
 * loading dialog in every case. On a true reply it flips poi.isVisited and swaps the button's icon
 * and text to match the new state.
 */
package com.taobao.person.viewmaker;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.PersonResourceIds;

class VisitStatusCallback implements ResponseCallback {
    final SpotsCardViewHolder holder;
    /**
     * The visited state before the tap; the new state is its negation, e.g. false becomes true and
     * shows the 已去过 label.
     */
    final boolean wasVisited;

    VisitStatusCallback(SpotsCardViewHolder holder, boolean wasVisited) {
        this.holder = holder;
        this.wasVisited = wasVisited;
    }

    public void onSuccess(Object response) {
        handleResult((Boolean) response);
    }

    public void handleResult(Boolean response) {
        ((BaseActivity) holder.getContext()).hideLoadingDialog();
        if (response) {
            holder.poi.isVisited = !wasVisited;
            if (holder.poi.isVisited) {
                holder.viewModel.right_center_icon =
                        PersonResourceIds.common_iconfont_quguo2;
                holder.viewModel.right_center_text = "已去过";
            } else {
                holder.viewModel.right_center_icon =
                        PersonResourceIds.common_iconfont_quguo;
                holder.viewModel.right_center_text = "去过";
            }
        } else {
            // On false the model is left unchanged, so the refresh below redraws the old state.
            AiTripToast.showToast(holder.getContext(), "更新状态失败！");
        }
        // The refresh runs after both success and failure, but not in error, which leaves the
        // model untouched.
        holder.binder.refresh();
    }

    public void error(NetworkError error) {
        ((BaseActivity) holder.getContext()).hideLoadingDialog();
        AiTripToast.showToast(holder.getContext(), error.message);
    }
}
