/*
 * Opens the train list for the row's inter-city transport plan. It passes the plan's start and end
 * cities, the item's two dates, the first identifier's ticket and line IDs and the plan's local
 * start time. A missing or empty identifier list shows a toast instead, and a null plan does
 * nothing.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.model.TransIdentifier;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.RouteNavigator;

import java.util.List;

class TransitSearchClickListener implements View.OnClickListener {

    final TotalFeeAdapter adapter;
    final TransViewHolder owner;

    TransitSearchClickListener(TransViewHolder owner, TotalFeeAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        InterCityTransPlan transPlan = owner.item.transItem;
        if (transPlan != null) {
            // A null wrapper and a null inner list are both treated as no identifiers.
            List<TransIdentifier> ticketIds = transPlan.transIdList == null ? null : transPlan.transIdList.listObject;
            if (ticketIds == null || ticketIds.isEmpty()) {
                AiTripToast.showToast(v.getContext(), "参数错误");
                return;
            }
            RouteNavigator.openTrainList(v.getContext(), transPlan.startCityId, transPlan.endCityId,
                    owner.item.leftDate, owner.item.rightDate,
                    ticketIds.get(0).ticketId, ticketIds.get(0).transLineId,
                    owner.item.transItem.startTimeLocal);
        }
    }
}
