/*
 * Splash screen: after showing the splash layout it reads the not_first_in_flag cache entry and
 * schedules a LaunchNavigationTask one second later. The task goes to the main page when the flag
 * is true and to the user guide otherwise.
 */
package com.taobao.aitrip.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.aitrip.R;
import com.taobao.base.cache.CacheManager;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.view.NotAnyImageView;

/**
 * 启动入口页
 */
public class LaunchActivity extends BaseActivity {
    private NotAnyImageView splashImage;
    String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        splashImage = (NotAnyImageView) findViewById(R.id.iv_splash);
        decideNextPage();
    }

    public void decideNextPage() {
        //  判断是否显示引导页  (1,主页，2， 引导页）
        if (CacheManager.getDefaultCache().getBoolean("not_first_in_flag", false)) {
            int nextPageFlag = 1;
            scheduleNavigation(nextPageFlag, 1000);
        } else {
            // A flag that is absent or false, as on a first launch, picks the guide.
            int nextPageFlag = 2;
            scheduleNavigation(nextPageFlag, 1000);
        }
    }

    public void scheduleNavigation(int action, long delayTime) {
        // Posting on the splash view runs the task on the UI thread after delayTime ms; the task
        // then finishes this activity.
        splashImage.postDelayed(new LaunchNavigationTask(LaunchActivity.this, action), delayTime);
    }

}
