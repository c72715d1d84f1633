/*
 * Main screen that hosts four tab fragments in a FragmentTabManager; each fragment is looked up by
 * name through LegoContext. A MainModel bound to the activity shares that manager, and every tab
 * change goes through it, whether it comes from the bar via TabSwitchListener or from a
 * SelectTabEvent. Event-bus subscribers switch tabs by number and show or hide the bottom
 * navigator. The login callbacks move to or away from the personal tab depending on
 * model.loginTab. Back needs two presses within three seconds to exit.
 */
package com.taobao.aitrip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.aitrip.R;
import com.taobao.aitrip.viewmodel.MainModel;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.app.LoginStateListener;
import com.taobao.common.event.SelectTabEvent;
import com.taobao.common.event.UpdateUIEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.update.core.UpdateManager;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements LoginStateListener {
    private FragmentTabManager<Fragment> fragmentSwitcher;
    private ViewGroup navigator;
    MainModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        ViewGroup container = (ViewGroup) findViewById(R.id.main_container);
        setTitleBar(null);

        // Home is selected at start, and filterShowFragment is called with the same tab id so the
        // model matches the selection. Each fragment is keyed by the id of its bar entry, the id
        // that a click on the bar selects.
        fragmentSwitcher = new FragmentTabManager<>(getSupportFragmentManager(), R.id.container);
        fragmentSwitcher.addFragment(R.id.layout_main_tab_1_model, LegoContext.getFragment(LegoContext.getString(R.string.homeFragmentName)));
        fragmentSwitcher.addFragment(R.id.layout_main_tab_2_model, LegoContext.getFragment(LegoContext.getString(R.string.aroundFragmentName)));
        fragmentSwitcher.addFragment(R.id.layout_main_tab_4_model, LegoContext.getFragment(LegoContext.getString(R.string.routeFragmentName)));
        fragmentSwitcher.addFragment(R.id.layout_main_tab_5_model, LegoContext.getFragment(LegoContext.getString(R.string.personFragmentName)));
        fragmentSwitcher.selectTab(R.id.layout_main_tab_1_model);
        model = new MainModel();
        model.mTabHost = fragmentSwitcher;
        model.activity = MainActivity.this;
        buildSword().bindActivity(MainActivity.this, model);
        navigator = (ViewGroup) findViewById(R.id.navigator);
        fragmentSwitcher.setOnTabSelectListener(new TabSwitchListener(this));
        model.filterShowFragment(R.id.layout_main_tab_1_model);
        // Class.toString adds a "class " prefix, so the key is "class
        // com.taobao.aitrip.activity.MainActivityguide".
        String key = getClass().toString() + "guide";
        CacheManager.getDefaultCache().get(key, Boolean.class, new GuideFlagCallback(this, key));
        UpdateManager.checkUpdate(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 1, the home tab; an intent from launch(from, 0) carries no extra
        // and so selects home here.
        int tab = intent.getIntExtra("tab", 1);
        onUpdateTab(new SelectTabEvent(tab));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showNavigator() {
        // Shown means an offset of 0dp; hideNavigator pushes the bar down 60dp and sets it GONE.
        navigator.setTranslationY(DisplayUtils.dip2px(this, 0.0F));
        navigator.setVisibility(View.VISIBLE);
    }

    public void hideNavigator() {
        navigator.setTranslationY(DisplayUtils.dip2px(this, 60.0F));
        navigator.setVisibility(View.GONE);
    }

    // 1：首页，2：当地，3：我的行程，4：个人页面
    @Subscribe
    public void onUpdateTab(SelectTabEvent event) {
        // Guards against events delivered before onCreate has built the tab manager.
        if (fragmentSwitcher != null) {
            switch (event.tab) {
                case 1:
                    fragmentSwitcher.selectTab(R.id.layout_main_tab_1_model);
                    TrackUtil.resetPage(this, "首页");
                    break;
                case 2:
                    fragmentSwitcher.selectTab(R.id.layout_main_tab_2_model);
                    TrackUtil.resetPage(this, "当地");
                    break;
                // Event numbers are not tab ids: 3 selects tab_4, 4 selects tab_5, and unknown
                // numbers fall back to home.
                case 3:
                    fragmentSwitcher.selectTab(R.id.layout_main_tab_4_model);
                    TrackUtil.resetPage(this, "我的行程");
                    break;
                case 4:
                    fragmentSwitcher.selectTab(R.id.layout_main_tab_5_model);
                    TrackUtil.resetPage(this, "个人页面");
                    break;
                default:
                    fragmentSwitcher.selectTab(R.id.layout_main_tab_1_model);
                    TrackUtil.resetPage(this, "首页");
                    break;
            }
        }
    }

    @Subscribe
    public void onUpdateNavigatorStatus(@NonNull UpdateUIEvent updateUIEvent) {
        if (updateUIEvent.status) {
            hideNavigator();
        } else {
            showNavigator();
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Only in debug builds; otherwise the long press falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalConfig.isDebug()) {
            Navigator.open(this, "aitrip://com.taobao.aitrip/demo");
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    //记录上一次按下的时间,注意必须是全局变量
    private long lastBackPressTime;
    //按下的按键次数
    private int backPressCount = 0;

    @Override
    public void onBackPressed() {
        // Exit counting runs only when pop() returns false.
        if (!pop()) {
            // Example: presses at 0 ms and 2000 ms give counts 1 and 2, so the first shows the
            // toast and the second exits. A second press at 3500 ms resets the count instead and
            // shows the toast again. After an exit press the count is 2, so the next press starts
            // over at 1.
            long currentTime = System.currentTimeMillis();
            //当前次数大于等于主界面所需次数且执行的时候，时间差大于规定时间，次数清0；
            if (backPressCount >= 2 || currentTime - lastBackPressTime > 3000) {
                backPressCount = 0;
            }
            // Every counted press, with or without the toast, restarts the 3000 ms window.
            lastBackPressTime = currentTime;
            backPressCount += 1;
            if (backPressCount == 1) {
                AiTripToast.showToast(this, "再按一次退出");
            } else {
                //走系统的退出逻辑。
                super.onBackPressed();
            }
        }
    }

    @Override
    protected boolean pageTrack() {
        // Page names for this screen are reported per tab through TrackUtil.resetPage in
        // onUpdateTab.
        return false;
    }

    @Override
    public void loginIn() {
        // Reselects the personal tab only when it is the tab waiting on login.
        if (model.loginTab == R.id.layout_main_tab_5_model) {
            fragmentSwitcher.selectTab(R.id.layout_main_tab_5_model);
        }
    }

    @Override
    public void loginOut() {
        if (model.loginTab == R.id.layout_main_tab_5_model) {
            // Cleared to -1 so that a later login does not reselect it, and the user is sent back
            // to home.
            model.loginTab = -1;
            fragmentSwitcher.selectTab(R.id.layout_main_tab_1_model);
        }
    }

    @Override
    public void loginCancel() {
        // Clears the pending tab on every cancel, whichever tab set it.
        model.loginTab = -1;
    }


    public static void launch(Context from, int selectTab) {
        Intent intent = new Intent();
        // A value of 0 adds no tab extra, so the receiver uses its default.
        if (selectTab != 0) {
            intent.putExtra("tab", selectTab);
        }
        intent.setClass(from, MainActivity.class);
        from.startActivity(intent);
    }


}
