/*
 * Receives per-item fee rows for TotalFeePreviewActivity and recomputes the three totals it
 * displays. It refreshes the fee list adapter and sums hotel prices and transport costs across the
 * rows. It then adds the inter-city transport cost from TripPlanFeeUtils.calcTransCost and hands
 * the grand, traffic and hotel totals to showTotalPrices.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.route.biz.TripPlanFeeUtils;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.List;

class TotalFeeListCallback implements ResponseCallback<List<TotalFeeListItem>> {
    final TotalFeePreviewActivity activity;

    TotalFeeListCallback(TotalFeePreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TotalFeeListItem> response) {
        updateTotalFee(response);
    }

    public void updateTotalFee(List<TotalFeeListItem> response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Without a fee list or its adapter, nothing is recalculated or shown.
        if (activity.feeList != null && activity.feeList.getAdapter() != null) {
            activity.feeList.getAdapter().notifyDataSetChanged();
            double hotelTotalPrice = 0;
            double trafficTotalPrice = 0;
            // A row may carry a hotel, a transport item, both or neither, and each missing part
            // adds 0. Example: one row with a hotel at 300, another with transport at 50, and an
            // inter-city cost of 200 give a grand total of 550, a traffic total of 250 and a hotel
            // total of 300.
            for (TotalFeeListItem item : response) {
                if (item.hotelItem != null) {
                    hotelTotalPrice += item.hotelItem.hotelPrice;
                }
                if (item.transItem != null) {
                    trafficTotalPrice += item.transItem.cost;
                }
            }
            double interTotal = TripPlanFeeUtils.calcTransCost(activity.tripPlan);
            activity.showTotalPrices(trafficTotalPrice + hotelTotalPrice + interTotal,
                trafficTotalPrice + interTotal, hotelTotalPrice);
        }
    }

    @Override
    public void error(NetworkError error) {
    }
}
