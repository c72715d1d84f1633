/*
 * TextView that renders with the iconfont.ttf asset font, so resource strings show as icons. The
 * Typeface is created once and cached in a static field that every instance shares.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView {

    private static Typeface iconTypeface;

    public IconTextView(Context context) {
        super(context);
        applyIconFont();
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconFont();
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyIconFont();
    }

    private void applyIconFont() {
        // The first instance loads the font, and later instances reuse it without reading the
        // asset again.
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        }
        setTypeface(iconTypeface);
    }

}
