/*
 * Receives the city-delete reply started by DeleteConfirmListener, and reaches the row, the maker
 * and the dialog through that listener's viewModel.
 */
package com.taobao.person.viewmaker;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class DeleteResultCallback implements ResponseCallback {
    final DeleteConfirmListener confirm;

    DeleteResultCallback(DeleteConfirmListener listener) {
        this.confirm = listener;
    }

    public void onSuccess(Object response) {
        handleResult((Boolean) response);
    }

    public void handleResult(Boolean response) {
        // A null or false reply counts as failure. On true, the adapter's notifyItemClicked gets
        // this row's group and child positions and a null payload.
        if (response != null && response) {
            confirm.viewModel.holder
                    .maker.getAdapter()
                    .notifyItemClicked(confirm.viewModel.holder.groupPosition, confirm.viewModel.holder.childPosition, null);
        } else {
            AiTripToast.showToast(confirm.viewModel.holder.maker.context, "删除失败");
        }
        // Runs after either branch, and error also dismisses, so the dialog closes whatever the
        // outcome.
        confirm.dialog.dismiss();
    }

    public void error(NetworkError error) {
        AiTripToast.showToast(confirm.viewModel.holder.maker
                .context, error.message);
        confirm.dialog.dismiss();
    }
}
