/*
 * Empties the new-nickname field on the change-nick screen when its clear control is tapped. The
 * EditText is found by R.id.new_nick through the activity's sword view lookup.
 */
package com.taobao.person.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pnf.dex2jar0;
import com.taobao.person.R;

class NickClearListener implements View.OnClickListener{
    final ChangeNickActivity.ViewModel viewModel;
    NickClearListener(ChangeNickActivity.ViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        EditText new_nick_edit = ((EditText) viewModel.activity.sword.getView(R.id.new_nick));
        new_nick_edit.setText("");
    }
}
