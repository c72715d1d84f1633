/*
 * Handles a tap on the search control by recording a click event and then opening a search URL
 * through UrlRouter. The URL is built from the owning MainActivity's type, its eventId and the
 * "cityId" intent extra. These fields are read from the activity at click time, so changes made
 * after the listener is built are picked up.
 */
package com.taobao.filter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.SearchType;
import com.taobao.common.utils.Schemes;
import com.taobao.common.utils.UrlRouter;

/**
 * 搜索按钮点击事件监听器
 */
class SearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("搜索");
        int searchType;
        // Maps activity.type 1–6 to a searchType that differs from it in most cases, e.g. 1 gives
        // HOTEL and 3 gives TRAVEL. Any other value, including 0, falls back to INDEX.
        switch (activity.type) {
            case 1:
                searchType = SearchType.HOTEL;
                break;
            case 2:
                searchType = SearchType.ROUTE;
                break;
            case 3:
                searchType = SearchType.TRAVEL;
                break;
            case 4:
                searchType = SearchType.SHOPPING;
                break;
            case 5:
                searchType = SearchType.SPOTS;
                break;
            case 6:
                searchType = SearchType.FOOD;
                break;
            default:
                searchType = SearchType.INDEX;
                break;
        }
        // The keyword parameter is always sent empty. A missing "cityId" extra is concatenated as
        // the text "null", because getStringExtra returns null in that case.
        UrlRouter.openUrl(v.getContext(), Schemes.searchUrl.buildUrl("main/filter")
                + "?searchType=" + searchType
                + "&keyword=" + "" + "&myId=" + activity.eventId
                + "&cityId=" + activity.getIntent().getStringExtra("cityId"));

    }
}
