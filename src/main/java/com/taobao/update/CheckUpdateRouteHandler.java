/*
 * Runs an update check when a routed request arrives, taking the isManual query parameter as the
 * manual flag and treating its absence as an automatic check.
 */
package com.taobao.update;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.update.core.UpdateManager;

class CheckUpdateRouteHandler implements Renderer {

    final UpdateRouteRegistrar registrar;

    CheckUpdateRouteHandler(UpdateRouteRegistrar registrar) {
        this.registrar = registrar;

    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String isManualStr = uri.getQueryParameter("isManual");
        // Boolean.parseBoolean yields true only for "true" in any letter case, so values such as
        // "1" or "yes" still run a non-manual check.
        if(isManualStr!=null){
            UpdateManager.checkUpdate(context,Boolean.parseBoolean(isManualStr));
        }else{
            UpdateManager.checkUpdate(context,false);
        }
    }
}
