/*
 * Opens a travels-detail page for a note item, with a link built from the response's article URL
 * and id.
 */
package com.taobao.destination.view;

import android.net.Uri;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.destination.model.dest.DestHomeArticleResponse;
import com.taobao.pandora.lego.Navigator;

class NoteItemClickListener implements View.OnClickListener {
    final NoteItemView itemView;
    final DestHomeArticleResponse response;

    NoteItemClickListener(NoteItemView itemView, DestHomeArticleResponse response) {
        this.itemView = itemView;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The article URL is percent-encoded with Uri.encode so its own ? and & characters cannot
        // break the outer query, and the id is appended after buildUrl returns as a separate &id=
        // parameter.
        String url = Schemes.travelsUrl.buildUrl("TravelsDetailActivity?url=" + Uri.encode(response.articleUrl)) + "&id=" + response.id;
        Navigator.open(itemView.getContext(), url);
    }
}
