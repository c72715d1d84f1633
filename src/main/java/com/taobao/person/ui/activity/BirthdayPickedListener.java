/*
 * Handles a date chosen in the birthday picker by showing a loading dialog and sending a
 * MyInfoResponse that carries only the formatted birthday through UserInfoSync. The raw date goes
 * to BirthdayUpdateCallback, which finishes the update.
 */
package com.taobao.person.ui.activity;

import com.pnf.dex2jar0;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.widget.pickerview.OnTimeSelectListener;
import com.taobao.person.model.UserInfoSync;

import java.util.Date;

class BirthdayPickedListener implements OnTimeSelectListener{
    final BirthdayClickListener outer;
    BirthdayPickedListener(BirthdayClickListener outer){
        this.outer = outer;
    }
    @Override
    public void onTimeSelect(final Date date) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        outer.viewModel.activity.showLoadingDialog("修改中...");
        // No field other than birthday is filled here, so the update carries just the new
        // birthday.
        MyInfoResponse response = new MyInfoResponse();
        response.birthday = MyInfoActivity.formatDate(date);
        // The loading dialog shown above is hidden by the callback on both the result path and the
        // error path.
        UserInfoSync.updateUserInfo(response,new BirthdayUpdateCallback(this,date));
    }
}
