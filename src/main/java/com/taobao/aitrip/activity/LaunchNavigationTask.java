/*
 * Runnable posted by LaunchActivity that opens the page chosen by action and then finishes the
 * splash activity, so Back does not return to it; any other action does nothing.
 */
package com.taobao.aitrip.activity;

import com.taobao.pandora.lego.Navigator;

class LaunchNavigationTask implements Runnable {
    final LaunchActivity activity;
    final int action;
    LaunchNavigationTask(LaunchActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    // 1：主页，2：引导页，3：打开 url
    @Override
    public void run() {
        switch (action) {
            case 1:
                // Tab 0 makes launch add no tab extra.
                MainActivity.launch(activity,0);
                activity.finish();
                break;
            case 2:
                UserGuideActivity.start(activity);
                activity.finish();
                break;
            case 3:
                // Opens whatever URL the activity's url field holds.
                Navigator.open(activity, activity.url);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
