/*
 * Resizes the expand runnable's layout on each frame of an integer animator, so the view's height
 * follows the animated value.
 */
package com.taobao.destination.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.pnf.dex2jar0;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PoiExpandRunnable expandRunnable;

    HeightUpdateListener(PoiExpandRunnable expandRunnable) {
        this.expandRunnable = expandRunnable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The cast holds because PoiExpandRunnable builds this animator with ofInt.
        Integer height = (Integer)animator.getAnimatedValue();
        ViewGroup.LayoutParams params = this.expandRunnable.layout.getLayoutParams();
        params.height = height.intValue();
        // Setting the params back is what requests a new layout; changing the height field alone
        // would not redraw.
        this.expandRunnable.layout.setLayoutParams(params);
    }
}
