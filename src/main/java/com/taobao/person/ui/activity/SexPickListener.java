/*
 * Handles a choice from the sex picker. It shows the loading dialog and sends an update whose only
 * field set is the chosen option's text, passing the chosen index on to SexUpdateCallback.
 */
package com.taobao.person.ui.activity;

import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.pickerview.OnOptionsSelectListener;
import com.taobao.person.model.UserInfoSync;

class SexPickListener implements OnOptionsSelectListener {
    final SexClickListener parent;

    SexPickListener(SexClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOptionsSelect(final int option1, int option2, int option3) {
        parent.viewModel.activity.showLoadingDialog("修改中...");
        final MyInfoResponse response = new MyInfoResponse();
        response.sex = parent.viewModel.activity.sexOptions.get(option1);
        UserInfoSync.updateUserInfo(response, new SexUpdateCallback(this, option1));
    }
}
