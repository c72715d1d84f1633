/*
 * Keeps a list of activities that have been started and not yet stopped, which tells whether the
 * app has any visible screen. Each start adds the activity and makes it the current one in
 * GlobalConfig and LegoContext. Each stop removes it, and once the list is empty both holders are
 * cleared.
 */
package com.taobao.aitrip.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.log.LogUtil;
import com.taobao.pandora.lego.LegoContext;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities between their start and stop callbacks; its size is the number currently started.
     */
    private List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activities.add(activity);
        LogUtil.debug("Activity-start", activity.getClass().getSimpleName() + " listSize:" + activities.size());
        // A size of 1 right after adding means the app just went from no started activities to
        // one.
        if (activities.size() == 1) {
            LogUtil.debug("Activity-start", "foreground");
        }
        GlobalConfig.setActivity(activity);
        LegoContext.setActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When A opens B, B starts before A stops, so the size goes 1, 2, 1 and never reaches
        // zero; the holders are cleared only when every started activity has stopped.
        activities.remove(activity);
        LogUtil.debug("Activity-stop", activity.getClass().getSimpleName() + " listSize:" + activities.size());
        if (activities.size() == 0) {
            LogUtil.debug("Activity-stop", "backgroud");
            GlobalConfig.setActivity(null);
            LegoContext.setActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
