/*
 * Dismiss handler for the guide's click area. It hides the guide view and stores true under the
 * callback's cityId in the default cache, so the guide callback receives a non-null value next
 * time and keeps the guide hidden.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;

 class GuideClickDismissListener implements View.OnClickListener {
     GuideClickDismissListener(CustomRouteDetailGuideCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
        CacheManager.getDefaultCache().put(callback.cityId, (Object) true, (BooleanCallback) null);
    }

    final CustomRouteDetailGuideCallback callback;
    final View view;
}
