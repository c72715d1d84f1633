/*
 * Styles a TextView as a rounded, colour-filled badge with white, centred text. The constructor
 * sets up one GradientDrawable as the background, and setTintColor changes its fill later.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A map badge for a point of interest: its short label in white on a rounded, tinted background.
 */
public class POIBadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public POIBadgeView(Context context) {
        this(context, null);
    }

    public POIBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp, scaled by screen density. At density 2 the corner radius is 24 px and
        // the padding is 8 px top and bottom, 16 px left and right.
        float density = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(12 * density);
        setTintColor(0xFF08B8F7);
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        setPadding(2 * padding, padding, 2 * padding, padding);
    }

    /**
     * The shared drawable is changed in place, so invalidate() is needed to redraw the badge with
     * the new fill.
     */
    public void setTintColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
