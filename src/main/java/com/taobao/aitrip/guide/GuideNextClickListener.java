/*
 * Click handler for a guide page's next button: it dispatches an item event for the holder's
 * current position, with null data, through the holder's adapter.
 */
package com.taobao.aitrip.guide;

import android.view.View;

class GuideNextClickListener implements View.OnClickListener {
	final UserGuideViewHolder viewHolder;
	final UserGuideAdapter adapter;

	GuideNextClickListener(final UserGuideViewHolder uservViewHolder, final UserGuideAdapter adapter) {
		super();
		this.viewHolder = uservViewHolder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View onClick) {
		this.viewHolder.adapter.getAdapter().dispatchItemEvent(this.viewHolder.position, null);
	}
}
