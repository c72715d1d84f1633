/*
 * Tapping a card opens the POI detail page through Navigator, with the holder's current poi id and
 * type as query parameters; e.g. id 12 and type 3 give the poiDetail URL followed by
 * ?id=12&type=3.
 */
package com.taobao.person.viewmaker;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class SpotsItemClickListener implements View.OnClickListener {

    final SpotsCardViewHolder holder;
    final SpotsCardViewMaker maker;

    SpotsItemClickListener(SpotsCardViewHolder holder, SpotsCardViewMaker
        maker) {
        this.holder = holder;
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("poiDetail")
                + "?id="
                + holder.poi.id + "&type=" + holder.poi.type);
    }
}
