/*
 * Binds one guide page: its picture, title, subtitle, and a next button that is shown only on the
 * last page. bindData records the position, fills the views, and plays the entry animation for the
 * page stored under "position" in the adapter's extras, or page 0 when none is stored. animateIn
 * fades the container in while sliding it in from the right. On the last page it also fades in the
 * next button after a 300 ms delay, using DelayedAnimationStarter.
 */
package com.taobao.aitrip.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.taobao.aitrip.R;
import com.taobao.aitrip.model.UserGuide;
import com.taobao.common.ui.view.NotAnyImageView;

import easier.taobao.com.easyadapter.PagerViewHolder;

class UserGuideViewHolder extends PagerViewHolder {
	@SuppressWarnings("all")
	public NotAnyImageView guideImage;
	final UserGuideAdapter adapter;
	@SuppressWarnings("all")
	public TextView nextButton;
	@SuppressWarnings("all")
	public TextView subtitleView;
	@SuppressWarnings("all")
	public TextView titleView;
	@SuppressWarnings("all")
	public View container;
	/**
	 * Set by bindData and read by animateIn and by the next-button listener, so a page must be
	 * bound before it animates or is clicked.
	 */
	int position;
	
	@SuppressWarnings("all")
	public UserGuideViewHolder(final UserGuideAdapter userGuideAdapter, final View itemView) {
		super(userGuideAdapter, itemView);

		this.adapter = userGuideAdapter;
		this.titleView = ((TextView) itemView.findViewById(R.id.i_guide_title));
		this.subtitleView = ((TextView) itemView.findViewById(R.id.i_guide_subtitle));
		this.nextButton = ((TextView) itemView.findViewById(R.id.i_guide_click));
		this.container = itemView.findViewById(R.id.i_guide_guide_layout);
		this.nextButton.setOnClickListener(new GuideNextClickListener(this, userGuideAdapter));
		this.guideImage = ((NotAnyImageView) itemView.findViewById(R.id.i_guide_image));
	}
	
	public void animateIn(final View view) {
		int screenWidth = ((WindowManager) this.getContext().getSystemService("window"))
				.getDefaultDisplay().getWidth();

		// The integer division happens before the cast, so a 1080-pixel screen gives 1080 / 256 =
		// 4, and any width under 256 gives 0.
		float screenWidthDelta = (float) (screenWidth / 256);

		ObjectAnimator alphaAnimator = ObjectAnimator
				.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration(500L);

		// The container starts one full screen width to the right and ends just left of its rest
		// position, for example from 1080 to -4.
		ObjectAnimator translationAnimator = ObjectAnimator
				.ofFloat(view, "translationX", new float[] { (float) screenWidth, -screenWidthDelta })
				.setDuration(300L);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(alphaAnimator, translationAnimator);
		animatorSet.start();

		// On the last page, the button's fade starts 300 ms later, which is when the 300 ms slide
		// ends.
		if (this.position == (-1 + this.adapter.getAdapter().getCount())) {
			ObjectAnimator nextAnimator = ObjectAnimator
					.ofFloat(this.nextButton, "alpha", new float[] { 0.0F, 1.0F }).setDuration(300L);
			this.nextButton.postDelayed(new DelayedAnimationStarter(this, nextAnimator), 300L);
		}
	}

	@Override
	public void bindData(Object item, int position) {
		UserGuide userGuide = (UserGuide) item;
		this.position = position;
		// Only the last page shows the next button.
		if (this.position == (-1 + this.adapter.getAdapter().getCount())) {
			this.nextButton.setVisibility(View.VISIBLE);
		} else {
			this.nextButton.setVisibility(View.GONE);
		}

		this.guideImage.setImageResource(userGuide.resourceId);
		this.titleView.setText(userGuide.text1);
		this.subtitleView.setText(userGuide.text2);
		// The extras value must be an Integer or absent. With no entry, only page 0 animates;
		// otherwise, only the page equal to the stored index does.
		Integer selectedPosition = (Integer) this.adapter.getExtras().get("position");

		if (((selectedPosition == null) && (position == 0))
				|| ((selectedPosition != null) && (selectedPosition.intValue() == position))) {
			this.animateIn(this.container);
		}
	}
}
