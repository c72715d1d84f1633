/*
 * Click handler for a point-of-interest row that opens its detail page only for the types
 * SCENIC_AREA, SHOPPING_MALL and RESTAURANT; any other type does nothing.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class PoiClickListener implements View.OnClickListener {
    final PoiViewModel poiViewModel;

    PoiClickListener(PoiViewModel poiViewModel) {
        this.poiViewModel = poiViewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String type = poiViewModel.mPoi.type;
        // type must not be null because equals is called on it. Id 42 with RESTAURANT appends
        // ?id=42&type=RESTAURANT, unencoded, to the built poiDetail URL.
        if (type.equals("SCENIC_AREA") || type.equals("SHOPPING_MALL") || type.equals("RESTAURANT")) {
            Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("poiDetail")
                    + "?id=" + poiViewModel.mPoi.id + "&type=" + type);
        }
    }
}
