/*
 * Result handler used when a guest asks to choose a destination. It receives the cached route
 * count and sends the user either to login or to the picker.
 */
package com.taobao.aitrip;

import android.content.Context;

import com.taobao.base.cache.ResultCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.Navigator;

class LoginCallback implements ResultCallback {
	final ChooseDestinationRouteHandler handler;
	final Context context;

	LoginCallback(final ChooseDestinationRouteHandler handler, final Context context) {
		super();
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void done(Object value) {
		Integer routeNumber = (Integer) value;
		this.onLoginChecked(routeNumber);
	}

	public void onLoginChecked(Integer number) {
		// A count of 2 or more opens the login page with a toast saying guests may create at most
		// two trips. A null, 0 or 1 opens the picker.
		if ((number != null) && (number.intValue() >= 2)) {
			Navigator.open(context, "aitrip://com.taobao.login/main");
			AiTripToast.showCenteredToast(context, "未登录用户最多只能创建2个行程，请登录");
		} else {
			Navigator.open(context, "aitrip://com.taobao.route/choose_destination");
		}
	}
}
