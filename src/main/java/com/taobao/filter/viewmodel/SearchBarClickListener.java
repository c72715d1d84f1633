package com.taobao.filter.viewmodel;

import android.net.Uri;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.common.utils.UrlRouter;

class SearchBarClickListener implements View.OnClickListener {
    final SearchBarModel searchBarModel;

    SearchBarClickListener(SearchBarModel searchBarModel) {
        this.searchBarModel = searchBarModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Reopens the filter search with the current type, keyword (URL-encoded) and myId; a
        // null value becomes "null".
        UrlRouter.openUrl(v.getContext(), Schemes.searchUrl.buildUrl("main/filter") + "?searchType="
                + searchBarModel.type + "&keyword=" + Uri.encode(String.valueOf(searchBarModel.search_content)) + "&myId=" + searchBarModel.myId);
    }
}
