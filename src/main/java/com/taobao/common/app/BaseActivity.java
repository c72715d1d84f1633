/*
 * Base activity that places each subclass screen inside a common frame with an action bar slot and
 * a content area, and adds loading overlays, a loading dialog, per-container exception views and a
 * back-handler stack. onResume registers view binders and by default reports the page to tracking,
 * onPause reverses both, and onDestroy dismisses the dialog. Subclasses implementing
 * LoginStateListener are registered with EventBus and receive login status changes through their
 * callbacks.
 */
package com.taobao.common.app;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.ColorResources;
import com.taobao.common.Layout2;
import com.taobao.common.R;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.view.ExceptionView;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.pandora.sword.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {
    /**
     * Binders from buildSword; registered on each onResume and unregistered on each onPause.
     */
    private List<ViewBinder> swordBindList = new ArrayList<>();
    /**
     * One ExceptionView per parent container, created on the first showException for it and reused
     * afterwards.
     */
    public Map<ViewGroup, ExceptionView> uiExceptionHolderMap = new HashMap<>();
    /**
     * Area inside the common frame that receives subclass layouts; null until setContentView(int)
     * runs, and the default-target loading and exception helpers depend on it.
     */
    private ViewGroup content;
    private FrameLayout layout;
    private View loading_container;
    /**
     * Lazily created and shared by both showLoadingDialog overloads.
     */
    private LoadingDialog aiTripLoading;
    private Stack<BackHandler> stack = new Stack<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only listener subclasses register, matching the same check in onDestroy so each
        // registration is undone.
        if (this instanceof LoginStateListener) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The shared frame becomes the content view, and the given layout is inflated into its
        // content area, attached there by passing that area as root.
        super.setContentView(Layout2.common_activity);
        content = (ViewGroup) findViewById(R.id.common_content);
        LayoutInflater.from(this).inflate(layoutResID, content);
    }
    /**
     * 设置标题栏
     */
    protected void setTitleBar(@Nullable BaseActionBar actionBar, boolean... dividerVisible) {
        this.layout = (FrameLayout) findViewById(R.id.common_action_bar);
        // Clearing first makes a repeat call replace the earlier bar instead of stacking both.
        layout.removeAllViews();
        if (actionBar == null) {
            layout.setVisibility(View.GONE);
        }else {

            // Only the first varargs value counts: true shows the divider, false makes it
            // INVISIBLE so it keeps its space, and no value leaves the bar's setting.
            if (dividerVisible.length > 0) {
                actionBar.model.dividerVisible = dividerVisible[0] ? View.VISIBLE : View.INVISIBLE;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.addView(actionBar, params);
            showTitleBar();
        }
    }
    /**
     * Both visibility helpers do nothing until setTitleBar has found the bar container.
     */
    protected void hideTitleBar() {
        if(layout != null)
            this.layout.setVisibility(View.GONE);
    }

    protected void showTitleBar() {
        if(layout != null)
            this.layout.setVisibility(View.VISIBLE);
    }
    

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        if (this instanceof LoginStateListener) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The binder is kept so this class calls register on it at the next onResume and unregister at
     * each onPause.
     */
    protected ViewBinder buildSword() {
        ViewBinder viewBinder = new ViewBinder();
        viewBinder.setActive(true);
        swordBindList.add(viewBinder);

        return viewBinder;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ViewBinder sword : swordBindList) {
            sword.register();
        }
        // Page reporting can be switched off per activity by overriding pageTrack(); binders are
        // registered either way.
        if (pageTrack()) {
            Class<? extends BaseActivity> aClass = getClass();
            String className = aClass.getSimpleName();
            PackageManager packageManager = this.getPackageManager();
            String pageTitle;
            try {
                // The title comes from this activity's manifest entry: label resource first, then
                // a plain text label, then a fixed placeholder.
                ComponentName componentName = new ComponentName(this, aClass.getName());
                ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);

                if (activityInfo.labelRes != 0) {
                    pageTitle = getResources().getString(activityInfo.labelRes);
                } else {
                    if (activityInfo.nonLocalizedLabel != null) {
                        pageTitle = activityInfo.nonLocalizedLabel.toString();
                    } else {
                        pageTitle = "未命名的页面";
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing manifest entry also falls back to the placeholder instead of failing.
                e.printStackTrace();
                pageTitle = "未命名的页面";
            }

            pageTrack(className, pageTitle);
        }
    }

    @Override
    public void onPause() {
        TrackUtil.pageDisappear(this);
        for (ViewBinder sword : swordBindList) {
            sword.unregister();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showLoadingDialog(String message) {
        if (aiTripLoading == null) {
            aiTripLoading = LoadingDialog.create(this, true);
        }
        aiTripLoading.show(message);
    }

    public void showLoadingDialog() {
        if (aiTripLoading == null) {
            aiTripLoading = LoadingDialog.create(this, true);
        }

        aiTripLoading.show();
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void hideLoadingDialog() {
        if (aiTripLoading != null) {
            aiTripLoading.dismiss();
        }
    }

    /**
     * Inflates the loading overlay into rootView when none is cached or rootView lacks one, e.g.
     * showing in A then in B inflates a fresh one into B; the field then points at the latest
     * root's overlay.
     */
    public void showLoading(ViewGroup rootView, String message) {
        if (loading_container == null || rootView.findViewById(R.id.loading_container) == null) {
            LayoutInflater.from(rootView.getContext()).inflate(Layout2.common_loading_layout, rootView);
        }
        loading_container = rootView.findViewById(R.id.loading_container);
        loading_container.setBackgroundColor(getResources().getColor(ColorResources.common_white_cFFFFFF));
        TextView messageView = (TextView) rootView.findViewById(R.id.message);
        // A null message hides the text view rather than showing an empty line.
        if (message != null) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        loading_container.setVisibility(View.VISIBLE);
        loading_container.bringToFront();
}

/**
 * Defaults to the content area, so setContentView(int) must have run.
 */
public void showLoading(String message) {
        showLoading(content, message);
        }

public void showLoading() {
        showLoading(null);
        }

/**
 * Hides only the overlay from the latest showLoading call; one shown earlier in another root stays
 * visible.
 */
public void hideLoading() {
        if (loading_container != null) {
        loading_container.setVisibility(View.GONE);
        }
        }


/**
 * 展示异常界面
 *
 * @param rootView            异常界面加入的父View
 * @param exceptionCode       异常code
 * @param exceptionText       异常描述文本
 * @param clickListener       点击事件
 * @param useGeneralErrorText 是否使用通用错误描述文本
 */
public void showException(ViewGroup rootView, int exceptionCode, String exceptionText, View.OnClickListener clickListener, boolean useGeneralErrorText) {
        // Repeated errors in the same root go through a single ExceptionView instance.
        ExceptionView exceptionView = uiExceptionHolderMap.get(rootView);
        if (exceptionView == null) {
        exceptionView = new ExceptionView();
        uiExceptionHolderMap.put(rootView, exceptionView);
        }

        exceptionView.show(rootView, exceptionCode, exceptionText, clickListener, useGeneralErrorText);
        }

public void showException(ViewGroup rootView, int exceptionCode, View.OnClickListener clickListener) {
        // Only this overload maps a null rootView to the content area; the two-argument one passes
        // it on unchanged.
        if (rootView == null) {
        rootView = content;
        }
        showException(rootView, exceptionCode, null, clickListener, false);
        }

public void showException(ViewGroup rootView, int exceptionCode) {
        showException(rootView, exceptionCode, null, null, false);
        }

public void showException(int exceptionCode, View.OnClickListener clickListener, boolean useGeneralErrorText) {
        showException(content, exceptionCode, null, clickListener, useGeneralErrorText);
        }

/**
 * Does nothing for a container that never showed an exception.
 */
public void hideException(ViewGroup rootView) {
        ExceptionView exceptionView = uiExceptionHolderMap.get(rootView);
        if (exceptionView != null) {
        exceptionView.hide();
        }
        }

public void hideException() {
        hideException(content);
        }

/**
 * Sticky and on the main thread: registration delivers the latest posted LoginEvent at once.
 * Status 1 calls loginOut, 2 loginIn, 3 loginCancel; other values, and activities that are not
 * listeners, are ignored.
 */
@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
public void loginEvent(LoginEvent event) {
        if (this instanceof LoginStateListener) {
        LoginStateListener listener = (LoginStateListener) this;
        if (event.status == 1) {
        listener.loginOut();
        } else if (event.status == 2) {
        listener.loginIn();
        } else if (event.status == 3) {
        listener.loginCancel();
        }
        }
        }
public void push(BackHandler backHandler) {
        stack.push(backHandler);
        }

/**
 * The top handler is removed before it is asked, so one that returns false is gone and the press
 * falls through.
 */
public boolean pop() {

        if (stack.size() == 0) {
        return false;
        } else {
        BackHandler handler = stack.pop();
        return handler.handleBack();
        }

        }

/**
 * Back goes to the newest pushed handler first; the page closes only when none takes it.
 */
@Override
public void onBackPressed() {
        if (!pop()) {
        super.onBackPressed();
        }
        }

/**
 * Drops the top handler without calling handleBack; an empty stack is left alone.
 */
public void popWithoutCallback() {
        if (stack.size() != 0) {
        stack.pop();
        }
        }

private void pageTrack(String className, String pageTitle) {
        TrackUtil.pageAppear2(this, pageTitle);
        }

protected boolean pageTrack() {
        return true;
        }
        }
