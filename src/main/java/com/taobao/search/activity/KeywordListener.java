/*
 * Receives the search box text after each edit; PrefixTextWatcher calls it for both
 * CitySearchActivity and SearchBaseActivity.
 */
package com.taobao.search.activity;

/**
 * 搜索框内容变化的接收方。
 */
interface KeywordListener {
    void onKeywordChanged(String text);
}
