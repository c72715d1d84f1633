/*
 * Ends the user guide when a guide item fires its event: it stores the not_first_in_flag as true,
 * opens MainActivity and finishes the guide activity; position and item are ignored.
 */
package com.taobao.aitrip.activity;

import com.pnf.dex2jar0;
import com.taobao.base.cache.CacheManager;

import easier.taobao.com.easyadapter.ItemEventListener;

class UserGuideFinishListener implements ItemEventListener {
    final UserGuideActivity activity;

    UserGuideFinishListener(UserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEvent(int position, Object item) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        CacheManager.getDefaultCache().put("not_first_in_flag", true, null);
        MainActivity.launch(activity, 0);
        // Finishing removes the guide from the back stack, so pressing back in MainActivity does
        // not return to it.
        activity.finish();
    }
}
