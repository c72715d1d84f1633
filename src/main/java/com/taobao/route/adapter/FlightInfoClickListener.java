/*
 * Opens the flight detail screen for the transport row's identifiers, or shows an error toast when
 * the owner holds no identifier list.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.biz.TransPlanDetailUtils;

import java.util.List;

class FlightInfoClickListener implements View.OnClickListener {

    final TotalFeeAdapter adapter;
    final TransViewHolder owner;

    FlightInfoClickListener(TransViewHolder owner, TotalFeeAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (owner.transIdList != null) {
            // The ticket IDs are pulled from the identifier list and passed to the screen as one
            // JSON array string, with the remaining arguments null or false.
            List<String> ticketIds = TransPlanDetailUtils.extractTicketIds(owner.transIdList);
            FlightDetailActivity.start(v.getContext(),
                    JSON.toJSONString(ticketIds), null, null, false, null);
        } else {
            AiTripToast.showToast(v.getContext(), "查询航班信息出错");
        }
    }
}
