/*
 * Opens the detail page of the spot last bound to a card holder when the card is clicked, reading
 * the holder at click time.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class DetailClickListener implements View.OnClickListener{
    final SpotsCardViewHolder viewHolder;
    final SpotsCardAdapter adapter;
    DetailClickListener(SpotsCardViewHolder viewHolder, SpotsCardAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Id 12 and type HOTEL append ?id=12&type=HOTEL to the built detail URL, with no encoding
        // of either value.
        Navigator.open(view.getContext(), Schemes.detailUrl.buildUrl("poiDetail") + "?id=" + viewHolder.spot.id + "&type=" + viewHolder.spot.type);
    }
}
