/*
 * Handles requests with a renderer that only shows a short toast echoing the requested Uri and the
 * update module's name.
 */
package com.taobao.update;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler implements Renderer {

    final UpdateRouteRegistrar registrar;

    DefaultRouteHandler(UpdateRouteRegistrar registrar) {
        this.registrar = registrar;

    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        dex2jar0.mark(dex2jar0.isEnabled() ? 1 : 0);
        // The RouteCallback is never called here, so the caller gets no completion or result
        // signal from this renderer.
        Toast.makeText(context, uri.toString() + "*****this is a default router for ====>" + "com.taobao.update", Toast.LENGTH_SHORT).show();
    }
}
