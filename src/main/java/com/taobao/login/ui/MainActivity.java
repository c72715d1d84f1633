/*
 * Hosts the login screen: it inflates the login layout, passes a new LoginViewModel to
 * buildSword().bindActivity, and stops the scroll view from reacting to touch. It also registers
 * UserInfoCallback with the default cache under the userinfo key, so the view model can be filled
 * from stored user info. A click or a back press finishes the activity and posts LoginEvent(3),
 * the same event CloseClickListener posts.
 */
package com.taobao.login.ui;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.cache.KeyValueCache;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.login.LoginLayoutRes;
import com.taobao.login.R;
import com.taobao.login.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onCreate(savedInstanceState);
        setContentView(LoginLayoutRes.login_activity_main);

        LoginViewModel viewmodel = new LoginViewModel(this);

        buildSword().bindActivity(this, viewmodel);

        NestedScrollView scroll = (NestedScrollView) this.findViewById(R.id.scrollview);
        // This consumes every touch, so the user cannot drag the page; only FirstFocusListener's
        // smoothScrollTo calls move it.
        scroll.setOnTouchListener(new TouchBlockListener(this));

        KeyValueCache cacheManager = CacheManager.getDefaultCache();
        cacheManager.register("userinfo", MyInfoResponse.class, new UserInfoCallback(this, viewmodel));
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.finish();
        EventBus.getDefault().post(new LoginEvent(3));
    }

    @Override
    public void onBackPressed() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onBackPressed();
        this.finish();
        EventBus.getDefault().post(new LoginEvent(3));
    }
}
