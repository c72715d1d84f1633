/*
 * Serves taps on the standalone transport row; it reads the holder's current route on each tap
 * rather than keeping one, so one listener covers every route the holder binds.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.biz.TransPlanDetailUtils;

import java.util.List;

class TransportClickListener implements View.OnClickListener {
    final InterCityRouteViewHolder holder;
    final TripPlanAdapter adapter;

    TransportClickListener(InterCityRouteViewHolder holder, TripPlanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only a missing route or plan is logged; a null identifier list or a CUSTOM or DRIVING
        // type does nothing.
        if (holder.route != null && holder.route.interCityTransPlan != null) {
            if (holder.route.interCityTransPlan.transIdList != null &&
                    holder.route.interCityTransPlan.transType != InterCityTransType.CUSTOM &&
                    holder.route.interCityTransPlan.transType != InterCityTransType.DRIVING) {
                // start trans detail
                List<String> ticketIds = TransPlanDetailUtils.extractTicketIds(holder.route
                        .interCityTransPlan.transIdList);
                // Ticket ids and the adapter's trip plan go to the detail screen as JSON strings,
                // with the negated startPassed flag; an empty id list shows an error toast
                // instead.
                if (!ticketIds.isEmpty()) {
                    FlightDetailActivity.start(v.getContext(),
                            JSON.toJSONString(ticketIds), null, null,
                            !holder.adapter.startPassed, JSON.toJSONString(holder.adapter.tripPlan));
                } else {
                    AiTripToast.showToast(v.getContext(), "数据异常");
                }
            }
        } else {
            LogUtil.error("no trans data found...");
        }
    }
}
