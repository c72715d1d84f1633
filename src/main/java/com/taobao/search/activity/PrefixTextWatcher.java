package com.taobao.search.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容变化时触发前缀匹配。
 */
class PrefixTextWatcher implements TextWatcher {
    final SearchBaseActivity activity;

    PrefixTextWatcher(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.onKeywordChanged(s.toString());
    }
}
