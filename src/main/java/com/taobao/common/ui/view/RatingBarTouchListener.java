package com.taobao.common.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Rates by touch: the star under the finger and all before it fill. With 5 stars on a 500 px bar,
 * a touch at x 230 gives 3 stars, rating 6.
 */
class RatingBarTouchListener implements View.OnTouchListener {

    final EasyRatingBar bar;

    RatingBarTouchListener(EasyRatingBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int starCount = bar.getChildCount();
        if (starCount == 0 || v.getWidth() == 0) {
            return false;
        }
        int stars = (int) (event.getX() * starCount / v.getWidth()) + 1;
        stars = Math.max(1, Math.min(starCount, stars));
        bar.setRating(stars * 2);
        return true;
    }
}
