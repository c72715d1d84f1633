/*
 * Opens the destination page for the city that MyDestPoiActivity is showing, passing the city's id
 * and name as query parameters.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class DestClickListener implements View.OnClickListener {
    final MyDestPoiActivity activity;

    DestClickListener(MyDestPoiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The query string is built by plain concatenation, so cityId 12 and destName X give the
        // dest URL followed by ?id=12&name=X.
        Navigator.open(v.getContext(),
                Schemes.destinationUrl.buildUrl("dest") +
                        "?id=" + activity.cityId +
                        "&name=" + activity.destName);
    }
}
