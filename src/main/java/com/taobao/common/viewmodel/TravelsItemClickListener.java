/*
 * Opens the travel-note detail page for the item whose view model it is attached to.
 */
package com.taobao.common.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TravelsItemClickListener implements View.OnClickListener {

    final TravelsViewModel model;

    TravelsItemClickListener(TravelsViewModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Reads model.id at click time, so a reused model opens the item it last rendered. A null
        // id is appended as the text "null".
        Navigator.open(v.getContext(), Schemes.travelsUrl.buildUrl("TravelsDetailActivity?id=") + model.id);
    }
}
