/*
 * Renders a route by launching one fixed Activity class, so each route added this way maps to one
 * screen.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pnf.dex2jar0;

class ActivityRender implements Renderer {
final Router router;
final Class targetClass;

ActivityRender(Router router, Class<?> targetClass) {
	this.router = router;
	this.targetClass = targetClass;
}

@Override
public void render(Context context, Uri data, RouteCallback callback) {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    // Only the class goes into the Intent; the Uri and callback arguments are not used here.
    context.startActivity(new Intent(context, targetClass));
}
}
