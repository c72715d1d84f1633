/*
 * Renderer for the "/flight" path: it reads id, translineId, flag and oldId from the query, turns
 * flag into a boolean, and starts FlightDetailActivity when id is present, otherwise it shows a
 * toast saying the parameters are invalid.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.FlightDetailActivity;

class FlightRouter implements Renderer {
    final RouteRegistry registry;

    FlightRouter(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String id = uri.getQueryParameter("id");
        String translineId = uri.getQueryParameter("translineId");
        String flagStr = uri.getQueryParameter("flag");
        String oldId = uri.getQueryParameter("oldId");

        boolean updateTranslineIfNecessary = false;
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" gives
            // true while "1", "yes" or a missing flag (null) give false.
            updateTranslineIfNecessary = Boolean.parseBoolean(flagStr);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // Only a missing id is rejected; an empty id such as ?id= passes this check. translineId
        // and oldId may be null and are passed on as they are, with null as the last argument.
        if(id != null) {
            FlightDetailActivity.start(context, id,translineId, oldId, updateTranslineIfNecessary,null);
        }else{
            AiTripToast.showToast(context, "参数不合法");
        }
    }
}
