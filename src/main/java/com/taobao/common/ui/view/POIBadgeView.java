package com.taobao.common.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A map badge: a short label on a rounded patch of the tint colour.
 */
public class POIBadgeView extends TextView {

    private final GradientDrawable badge = new GradientDrawable();

    public POIBadgeView(Context context) {
        this(context, null);
    }

    public POIBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        badge.setCornerRadius(4 * density);
        int padding = (int) (6 * density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTintColor(0xFFF5533D);
        setBackgroundDrawable(badge);
    }

    public void setTintColor(int color) {
        badge.setColor(color);
        invalidate();
    }
}
