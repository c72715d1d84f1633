/*
 * Fills the home feed list from the cache: a non-null cached list is appended only if the adapter
 * holds just its header row.
 */
package com.taobao.home.fragment;

import com.taobao.base.cache.ResultCallback;
import com.taobao.base.log.LogUtil;
import com.taobao.home.model.Feeds;

import java.util.List;

class FeedsCacheCallback2 implements ResultCallback {
	final NewHomeFragment fragment;

	FeedsCacheCallback2(NewHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void done(Object result) {
		List<Feeds> list = (List<Feeds>) result;
		updateFeeds(list);
	}

	public void updateFeeds(List<Feeds> list) {
		if (list != null) {
			LogUtil.error("Got feeds cache");
			// A count of 1 means only the header placeholder is present, so no feeds are listed
			// yet.
			if (fragment.adapter.getItemCount() == 1) {
				fragment.adapter.addItems(list);
			}
		}
	}
}
