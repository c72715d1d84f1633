package com.taobao.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Plain drawee image view, for images that take no AnyImageView options.
 */
public class NotAnyImageView extends SimpleDraweeView {

    public NotAnyImageView(Context context) {
        super(context);
    }

    public NotAnyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
