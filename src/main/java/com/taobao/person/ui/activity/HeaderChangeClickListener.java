/*
 * Starts the avatar-change screen from the my-info screen for a result. It uses request code 3,
 * which differs from the codes 1 and 2 used by the nickname and phone listeners.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pnf.dex2jar0;

class HeaderChangeClickListener implements View.OnClickListener{
    final MyInfoActivity$ViewModel viewModel;
    HeaderChangeClickListener(MyInfoActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        Intent intent = new Intent(viewModel.activity,HeaderChangeActivity.class);
        viewModel.activity.startActivityForResult(intent,3);
    }
}
