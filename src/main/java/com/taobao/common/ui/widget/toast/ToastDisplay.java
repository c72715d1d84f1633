package com.taobao.common.ui.widget.toast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * Display strategy behind AiTripToast. Implementations may throw; AiTripToast catches and logs
 * every call, so callers never see the exception.
 */
public interface ToastDisplay {
    /**
     * 显示在固定位置，无图标，有文字
     * @param context
     * @param message
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    void showToastAt(@NonNull Context context, @NonNull String message,int gravity, int xOffset, int yOffset);
    /**
     * 显示在固定位置，包含图标
     * @param context
     * @param message
     * @param resId
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    void showIconToastAt(@NonNull Context context,@NonNull String message,@StringRes int resId,int gravity, int xOffset, int yOffset);
}
