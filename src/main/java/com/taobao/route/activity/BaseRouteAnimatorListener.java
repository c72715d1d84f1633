/*
 * Animator listener that holds a route activity; its only override passes the animation-end event
 * straight to the adapter base class and adds no work.
 */
package com.taobao.route.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BaseRouteAnimatorListener extends AnimatorListenerAdapter {
    BaseRouteAnimatorListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    final BaseRouteActivity activity;
}
