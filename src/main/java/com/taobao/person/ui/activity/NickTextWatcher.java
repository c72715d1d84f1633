/*
 * Watches the new-nickname input. As text changes, it shows a toast when the bound new_nick value
 * is longer than 12 characters. After each change it sets the view model's visibility to VISIBLE
 * for non-empty text and INVISIBLE otherwise.
 */
package com.taobao.person.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.R;

class NickTextWatcher implements TextWatcher {
    final ChangeNickActivity.ViewModel viewModel;
    NickTextWatcher(ChangeNickActivity.ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        if(viewModel.new_nick !=null){
            // This only warns and never truncates or rejects input. It reads viewModel.new_nick
            // rather than the s argument, so it sees that field's current value. A 13-character
            // value shows the toast again on every further change.
            if(viewModel.new_nick.toString().length()>12){
                AiTripToast.showToast(viewModel.activity,"昵称不能超过12个字");

            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        EditText editText = (EditText) viewModel.activity.sword.getView(R.id.new_nick);
        String text = editText.getText().toString();
        // Typing the first character makes visibility VISIBLE, and deleting the last one makes it
        // INVISIBLE.
        if(!StringUtil.isEmpty(text)){
            viewModel.visibility = View.VISIBLE;
        }else {
            viewModel.visibility = View.INVISIBLE;
        }
    }
}
