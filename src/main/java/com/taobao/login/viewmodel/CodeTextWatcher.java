/*
 * Keeps a LoginViewModel's select flag in step with a code field: after every edit it becomes true
 * when the field holds any text and false when it is empty or null; the two other TextWatcher
 * callbacks do nothing.
 */
package com.taobao.login.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 验证码输入监听：有验证码时登录按钮为选中状态
 */
class CodeTextWatcher implements TextWatcher {

    final LoginViewModel model;

    CodeTextWatcher(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        model.select = !TextUtils.isEmpty(s);
    }
}
