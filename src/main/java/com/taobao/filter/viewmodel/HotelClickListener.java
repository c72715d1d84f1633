/*
 * Opens a hotel's detail page when its list row is clicked, routing the built URL through
 * UrlRouter with the clicked view's context.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.common.utils.UrlRouter;

class HotelClickListener implements View.OnClickListener {
    final HotelViewModel hotelViewModel;

    HotelClickListener(HotelViewModel hotelViewModel) {
        this.hotelViewModel = hotelViewModel;
    }

    @Override
    public void onClick(View v) {
        // The query carries the row's id and confirm flag, an empty dateShow and days fixed at 1.
        String url = Schemes.detailUrl.buildUrl("hotelDetail") + "?id=" + hotelViewModel.id + "&dateShow=&days=1&confirm=" + hotelViewModel.confirm;
        UrlRouter.openUrl(v.getContext(), url);
    }
}
