/*
 * Holds settings for a load-more row: its background, progress indicator, and texts for the
 * loading, error and no-more states, plus padding and height. Size defaults are dp values
 * converted through the Context.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.alibaba.android.easyrecyclerview.DrawableIds;
import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

public class LoadMoreConfig extends StateConfig {

    /** 背景图片 **/
    public Drawable background;
    /** 进度条颜色 **/
    public int progressColor;
    /** 进度条尺寸 **/
    public int progressSize;
    /** 进度图片 **/
    public Drawable progressDrawable;
    /** 文字颜色 **/
    public int textColor = Color.BLACK;
    /** 文字大小(sp) **/
    public float textSize = 16;
    /** 加载内容 **/
    public CharSequence loadingText = "加载中...";
    /** 错误提示 **/
    public CharSequence errorText = "加载错误，点击重试";
    /** 加载完成 **/
    public CharSequence noMoreText = "无更多内容";
    /** 上边距 **/
    public int paddingTop;
    /** 下边距 **/
    public int paddingBottom;
    /**
     * Height as a layout params value, WRAP_CONTENT by default.
     */
    public int height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

    public LoadMoreConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        // The progress indicator is 60dp, and top and bottom padding are 30dp each, all stored in
        // pixels after dpToPx.
        progressSize = EasyRecyclerUtils.dpToPx(context, 60.0F);
        progressDrawable = context.getResources().getDrawable(DrawableIds.erv_more_progress);
        paddingTop = paddingBottom = EasyRecyclerUtils.dpToPx(context, 30.0F);
    }
}
