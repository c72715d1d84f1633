/*
 * Wraps an error view in a frame that starts hidden. updateAppearance restyles it from a
 * NetworkErrorConfig: it centers the inner view, sets its height, paints the frame's background,
 * and sends clicks on the frame to the config's retry listener.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.easyrecyclerview.state.NetworkErrorConfig;
import com.pnf.dex2jar0;

/**
 * errorView包装类，默认设置会自动隐藏
 */
public class EasyErrorViewWrapper extends EasyViewWrapper {

    public EasyErrorViewWrapper(Context context, View view) {
        super(context, view);
        hide();
    }

    public void updateAppearance(NetworkErrorConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // The height is taken from contentWidth, and the other existing param values are kept.
        layoutParams.height = config.contentWidth;
        layoutParams.gravity = Gravity.CENTER;
        getView().setLayoutParams(layoutParams);

        // A background image takes precedence over backgroundColor, and a color of 0 leaves the
        // current background unchanged.
        if (config.image != null) {
            setBackgroundDrawable(config.image);
        } else if (config.backgroundColor != 0) {
            setBackgroundColor(config.backgroundColor);
        }

        // Clicks anywhere on the wrapper go to retryListener, and a null listener removes the
        // previous one.
        setOnClickListener(config.retryListener);
    }
}
