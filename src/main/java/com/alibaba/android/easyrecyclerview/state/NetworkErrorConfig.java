/*
 * Holds settings for a network-error view: message text and images, a retry button with its text,
 * drawable, background and size, the text-to-button orientation, padding, margins, content width
 * and the retry click listener. The constructor converts dp defaults through the Context and loads
 * the framework default button drawable. All fields are public so callers can change them
 * afterwards.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;

public class NetworkErrorConfig extends StateConfig {

    /** 背景色 **/
    public int backgroundColor = Color.WHITE;
    /** 文字颜色 **/
    public int textColor = Color.BLACK;
    /** 文字大小(sp) **/
    public float textSize = 16;
    /** 文本 **/
    public CharSequence text = "网络连接失败";
    /** 图片 **/
    public Drawable image;
    public Drawable leftImage;
    /** 按钮文本颜色 **/
    public int buttonTextColor = Color.BLACK;
    /** 文字大小(sp) **/
    public float buttonTextSize = 14;
    /** 按钮内容 **/
    public CharSequence buttonText = "重新加载";
    /** 按钮背景 **/
    public Drawable buttonDrawable;
    /** 按钮背景 **/
    public Drawable buttonBackground;
    /** 按钮宽 **/
    public int buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 按钮高 **/
    public int buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 文字与按钮的排列: VERTICAL 上下, HORIZONTAL 左右 **/
    public int orientation = LinearLayout.VERTICAL;
    /** 上边距 **/
    public int paddingTop;
    /** 下边距 **/
    public int paddingBottom;
    /** 左边距 **/
    public int paddingLeft;
    /** 右边距 **/
    public int paddingRight;
    /** 控件宽 **/
    public int contentWidth;
    /** 按钮水平边距 **/
    public int buttonPaddingX;
    /** 按钮垂直边距 **/
    public int buttonPaddingY;
    /** 上边距 **/
    public int marginTop;
    /** 下边距 **/
    public int marginBottom;
    /** 左边距 **/
    public int marginLeft;
    /** 右边距 **/
    public int marginRight;
    /** 点击事件 **/
    public View.OnClickListener retryListener;

    public NetworkErrorConfig(Context context, Handler mainHandler, int id) {
        super(mainHandler, id);
        // All four paddings share one 20dp value, and content width is 250dp, all in pixels after
        // dpToPx.
        paddingTop = paddingBottom = paddingLeft = paddingRight = EasyRecyclerUtils.dpToPx(context, 20.0F);
        contentWidth = EasyRecyclerUtils.dpToPx(context, 250.0F);
        // Button padding is 20dp across and 15dp up and down.
        buttonPaddingX = EasyRecyclerUtils.dpToPx(context, 20.0F);
        buttonPaddingY = EasyRecyclerUtils.dpToPx(context, 15.0F);
        // buttonDrawable gets the framework default button image, while buttonBackground stays
        // null.
        buttonDrawable = context.getResources().getDrawable(android.R.drawable.btn_default);
        // Margins are 20dp top and bottom and 10dp left and right.
        marginTop = marginBottom = EasyRecyclerUtils.dpToPx(context, 20.0F);
        marginLeft = marginRight = EasyRecyclerUtils.dpToPx(context, 10.0F);
    }
}
