/*
 * Clear-button handler that reopens the filter search page with the same searchType and myId but
 * an empty keyword, so the search starts again without text.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.common.utils.UrlRouter;

class SearchClearClickListener implements View.OnClickListener {
    final SearchBarModel searchBarModel;

    SearchClearClickListener(SearchBarModel searchBarModel) {
        this.searchBarModel = searchBarModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // keyword= is left with no value here, while the search-bar listener fills it with the
        // encoded search_content.
        UrlRouter.openUrl(v.getContext(), Schemes.searchUrl.buildUrl("main/filter") + "?searchType="
                + searchBarModel.type + "&keyword=" + "&myId=" + searchBarModel.myId);
    }
}
