package com.taobao.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A map marker badge: a short label on a round tinted background. The route map draws it into
 * the marker's bitmap.
 */
public class POIBadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public POIBadgeView(Context context) {
        this(context, null);
    }

    public POIBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        setBackgroundDrawable(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTintColor(0xFF08B8F7);
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setTintColor(int color) {
        background.setColor(color);
    }
}
