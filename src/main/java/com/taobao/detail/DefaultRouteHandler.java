/*
 * Renderer that DetailRouteRegistrar hands to its Router constructor; rendering only shows a short
 * toast built from the requested URI and does not use the registrar it holds.
 */
package com.taobao.detail;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler implements Renderer {
    final DetailRouteRegistrar registrar;

    DefaultRouteHandler(DetailRouteRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // The toast text joins the full URI string, five asterisks and a fixed message naming
        // com.taobao.detail.
        Toast.makeText(context, uri.toString() + "*****" + "this is a default router for "  + "====>" + "com.taobao.detail", Toast.LENGTH_SHORT).show();

    }
}
