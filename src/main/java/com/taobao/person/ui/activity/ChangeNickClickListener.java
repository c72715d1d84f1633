/*
 * Save handler for the nickname editor. It reads the typed nickname from the activity's view model
 * and either sends it to the server or shows a toast asking for a nickname.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.base.util.StringUtil;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.model.UserInfoSync;

class ChangeNickClickListener implements View.OnClickListener {
    final ChangeNickActivity activity;

    ChangeNickClickListener(ChangeNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (!StringUtil.isEmpty(activity.viewModel.new_nick.toString())) {
            // Only the nickname is set on this fresh response object. The same object goes both to
            // the update call and to NickUpdateCallback.
            final MyInfoResponse response = new MyInfoResponse();
            response.userNickName = activity.viewModel.new_nick.toString();
            activity.showLoadingDialog("修改中...");
            UserInfoSync.updateUserInfo(response, new NickUpdateCallback(this, response));
        } else {
            AiTripToast.showToast(activity, "请输入昵称再保存！");
        }
    }
}
