/*
 * Retry button for the home error screen. It shows the loading indicator over the root view and
 * sends the home info and article requests again, and DestHomeCallback hides the indicator on
 * success or failure.
 */
package com.taobao.destination.fragment;

import android.view.View;

class DestHomeRetryClickListener implements View.OnClickListener {
    final DestHomeCallback parentCallback;

    DestHomeRetryClickListener(DestHomeCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onClick(View v) {
        //点击重试后重新请求首页
        parentCallback.fragment.showLoading(parentCallback.fragment.rootView, "正在加载中...");
        parentCallback.fragment.loadHomeInfo();
        parentCallback.fragment.loadHomeArticles();
    }
}
