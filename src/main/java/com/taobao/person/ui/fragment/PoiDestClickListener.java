/*
 * Opens the destination URL built with "dest", appending the fragment's city id and name as the id
 * and name query parameters, from the clicked view's context.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class PoiDestClickListener implements View.OnClickListener {
    final PoiDestFragment fragment;

    PoiDestClickListener(PoiDestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(v.getContext(), Schemes.destinationUrl.buildUrl("dest") + "?id=" + fragment.cityId + "&name=" + fragment.cityName);
    }
}
