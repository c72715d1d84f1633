/*
 * A centered text label inside an inner frame, used as the empty-state content, where the text can
 * carry an image on any of its four sides. The constructor builds the view tree once, and
 * updateAppearance then restyles that same TextView from an EmptyConfig, so it can be called again
 * whenever the config changes.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.state.EmptyConfig;
import com.pnf.dex2jar0;

/**
 * <p>
 * Default EmptyView, The layout like this: <br />
 *     ------------------------------------- <br />
 *     | Image |       Text      | <br />
 * <p>
 * It's the default style of 'EmptyView'.
 * @see com.alibaba.android.easyrecyclerview.view.EasyViewWrapper
 * @see EasyEmptyViewWrapper
 */
public class DefaultEmptyView extends FrameLayout {

    private FrameLayout rootView;
    private TextView textView;

    public DefaultEmptyView(Context context) {
        this(context, null);
    }

    public DefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rootView = new FrameLayout(getContext());
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);

        // The inner frame gets FrameLayout's default match-parent params from addView, and the
        // TextView sits centered inside it at its own wrap-content size, so config padding
        // enlarges the label around its center.
        FrameLayout.LayoutParams buttonParam = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParam.gravity = Gravity.CENTER;
        rootView.addView(textView, buttonParam);
        addView(rootView);
    }

    public void updateAppearance(EmptyConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        textView.setTextColor(config.textColor);
        textView.setTextSize(config.textSize);
        textView.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
        textView.setText(config.text);
        // Any of the four drawables may be null to leave that side empty, and textMargin is the
        // gap between the text and the drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(config.leftImage, config.topImage, config.rightImage, config.bottomImage);
        textView.setCompoundDrawablePadding(config.textMargin);
    }
}
