/*
 * Base state for the update state machine, where each transition asks the shared state context to
 * swap in another state. init must run first, since it fills the context, preferences, editor and
 * logger that the subclasses rely on. By default, failure moves to the failed state, completion
 * moves to downloaded, pause and resume do nothing, and install refuses.
 */
package com.alibaba.android.update.state;

import android.content.SharedPreferences;

import com.alibaba.android.service.Logger;
import com.alibaba.android.service.ServiceManager;
import com.alibaba.android.update.UpdateListener;
import com.alibaba.android.update.UpdatePreferences;
import com.alibaba.android.update.UpdateStateContext;
import com.pnf.dex2jar0;

public abstract class UpdateState {
    public UpdateStateContext stateContext;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public Logger logger;
    public UpdateListener listener;

    /**
     * 初始化
     */
    public void init(UpdateStateContext context) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        stateContext = context;
        preferences = UpdatePreferences.getInstance(stateContext.getContext()).getPreferences();
        // A single editor is created here and reused for every later write.
        editor = preferences.edit();

        // The logger is looked up by key from the global service manager and cast.
        logger = (Logger) ServiceManager.getInstance().getService("common_logger");
    }

    /**
     * 下载更新失败
     */
    public void onFailed(String file, String version, boolean lowSpace, String errCode, String errMsg, String errNum, boolean failed) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // Every argument is ignored, and any failure leads to the same transition.
        stateContext.setState(stateContext.getFailedState());
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * 下载更新成功
     */
    public void onComplete() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        stateContext.setState(stateContext.getDownloadedState());
    }

    /**
     * 直接返回不可安装
     */
    public boolean install(String dir, String url, boolean sdCard) {
        // Only states that override this can install anything.
        return false;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }
}
