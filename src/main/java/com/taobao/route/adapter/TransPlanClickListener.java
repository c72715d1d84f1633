/*
 * Reacts to taps on the onward-transport row inside a city card, using the plan it was bound with.
 * CUSTOM and DRIVING plans are ignored; otherwise ticket ids are pulled from the plan's identifier
 * list and, when any exist, the flight detail screen starts with them and the adapter's trip plan,
 * both serialized to JSON with fastjson, plus the negated startPassed flag.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.biz.TransPlanDetailUtils;

import java.util.List;

class TransPlanClickListener implements View.OnClickListener {
    final InterCityRouteViewHolder holder;
    final InterCityTransPlan plan;

    TransPlanClickListener(InterCityRouteViewHolder holder, InterCityTransPlan plan) {
        this.holder = holder;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        TransIdentifierList transIdentifierList = plan.transIdList;
        if (plan.transType != InterCityTransType.CUSTOM &&
                plan.transType != InterCityTransType.DRIVING) {
            if (transIdentifierList != null) {
                // show transIdentifierList detail info
                // start trans detail
                List<String> ticketIds = TransPlanDetailUtils.extractTicketIds
                        (transIdentifierList);
                // An empty id list shows an error toast, while a null identifier list only logs.
                if (!ticketIds.isEmpty()) {
                    FlightDetailActivity.start(v.getContext(),
                            JSON.toJSONString(ticketIds), null, null,
                            !holder.adapter.startPassed, JSON.toJSONString(holder.adapter.tripPlan));
                } else {
                    AiTripToast.showToast(v.getContext(), "数据异常");
                }
            } else {
                LogUtil.error("no trans data found...");
            }
        }
    }
}
