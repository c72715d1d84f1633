package com.taobao.common.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TravelsClickListener implements View.OnClickListener {
    final TravelsViewHolder holder;
    final TravelsViewMaker maker;
    TravelsClickListener(TravelsViewHolder holder, TravelsViewMaker maker) {
        this.holder = holder;
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Needs a bound response and a set maker.context; id is appended to the query as it is,
        // articleUrl is encoded as a query value.
        Navigator.open(holder.maker.context, Schemes.travelsUrl.build("TravelsDetailActivity?id=" + holder.response.id + "&url=" + Uri.encode(holder.response.articleUrl)));
    }
}
