/*
 * Renderer for the login module's "/main" route: it starts MainActivity from the given context and
 * does not use the uri or the callback.
 */
package com.taobao.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.login.ui.MainActivity;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class MainRouteHandler implements Renderer {
    final RouterRegistrar initializer;

    MainRouteHandler(RouterRegistrar initializer) {
        this.initializer = initializer;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // The intent carries no extras, so query parameters in the uri do not reach the activity.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
