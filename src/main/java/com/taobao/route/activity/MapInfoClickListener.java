/*
 * Map click callback for EditCityActivity: tapping any point opens RouteMapInfoActivity with the
 * activity's mapInfos, launched from the clicked view's context; the tapped coordinate does not
 * change what is shown.
 */
package com.taobao.route.activity;

import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.taobao.common.ui.widget.map.MapClickCallback;

class MapInfoClickListener implements MapClickCallback {
	final EditCityActivity activity;

	MapInfoClickListener(EditCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPointClicked(LatLng latLng, View view) {
		RouteMapInfoActivity.launch(view.getContext(), activity.mapInfos);
	}
}
