/*
 * A one-shot layout listener that plays a circular reveal on the owner's anchorView. The origin is
 * centred on the selected tab's slot in an equal split of the width.
 */
package com.taobao.base.view.tab;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

class RevealOnLayoutListener implements View.OnLayoutChangeListener {
    final FragmentTabManager owner;
    final int tabIndex;
    RevealOnLayoutListener(FragmentTabManager owner, int index) {
        this.owner =owner;
        this.tabIndex=index;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onLayoutChange(final View v, int left, int top,int right, int bottom, int oldLeft, int oldTop,int oldRight, int oldBottom) {
        // Removing itself first makes the reveal run once per selection.
        owner.anchorView.removeOnLayoutChangeListener(this);
        int viewWidth = owner.anchorView.getWidth();
        // An empty map counts as one slot to avoid dividing by zero.
        int tabWidth = viewWidth/( (owner.fragments.size()==0) ? 1 : owner.fragments.size());
        int halfTabWidth = tabWidth/2;
        // tabIndex is the tabViewId from selectTab; for example, a width of 1080 with 4 fragments
        // and index 1 gives tabWidth 270 and cx 405.
        int cx = (tabIndex*tabWidth+halfTabWidth);
        int tempCx = viewWidth/2;
        if(tempCx <= 0 || tempCx >= viewWidth){
            cx = tempCx;
        }
        int cy = owner.anchorView.getHeight()-80;
        int finalRadius = Math.max(owner.anchorView.getWidth(), owner.anchorView.getHeight());
        Animator reveal =ViewAnimationUtils.createCircularReveal(owner.anchorView, cx, cy, 0 ,finalRadius);
        owner.anchorView.setVisibility(View.VISIBLE);
        reveal.start();
    }
}
