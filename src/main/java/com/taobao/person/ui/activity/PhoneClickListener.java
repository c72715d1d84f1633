/*
 * Opens the change-phone screen from the my-info screen for a result with request code 2. This
 * differs from code 1 for the nickname and code 3 for the avatar.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pnf.dex2jar0;

class PhoneClickListener implements View.OnClickListener{
    final MyInfoActivity$ViewModel viewModel;
    PhoneClickListener(MyInfoActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        Intent intent = new Intent(viewModel.activity,ChangePhoneActivity.class);
        viewModel.activity.startActivityForResult(intent,2);
    }
}
