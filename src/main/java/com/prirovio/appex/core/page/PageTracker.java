package com.prirovio.appex.core.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prirovio.appex.core.page.model.CurrentViewInfo;
import com.prirovio.appex.ui.FloatingBubble;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the app's live screens and the one in front, and puts the AppEx bubble on the front one.
 */
public class PageTracker implements Application.ActivityLifecycleCallbacks {

    public static final List<Activity> activities = new CopyOnWriteArrayList<>();

    private Activity resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        CurrentViewInfo.getInstance().setClassName(activity.getClass().getName());
        resumedActivity = activity;
        // The popup needs the window's token, which the decor view has once it is attached.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && resumedActivity == activity) {
                    FloatingBubble.show(activity);
                }
            }
        });
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivity = null;
        FloatingBubble.hide();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
