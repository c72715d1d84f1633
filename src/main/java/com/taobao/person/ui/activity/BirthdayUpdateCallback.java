/*
 * Completes a birthday change. On a result it hides the loading dialog, stores the formatted date
 * in the view model and refreshes the binder. On a network error it hides the dialog and shows a
 * retry toast.
 */
package com.taobao.person.ui.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.model.UserInfoResultCallback;

import java.util.Date;

class BirthdayUpdateCallback implements UserInfoResultCallback {
    final BirthdayPickedListener parent;
    final Date birthdate;
    BirthdayUpdateCallback(BirthdayPickedListener parent, Date birthdate){
        this.parent = parent;
        this.birthdate = birthdate;
    }
    @Override
    public void onResult(Boolean result) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // The result value is not inspected, so a true or a false result both update the displayed
        // birthday.
        parent.outer.viewModel.activity.hideLoadingDialog();
        parent.outer.viewModel.birthday = MyInfoActivity.formatDate(birthdate);
        // refresh runs after the field is set so the bound views pick up the new birthday text.
        parent.outer.viewModel.activity.binder.refresh();
    }

    @Override
    public void onError(NetworkError error) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        parent.outer.viewModel.activity.hideLoadingDialog();
        AiTripToast.showToast(parent.outer.viewModel.activity,"修改失败，请重试");
    }
}
