package com.taobao.search.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 城市搜索框内容变化时重新搜索。
 */
class CityTextWatcher implements TextWatcher {
    final CitySearchActivity activity;

    CityTextWatcher(CitySearchActivity activity) {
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
        activity.search(s.toString().trim());
    }
}
