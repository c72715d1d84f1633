/*
 * Receives whether storing page info in the default cache succeeded and only logs the result; a
 * false triggers nothing further.
 */
package com.taobao.home.viewmaker;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.log.LogUtil;

class PageInfoCacheResultCallback implements BooleanCallback {

    final PageInfoRequestCallback owner;

    PageInfoCacheResultCallback(PageInfoRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean b) {
        LogUtil.error("Home page info cached:" + b);
    }
}
