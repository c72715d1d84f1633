/*
 * The abstract base for load-more footers: a FrameLayout whose subclasses switch among loading,
 * error and finish displays. EasyMoreProgressViewWrapper makes these calls and records which state
 * was last shown.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 更多时显示的view
 */
public abstract class EasyMoreProgressView extends FrameLayout {

    public EasyMoreProgressView(Context context) {
        super(context);
    }

    public EasyMoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors pass straight through to FrameLayout, so subclasses can be created in
     * code or inflated with a style.
     */
    public EasyMoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * <p>显示正在加载中view与正在加载中文字</p>
     */
    public abstract void showLoading();

    /**
     * 更多加载出错时的View， 调用此函数需将正在加载view与文字隐藏。
     */
    public abstract void showError();

    /**
     * <p>完成加载的view， 调用此函数需将正在加载view与文字隐藏。</p>
     */
    public abstract void showFinish();

}
