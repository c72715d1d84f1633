/*
 * Opens MainActivity for the /main path, passing the tab chosen by the URI's "tab" query parameter
 * as an int extra.
 */
package com.taobao.aitrip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.aitrip.activity.MainActivity;
import com.taobao.base.util.StringUtil;
import com.taobao.common.utils.NumberParser;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class MainTabRouteHandler implements Renderer {
	final RouterRegistrar registrar;

	MainTabRouteHandler(final RouterRegistrar registrar) {
		super();
		this.registrar = registrar;
	}

	@Override
	public void render(final Context context, final Uri uri, RouteCallback callback) {
		String tabIndexStr = uri.getQueryParameter("tab");
		// Tab 1 is used when "tab" is missing, empty or not numeric; "?tab=0" opens tab 0.
		int tabIndex = 1;
		if (StringUtil.isNotEmpty(tabIndexStr)) {
			tabIndex = NumberParser.parseIntOrDefault(tabIndexStr, 1);
		}
		Intent intent = new Intent();
		// Only the parsed int is put into the intent. For example, ?tab=3 puts 3, and any other
		// query parameters on the URI are not forwarded.
		intent.putExtra("tab", tabIndex);
		intent.setClass(context, MainActivity.class);
		context.startActivity(intent);
	}
}
