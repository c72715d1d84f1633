/*
 * Records a booking click and opens a common web view page for the price row's booking url under a
 * fixed title.
 */
package com.taobao.detail.viewmodel;

import android.net.Uri;
import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class BookingClickListener implements View.OnClickListener {
    final HotelPriceViewModel priceViewModel;

    BookingClickListener(HotelPriceViewModel priceViewModel) {
        this.priceViewModel = priceViewModel;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("预定");
        // The url is read at click time and passed through Uri.encode so its own ?, & and =
        // characters stay inside the url parameter.
        Navigator.open(v.getContext(),
                Schemes.commonUrl.buildUrl("CommonWebViewActivity?url=" + Uri.encode(priceViewModel.url) + "&title=" + "预订酒店"));
    }
}
