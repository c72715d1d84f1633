/*
 * On click, opens the fee preview route with the encoded trip plan. It then opens the hotel filter
 * list for the view model's city, passing the raw hotel id, and finishes the detail activity.
 */
package com.taobao.detail.viewmodel;

import android.net.Uri;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.detail.ui.activity.HotelDetailActivity;
import com.taobao.pandora.lego.Navigator;

class FeePreviewClickListener implements View.OnClickListener {
    final HotelViewModel viewModel;

    FeePreviewClickListener(HotelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Uri.encode escapes the plan so its characters cannot break the query string.
        final String feePlan = "fee_preview?tripPlan=" + Uri.encode(viewModel.tripPlanString);
        Navigator.open(v.getContext(), Schemes.routeUrl.buildUrl(feePlan));

        StringBuilder sb = new StringBuilder();
        sb.append("cityId=")
                .append(viewModel.cityId)
                .append("&title=")
                .append("酒店列表")
                .append("&hotelId=")
                .append(viewModel.mRawHotelId);

        // The view's context must be a HotelDetailActivity, or the following cast throws
        // ClassCastException.
        Navigator.open(v.getContext(), Schemes.filterUrl.buildUrl("main") + "?type=1&" + sb.toString());

        ((HotelDetailActivity) v.getContext()).finish();
    }
}
