/*
 * IconTextView that switches between two string resources. setNormalTextRes stores a resource and
 * shows it immediately, setFilledRes only stores one, and setFilled chooses which of the two to
 * display.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;

public class FillableIconTextView extends IconTextView {
    private int normalTextRes;
    private int filledTextRes;

    public FillableIconTextView(Context context) {
        super(context);
    }

    public FillableIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillableIconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNormalTextRes(@StringRes int resId) {
        normalTextRes = resId;
        setText(normalTextRes);
    }

    public void setFilledRes(@StringRes int resId) {
        filledTextRes = resId;
    }

    /**
     * The normal resource is shown at once; the filled one waits for setFilled(true).
     */
    public void setupRes(@StringRes int normalId, @StringRes int filledId) {
        setNormalTextRes(normalId);
        setFilledRes(filledId);
    }

    /**
     * Each call shows whichever id was last stored for that state.
     */
    public void setFilled(boolean status) {
        if (status) {
            setText(filledTextRes);
        } else {
            setText(normalTextRes);
        }
    }
}
