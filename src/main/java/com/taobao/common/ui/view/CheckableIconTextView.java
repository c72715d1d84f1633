/*
 * A CheckedTextView that renders with the iconfont.ttf asset font. Each constructor applies the
 * font, and the Typeface is loaded once into a static field that every instance shares.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class CheckableIconTextView extends CheckedTextView {

    private static Typeface iconTypeface;

    public CheckableIconTextView(Context context) {
        super(context);
        applyIconFont();
    }

    public CheckableIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconFont();
    }

    public CheckableIconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyIconFont();
    }

    private void applyIconFont() {
        // The font is loaded on the first construction only; later instances reuse it regardless
        // of their context.
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        }
        setTypeface(iconTypeface);
    }

}
