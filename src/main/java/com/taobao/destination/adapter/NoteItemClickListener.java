/*
 * Opens a travel note's detail page when its row is tapped, tracking the click only when the
 * factory's extras hold an isFromDest entry.
 */
package com.taobao.destination.adapter;

import android.net.Uri;
import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class NoteItemClickListener implements View.OnClickListener {
    final NoteViewHolder holder;
    final NoteItemFactory factory;
    NoteItemClickListener(NoteViewHolder holder,NoteItemFactory factory) {
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public void onClick(View v) {
        if(holder.factory.getExtras().get("isFromDest")!=null) {

            TrackUtil.trackClick("目的地首页游记点击");
        }

        // Uri.encode escapes the article URL so its own separators stay inside one query value;
        // for example, a/b?x=1&y=2 becomes a%2Fb%3Fx%3D1%26y%3D2.
        Navigator.open(v.getContext(), Schemes.travelsUrl.buildUrl("TravelsDetailActivity")+"?url="+ Uri.encode(holder.article.articleUrl)+"&id="+holder.article.id);
    }
}
