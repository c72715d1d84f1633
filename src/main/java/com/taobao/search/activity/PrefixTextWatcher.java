/*
 * Passes the full box text to a KeywordListener after each change; the before and on-change hooks
 * do nothing.
 */
package com.taobao.search.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容变化时通知页面（前缀匹配、城市搜索）。
 */
class PrefixTextWatcher implements TextWatcher {
    final KeywordListener activity;

    PrefixTextWatcher(KeywordListener activity) {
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
        // The whole current text is sent, and typing, pasting and set-from-code edits all trigger
        // it.
        activity.onKeywordChanged(s.toString());
    }
}
