/*
 * Static entry points for short toasts, all centred except showToastAt and showIconToastAt, which
 * take gravity and offsets. Every method leads into those two. They forward to the shared
 * ToastDisplay delegate and log any exception rather than rethrow it, so a failed toast never
 * reaches the caller.
 */
package com.taobao.common.ui.widget.toast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;

import com.taobao.base.log.LogUtil;
import com.taobao.common.ResourceIds;

public class AiTripToast {
    /**
     * Single display shared by every call; CustomToastDisplay draws the toast layout.
     */
    private static ToastDisplay delegate = new CustomToastDisplay();
    /**
     * 展示默认吐司
     *
     * @param context
     * @param message
     */
    public static void showToast(@NonNull Context context,@NonNull String message){
        try{
            showCenteredToast(context,message);
        }catch(Exception e){
            // Only the message text is logged, so the stack trace is not kept.
            LogUtil.error("AiTripToast",e.getMessage());
        }
    }
    /**
     * 自定义位置的toast
     *
     * @param context
     * @param message
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    public static void showToastAt(@NonNull Context context, @NonNull String message,int gravity, int xOffset, int yOffset) {
        // Exceptions from the delegate, such as a missing resource, stop here and are logged.
        try{
            delegate.showToastAt(context,message,gravity,xOffset,yOffset);
        }catch(Exception e){
            LogUtil.error("AiTripToast",e.getMessage());
        }
    }

    /**
     * 带图标、自定义位置的toast
     */
    public static void showIconToastAt(@NonNull Context context,@NonNull String message,@StringRes int resId,int gravity, int xOffset, int yOffset) {
        try{
            delegate.showIconToastAt(context,message,resId,gravity,xOffset,yOffset);
        }catch(Exception e){
            LogUtil.error("AiTripToast",e.getMessage());
        }
    }
    /**
     * 心形图标的toast
     */
    public static void showHeartToast(@NonNull Context context,@NonNull String message) {
        // The resId is a string resource, which the display sets as text in the toast's icon view.
        showIconToastAt(context,message,ResourceIds.common_icon_heart,Gravity.CENTER,0,0);
    }
    /**
     * 可以设置图标的toast
     */
    public static void showIconToast(@NonNull Context context,@NonNull String message,@StringRes int resId) {
        showIconToastAt(context,message,resId,Gravity.CENTER,0,0);
    }
    /**
     * 居中的toast，默认
     */
    public static void showCenteredToast(@NonNull Context context,@NonNull String message) {
        // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
        showToastAt(context,message,Gravity.CENTER,0,0);
    }


    /**
     * 星形图标的toast
     */
    public static void showStarToast(@NonNull Context context,@NonNull String message){
        showIconToastAt(context,message,ResourceIds.common_icon_star,Gravity.CENTER,0,0);
    }


    /**
     * Makes the same call as showFlagToastDefault.
     */
    public static void showFlagToast(@NonNull Context context,@NonNull String message){
        showIconToastAt(context,message,ResourceIds.common_icon_flag,Gravity.CENTER,0,0);
    }
    /**
     * 旗帜图标的toast，居中
     */
    public static void showFlagToastDefault(@NonNull Context context,@NonNull String message){
        showIconToastAt(context,message,ResourceIds.common_icon_flag,Gravity.CENTER,0,0);
    }

}
