/*
 * Horizontal row of star icons built from IconTextView children. setRating rounds its value into
 * half-star units and splits it into full and half stars, then redraw rebuilds every child at a
 * size taken from the bar's measured height. init reads the isIndicator attribute and posts a
 * RatingBarInitTask. When isIndicator is false it also attaches a RatingBarTouchListener.
 */
package com.taobao.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taobao.base.util.ScreenUtil;
import com.taobao.common.ResourceIds;
import com.taobao.common.Styleable;

public class EasyRatingBar extends LinearLayout {
    /**
     * Number of stars drawn; each constructor sets it to 5.
     */
    private int startCount;
    private int rating = 0;
    private int fillColor;
    private int fillCount;
    private int halfCount;


    public EasyRatingBar(Context context) {
        super(context);
        startCount = 5;
        fillColor = Color.parseColor("#F4C600");
        init(context, null);
    }

    public EasyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        startCount = 5;
        fillColor = Color.parseColor("#F4C600");
        init(context, attrs);
    }

    public EasyRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startCount = 5;
        fillColor = Color.parseColor("#F4C600");
        init(context, attrs);
    }

    public void setRating(float v) {
        // The rounded value counts half stars: 7.4 rounds to 7, giving fillCount 3 and halfCount
        // 1, so three full stars, one half and one empty.
        rating = Math.round(v);
        int tempR = rating;

        fillCount = tempR / 2;

        halfCount = tempR % 2 == 1 ? 1 : 0;
        redraw();
    }

    /**
     * This returns the rounded rating from setRating, not the number of stars.
     */
    public int getNumStars() {
        return rating;
    }


    private void init(Context c, AttributeSet a) {
        // Without attributes the bar stays an indicator and gets no touch listener.
        boolean isIndicator = true;
        if (a != null) {
            TypedArray ta = c.obtainStyledAttributes(a, Styleable.EasyRatingBar);
            isIndicator = ta.getBoolean(Styleable.EasyRatingBar_isIndicator, isIndicator);
            ta.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The task is queued on the view's message queue, so it runs after construction on the UI
        // thread.
        post(new RatingBarInitTask(this));

        if (!isIndicator) {
            setOnTouchListener(new RatingBarTouchListener(this));
        }
    }


    /**
     * Rebuilds all startCount children on each call. Text size is the measured height converted to
     * dp; each star is centred in a cell as wide as the bar is high, so the stars share the bar in
     * equal parts.
     */
    final void redraw() {
        // Before the first measure the height is 0, which gives cells of zero width.
        int measuredHeight = getMeasuredHeight();
        removeAllViews();
        for (int i = 0; i < startCount; i++) {
            IconTextView child = new IconTextView(getContext());
            // A width equal to the height gives a square cell per star; -2 is WRAP_CONTENT for the
            // height.
            ViewGroup.LayoutParams childParam = new ViewGroup.LayoutParams(measuredHeight, -2);
            child.setLayoutParams(childParam);
            child.setGravity(Gravity.CENTER);
            child.setTextSize(ScreenUtil.pxToDp(measuredHeight));
            if (i < fillCount) {
                child.setText(ResourceIds.common_iconfont_shoucangfill);
            } else if (i == fillCount && halfCount != 0) {
                child.setText(ResourceIds.common_icon_star_half);
            } else {
                child.setText(ResourceIds.common_iconfont_shoucang);
            }
            child.setTextColor(fillColor);
            addView(child);
        }
    }

}
