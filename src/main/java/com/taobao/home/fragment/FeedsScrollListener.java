/*
 * Requests the next feed page when scrolling stops near the end of the list, but only while
 * hasMore is set and no load is running; setting isLoading first blocks duplicate requests.
 */
package com.taobao.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;

class FeedsScrollListener extends RecyclerView.OnScrollListener {

	final NewHomeFragment fragment;

	final LinearLayoutManager layoutManager;

	FeedsScrollListener(NewHomeFragment fragment,
			LinearLayoutManager layoutManager) {
		this.fragment = fragment;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// 界面稳定, 不在滚动中
		super.onScrollStateChanged(recyclerView, newState);
		// Near the end means the last visible position exceeds the count minus 4; with 20 items,
		// positions 17 to 19 qualify.
		if (newState == RecyclerView.SCROLL_STATE_IDLE
				&& layoutManager.findLastVisibleItemPosition() > fragment.adapter
						.getItemCount() - 4 && fragment.hasMore
				&& !fragment.isLoading) {
			fragment.isLoading = true;
			fragment.loadFeeds(fragment.nextPage);
			TrackUtil.trackClick("首页用户上拉", ClickType.Button);
		}
	}
}
