/*
 * Asks for logout confirmation from the settings screen. It builds a dialog with no title, a
 * confirmation question and a custom color. LogoutConfirmListener is attached to the negative
 * button, and that listener carries out the logout.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.person.R;

class LogoutClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    LogoutClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        DialogFactory.dialogBuilder().setTexts(viewModel.activity, null, "确定退出登录吗？"
        ).setColorRes(R.color.common_function_f4_1_c1686CC).setNegativeButton(new LogoutConfirmListener(this));
    }
}
