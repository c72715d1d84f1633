/*
 * Holds settings for a loading view: background and text color, text size, loading text, and a
 * progress drawable whose size and padding default from the Context.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.alibaba.android.easyrecyclerview.DrawableIds;
import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

public class LoadingConfig extends StateConfig {

    /** 背景颜色 **/
    public int backgroundColor = Color.WHITE;
    /** 进度条尺寸 **/
    public int progressSize;
    /** 进度条边距 **/
    public int progressPadding;
    /** 进度图片 **/
    public Drawable progressDrawable;
    /** 文字颜色 **/
    public int textColor = Color.BLACK;
    /** 文字大小(sp) **/
    public float textSize = 16;
    /** 加载内容 **/
    public CharSequence loadingText = "加载中...";

    public LoadingConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        progressDrawable = context.getResources().getDrawable(DrawableIds.erv_more_progress);
        progressSize = EasyRecyclerUtils.dpToPx(context, 75.0F);
        // Padding starts equal to the 75dp progress size, already in pixels; changing progressSize
        // later does not change it.
        progressPadding = progressSize;
    }
}
