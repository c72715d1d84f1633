package com.taobao.person.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class RateClickListener implements View.OnClickListener {
    final SpotsCardViewHolder holder;
    final SpotsCardViewMaker maker;

    RateClickListener(SpotsCardViewHolder holder, SpotsCardViewMaker maker) {
        this.holder = holder;
        this.maker = maker;
    }

    /**
     * Opens the rate page with id, type, image URL, name and English name as query parameters,
     * with image URL, name and English name encoded.
     */
    @Override
    public void onClick(View v) {
        //评论
        Navigator.open(
                v.getContext(),
                Schemes.detailUrl.buildUrl("rate") + "?id=" + holder.poi.id +
                        "&type=" +
                        holder.poi.type +
                        "&imageUrl=" + Uri.encode(holder.poi.thumbnailUrl) + "&name=" +
                        Uri.encode(holder
                                .poi.name) + "&enName=" + Uri.encode(holder.poi.enName));
    }
}
