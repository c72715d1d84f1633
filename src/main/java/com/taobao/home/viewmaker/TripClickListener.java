/*
 * Header click handler that tracks the click and opens the filter page for "main" with type=2,
 * taking its context from the clicked view rather than the view maker.
 */
package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TripClickListener implements View.OnClickListener {

	final HeaderViewMaker.HeaderModel model;

	TripClickListener(HeaderViewMaker.HeaderModel headerModel) {
		this.model = headerModel;
	}

	@Override
	public void onClick(View v) {

		TrackUtil.trackClick("点击行程");
		Navigator.open(v.getContext(), Schemes.filterUrl.build("main") + "?type=2");
	}
}
