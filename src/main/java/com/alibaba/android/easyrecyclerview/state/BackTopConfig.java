package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.android.easyrecyclerview.DrawableIds;
import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

/**
 * Settings for the back-to-top button. Margins start at 20dp horizontally and 40dp vertically.
 * They are converted to pixels once, here, with this context's density.
 */
public class BackTopConfig extends StateConfig {

    /** 图片 **/
    public Drawable image;
    /** 容器宽 **/
    public int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 容器高 **/
    public int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 背景透明度 **/
    public float alpha = 0.9f;
    /** 水平边距 **/
    public int marginX;
    /** 垂直边距 **/
    public int marginY;
    /** 显示动画 **/
    public Animation showAnimation;
    /** 隐藏动画 **/
    public Animation hideAnimation;

    public BackTopConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        marginX = EasyRecyclerUtils.dpToPx(context, 20.0F);
        marginY = EasyRecyclerUtils.dpToPx(context, 40.0F);
        // loadAnimation inflates new instances, so configs never share show or hide animation
        // state.
        showAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        hideAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        image = context.getResources().getDrawable(DrawableIds.erv_back_top);
    }
}
