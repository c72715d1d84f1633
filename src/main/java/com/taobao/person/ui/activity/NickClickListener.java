/*
 * Opens the change-nick screen for a result with request code 1. The current nickname from the
 * view model is passed as the now_nick extra.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pnf.dex2jar0;

class NickClickListener implements View.OnClickListener {
    final MyInfoActivity$ViewModel viewModel;
    NickClickListener(MyInfoActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        Intent intent = new Intent(viewModel.activity, ChangeNickActivity.class);
        intent.putExtra("now_nick",viewModel.nick);
        viewModel.activity.startActivityForResult(intent, 1);
    }
}
