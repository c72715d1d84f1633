/*
 * Makes the trip plan panel visible as its expand slide starts, so the slide-in is seen rather
 * than a jump.
 */
package com.taobao.route.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PanelShowListener extends AnimatorListenerAdapter {
    final TripPlanPagerAdapter owner;

    PanelShowListener(TripPlanPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.owner.panel.setVisibility(View.VISIBLE);
    }
}
