/*
 * Click handler offered with the empty-data error view of the destination-POI screen; it opens the
 * area page built from the destination URL scheme.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class AreaClickListener implements View.OnClickListener {
    final PoiLoadCallback callback;

    AreaClickListener(PoiLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(callback.activity, Schemes.destinationUrl.buildUrl("area"));
    }
}
