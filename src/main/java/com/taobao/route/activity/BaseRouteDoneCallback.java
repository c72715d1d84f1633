/*
 * Callback that shows a tip once. When the result passed to done is null, it stores true under the
 * key in the default cache and then shows the tip text; any non-null result shows nothing.
 */
package com.taobao.route.activity;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.cache.ResultCallback;

 class BaseRouteDoneCallback implements ResultCallback {
     BaseRouteDoneCallback(BaseRouteActivity activity, String key, String tips) {
        this.activity = activity;
        this.key = key;
        this.value = tips;
    }

    @Override
    public void done(Object o) {
        if (o == null) {
            CacheManager.getDefaultCache().put(key, (Object) true, (BooleanCallback) null);
            activity.showTips(value);
        }
    }

    final BaseRouteActivity activity;
    final String key;
    final String value;
}
