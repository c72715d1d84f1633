/*
 * Holds settings for an image overlay placed by right and bottom margins: its drawable, size,
 * background alpha, and show and hide animations. The constructor fills defaults from the Context,
 * and every field is public so callers can override it after construction.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.android.easyrecyclerview.DrawableIds;
import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

public class BackTopConfig extends StateConfig {

    /** 图片 **/
    public Drawable drawable;
    /** 容器宽 **/
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 容器高 **/
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 背景透明度 **/
    public float alpha = 0.9f;
    /** 水平边距 **/
    public int rightMargin;
    /** 垂直边距 **/
    public int bottomMargin;
    /** 显示动画 **/
    public Animation showAnimation;
    /** 隐藏动画 **/
    public Animation hideAnimation;

    public BackTopConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        // Margins are stored in pixels, converted from 20dp and 40dp with dpToPx.
        rightMargin = EasyRecyclerUtils.dpToPx(context, 20.0F);
        bottomMargin = EasyRecyclerUtils.dpToPx(context, 40.0F);
        // Show and hide use the framework fade-in and fade-out animations.
        showAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        hideAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        drawable = context.getResources().getDrawable(DrawableIds.erv_back_top);
    }
}
