/*
 * Starts the first feed load when location lookup ends. On success it stores latitude and
 * longitude on the fragment before loading page 1; on failure it loads page 1 with the coordinates
 * the fragment already holds.
 */
package com.taobao.home.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;

class LocationCallback2 implements LocationCallback {

	final NewHomeFragment fragment;

	LocationCallback2(NewHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLocation(@NonNull LocationInfo locationInfo) {
		fragment.latitude = locationInfo.latitude;
		fragment.longitude = locationInfo.longitude;
		fragment.isLoading = true;
		fragment.loadFeeds(1);
	}

	@Override
	public void onError(@Nullable String errorMessage, int errorCode) {
		fragment.isLoading = true;
		fragment.loadFeeds(1); // Load feeds even if locate failed
	}
}
