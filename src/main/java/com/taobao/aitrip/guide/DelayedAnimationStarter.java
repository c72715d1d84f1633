/*
 * Runnable that UserGuideViewHolder posts with a delay; when it runs, it starts the animator it
 * was built with.
 */
package com.taobao.aitrip.guide;

import android.animation.ObjectAnimator;

class DelayedAnimationStarter implements Runnable {
	final UserGuideViewHolder viewHolder;
	final ObjectAnimator animator;

	DelayedAnimationStarter(final UserGuideViewHolder viewHolder, final ObjectAnimator animator) {
		super();
		this.viewHolder = viewHolder;
		this.animator = animator;
	}

	@Override
	public void run() {
		this.animator.start();
	}
}
