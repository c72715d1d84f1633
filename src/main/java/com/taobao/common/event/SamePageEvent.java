/*
 * Event bound to one Activity; isAccept is true only for that same instance, compared by reference
 * rather than equals.
 */
package com.taobao.common.event;

import android.app.Activity;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 相同页面控制
 *
 */
public class SamePageEvent implements IMTOPDataObject {
	public SamePageEvent(Activity activity) {
		this.activity = activity;
	}

	public boolean isAccept(Activity activity) {
		return this.activity == activity;
	}

	private Activity activity;
}
