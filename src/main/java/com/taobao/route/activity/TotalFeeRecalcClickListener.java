/*
 * Click handler that submits the current trip plan through TotalFeePreviewActivity.submitTripPlan,
 * with no tracking or state of its own.
 */
package com.taobao.route.activity;

import android.view.View;

class TotalFeeRecalcClickListener implements View.OnClickListener{
    final TotalFeePreviewActivity activity;

    TotalFeeRecalcClickListener(TotalFeePreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitTripPlan();
    }
}
