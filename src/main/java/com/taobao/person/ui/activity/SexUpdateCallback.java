/*
 * Completes a sex change. On a result it closes the loading dialog, copies the picked option into
 * the view model and redraws. On an error it closes the dialog and shows a retry toast.
 */
package com.taobao.person.ui.activity;

import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.base.network.NetworkError;
import com.taobao.person.model.UserInfoResultCallback;

class SexUpdateCallback implements UserInfoResultCallback {
    final SexPickListener parent;
    final int position;

    SexUpdateCallback(SexPickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onResult(Boolean aBoolean) {
        parent.parent.viewModel.activity.hideLoadingDialog();
        parent.parent.viewModel.sex = parent.parent.viewModel.activity.sexOptions.get(position);
        parent.parent.viewModel.activity.binder.refresh();
    }

    @Override
    public void onError(NetworkError error) {
        parent.parent.viewModel.activity.hideLoadingDialog();
        AiTripToast.showToast(parent.parent.viewModel.activity, "修改失败，请重试");
    }
}
