/*
 * Receives the outcome of saving fresh page info to the cache and only logs whether the write
 * succeeded.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.log.LogUtil;

class PageInfoCachedCallback implements BooleanCallback {
  final PageInfoRequestCallback callback;

  PageInfoCachedCallback(PageInfoRequestCallback callback) {
    this.callback = callback;
  }


  @Override
  public void onResult(boolean result) {
    LogUtil.error("Home page info cached:" + result);
  }
}
