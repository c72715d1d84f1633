/*
 * Header click handler that records a tracking click and opens the destination area page, using
 * the context the header view maker stored when creating its holder.
 */
package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.pandora.lego.Navigator;

class DestinationClickListener implements View.OnClickListener {

    final HeaderViewMaker.HeaderModel model;

    DestinationClickListener(HeaderViewMaker.HeaderModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("点击目的地");
        Navigator.open(model.viewMaker.context, "aitrip://com.taobao.destination/area");
    }
}
