package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alibaba.android.easyrecyclerview.log.EasyLog;
import com.alibaba.android.easyrecyclerview.state.LoadMoreConfig;
import com.pnf.dex2jar0;

public class EasyMoreProgressViewWrapper extends EasyViewWrapper {

    /**
     * These codes record which of the three displays was last requested, and they are only
     * compared with one another.
     */
    private static final int STATUS_LOADING = 0x0001;
    private static final int STATUS_LOAD_FINISH = 0x0002;
    private static final int STATUS_LOAD_ERROR = 0x0003;

    /**
     * The status starts as loading even while the view is hidden, so isShowLoading returns true
     * before any show call.
     */
    private int status = STATUS_LOADING;

    // 是否显示的开关
    private boolean enabled = true;

    public EasyMoreProgressViewWrapper(Context context, EasyMoreProgressView moreProgressView) {
        super(context, moreProgressView);

        // The inner view is centered at wrap-content size. For the default footer,
        // updateAppearance later replaces these params with a fixed height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        getView().setLayoutParams(params);
        hide();
    }

    /**
     * When disabled, each show call only logs and leaves visibility and status unchanged. When
     * enabled, it makes the wrapped view visible, switches its display and records the new status.
     */
    public void showLoading() {
        if (!enabled) {
            EasyLog.log("MoreProgressView showLoading, The view not enabled");
        } else {
            EasyLog.log("MoreProgressView showLoading");
            this.show();
            ((EasyMoreProgressView) getView()).showLoading();
            status = STATUS_LOADING;
        }
    }

    public void showError() {
        if (!enabled) {
            EasyLog.log("MoreProgressView showError, The view not enabled");
        } else {
            EasyLog.log("MoreProgressView showError");
            this.show();
            ((EasyMoreProgressView) getView()).showError();
            status = STATUS_LOAD_ERROR;
        }
    }

    public void showFinish() {
        if (!enabled) {
            EasyLog.log("MoreProgressView showFinish, The view not enabled");
        } else {
            EasyLog.log("MoreProgressView showFinish");
            this.show();
            ((EasyMoreProgressView) getView()).showFinish();
            status = STATUS_LOAD_FINISH;
        }
    }

    /**
     * These checks read only the recorded status, not visibility, so after hide they still report
     * the last state shown.
     */
    public boolean isShowError() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        return status == STATUS_LOAD_ERROR;
    }

    public boolean isShowLoading() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        return status == STATUS_LOADING;
    }

    public boolean isShowFinish() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        return status == STATUS_LOAD_FINISH;
    }

    public void updateAppearance(LoadMoreConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // 自定义view与实现的基本类型为背景颜色
        if (config.background != null) {
            setBackgroundDrawable(config.background);
        } else if (config.progressColor != 0) {
            setBackgroundColor(config.progressColor);
        }

        // 默认的需修改LayoutParams
        if (getView() instanceof DefaultMoreProgressView) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, config.height);
            params.gravity = Gravity.CENTER;
            getView().setLayoutParams(params);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
