/*
 * Settings screen whose header shows the user's profile. When a login exists, it loads the cached
 * userinfo entry asynchronously into the view model; otherwise it shows a login prompt and hides
 * logout. While the activity exists it listens on the event bus. A completed login reloads the
 * cached entry. A ChangeUserInfoEvent, posted after the profile screen saves fresh data, schedules
 * a delayed runnable.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.LoginManager;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.person.LayoutIds;
import com.taobao.person.event.ChangeUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {
    SettingActivity$ViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.person_activity_setting);
        viewModel = new SettingActivity$ViewModel(this);
        buildSword().bindActivity(this, viewModel);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("设置")
                .build());

        if (LoginManager.getLogin() != null) {
            CacheManager.getDefaultCache()
                    .getObjectAsync("userinfo",
                            MyInfoResponse.class,
                            new SettingUserInfoCallback(this));
        } else {
            viewModel.nick = "点击登录";
            viewModel.logoutVisibility = View.GONE;
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Only status 2 is acted on; any other login status leaves the screen unchanged.
        if (event.status == 2) {
            viewModel.logoutVisibility = View.VISIBLE;
            CacheManager.getDefaultCache()
                    .getObjectAsync("userinfo",
                            MyInfoResponse.class,
                            new SettingUserInfoLoader(this));
        }
    }

    @Subscribe
    public void onEvent(ChangeUserInfoEvent event) {
        // The runnable runs 200 ms later on the thread whose Looper backs this Handler. The
        // no-argument Handler constructor needs the calling thread to have a Looper, so this event
        // must be delivered on such a thread.
        new Handler().postDelayed(new PostLoginEventRunnable(this), 200);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
