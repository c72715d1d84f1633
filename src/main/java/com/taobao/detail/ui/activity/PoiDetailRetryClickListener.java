/*
 * Reloads the POI detail when the error view is tapped, reaching PoiDetailActivity through the
 * PoiDetailLoadCallback that created this listener.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiDetailRetryClickListener implements View.OnClickListener {
	final PoiDetailLoadCallback parent;

	PoiDetailRetryClickListener(PoiDetailLoadCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.activity.loadDetail();
	}
}
