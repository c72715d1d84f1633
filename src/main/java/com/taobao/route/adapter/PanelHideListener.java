/*
 * Hides the trip plan panel once its collapse slide finishes, so the panel stays visible while it
 * animates out.
 */
package com.taobao.route.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PanelHideListener extends AnimatorListenerAdapter {
    final TripPlanPagerAdapter owner;

    PanelHideListener(TripPlanPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.owner.panel.setVisibility(View.GONE);
    }
}
