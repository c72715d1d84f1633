/*
 * Header click handler that tracks the click and opens the filter page for "main" with type=3,
 * using the context stored by the header view maker.
 */
package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class StrategyClickListener implements View.OnClickListener {

	final HeaderViewMaker.HeaderModel model;

	StrategyClickListener(HeaderViewMaker.HeaderModel headerModel) {
		this.model = headerModel;
	}

	@Override
	public void onClick(View v) {
		TrackUtil.trackClick("点击攻略");
		Navigator.open(model.viewMaker.context,
				Schemes.filterUrl.build("main") + "?type=3");
	}
}
