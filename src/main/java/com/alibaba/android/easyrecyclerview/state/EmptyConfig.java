/*
 * Holds settings for the view shown when there is no content: colors, text, up to five images,
 * padding, image width and the gap between image and text. Size defaults are dp values converted
 * through the Context.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

public class EmptyConfig extends StateConfig {

    /** 背景色 **/
    public int backgroundColor = Color.WHITE;
    /** 文字颜色 **/
    public int textColor = Color.BLACK;
    /** 文字大小(sp) **/
    public float textSize = 16;
    /** 文本 **/
    public CharSequence text = "无内容";
    /** 顶部图片 **/
    public Drawable topImage;
    /** 底部图片 **/
    public Drawable bottomImage;
    /** 左边图片 **/
    public Drawable leftImage;
    /** 右边图片 **/
    public Drawable rightImage;
    /** 中间图片 **/
    public Drawable image;
    /** 上边距 **/
    public int paddingTop;
    /** 下边距 **/
    public int paddingBottom;
    /** 左边距 **/
    public int paddingLeft;
    /** 右边距 **/
    public int paddingRight;
    /** 图片宽度 **/
    public int imageWidth;
    /** 图片与文字的距离 **/
    public int textMargin;

    public EmptyConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        // The chained assignment gives all four paddings the same 20dp value, converted to pixels
        // by dpToPx.
        paddingTop = paddingBottom = paddingLeft = paddingRight = EasyRecyclerUtils.dpToPx(context, 20.0F);
        // Image width is 200dp and the text gap is 10dp, both stored in pixels.
        imageWidth = EasyRecyclerUtils.dpToPx(context, 200.0F);
        textMargin = EasyRecyclerUtils.dpToPx(context, 10.0F);
    }
}
