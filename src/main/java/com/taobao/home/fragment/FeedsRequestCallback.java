/*
 * Handles a page of feeds from the network. A first-page load replaces the list with a header
 * placeholder plus the feeds and caches them under "home_feeds", while later pages are appended.
 * Both paths then update the fragment's paging state.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.home.model.Feeds;

import java.util.Arrays;

class FeedsRequestCallback implements ExtraResponseCallback<Feeds[]> {
	final int loadType;

	final NewHomeFragment fragment;

	FeedsRequestCallback(NewHomeFragment fragment, int loadType) {
		this.fragment = fragment;
		this.loadType = loadType;
	}

	@Override
	public void onSuccess(Feeds[] response, TripExtra tripExtra) {
		handleFeeds(response, tripExtra);
	}

	public void handleFeeds(Feeds[] response, TripExtra tripExtra) {
		// loadType is the page that was requested; 1 means a fresh load.
		if (loadType == 1) {
			fragment.adapter.getItems().clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.adapter.addItem(new Object()); // Placeholder for header.
			fragment.adapter.addItems(Arrays.asList(response));
			CacheManager.getDefaultCache().put("home_feeds",
					Arrays.asList(response), null);
		} else {
			fragment.adapter.addItems(Arrays.asList(response));
		}
		// Loading page 2 gives nextPage 3; clearing isLoading lets the scroll listener request
		// again.
		fragment.nextPage = loadType + 1;
		fragment.isLoading = false;
		fragment.hasMore = tripExtra.hasMore;
	}

	@Override
	public void error(NetworkError error) {
		// Clearing the flag on failure lets a later scroll retry.
		fragment.isLoading = false;
		AiTripToast.showToast(fragment.getActivity(), error.message);
	}
}
