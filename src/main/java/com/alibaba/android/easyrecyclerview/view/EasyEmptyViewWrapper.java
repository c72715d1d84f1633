/*
 * Wraps an empty-state view in a frame that starts hidden. updateAppearance restyles it from an
 * EmptyConfig by centering the inner view, setting its height and painting the frame's background.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.easyrecyclerview.state.EmptyConfig;
import com.pnf.dex2jar0;

/**
 * EmptyView包装类，默认设置会自定隐藏
 */
public class EasyEmptyViewWrapper extends EasyViewWrapper {

    public EasyEmptyViewWrapper(Context context, View view) {
        super(context, view);
        hide();
    }

    public void updateAppearance(EmptyConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // The existing params are reused so their width and other values are kept, and only height
        // and gravity are overwritten.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // The inner view's height is taken from imageWidth.
        layoutParams.height = config.imageWidth;
        layoutParams.gravity = Gravity.CENTER;
        getView().setLayoutParams(layoutParams);

        // A background image takes precedence over backgroundColor, and a color of 0 leaves the
        // current background unchanged.
        if (config.image != null) {
            setBackgroundDrawable(config.image);
        } else if (config.backgroundColor != 0) {
            setBackgroundColor(config.backgroundColor);
        }
    }
}
