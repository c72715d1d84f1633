/*
 * Renderer for the destination-picker route. A logged-in user goes straight to the
 * choose-destination page. For a guest, the decision is passed to a LoginCallback, which first
 * looks at the cached route count.
 */
package com.taobao.aitrip;

import android.content.Context;
import android.net.Uri;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.LoginManager;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.fragment.MyRouteFragment;

class ChooseDestinationRouteHandler implements Renderer {
	final RouterRegistrar registrar;

	ChooseDestinationRouteHandler(final RouterRegistrar registrar) {
		super();
		this.registrar = registrar;
	}

	@Override
	public void render(final Context context, final Uri uri, RouteCallback callback) {
		boolean isLoggedIn = LoginManager.isLoggedIn();

		if (isLoggedIn) {
			Navigator.open(context, "aitrip://com.taobao.route/choose_destination");
		} else {
			// For a guest, the Integer cached under routeNumberKey is handed to a LoginCallback,
			// which chooses between the login page and the picker.
			CacheManager.getDefaultCache().register(MyRouteFragment.routeNumberKey, Integer.class,

					new LoginCallback(this, context));
		}
	}
}
