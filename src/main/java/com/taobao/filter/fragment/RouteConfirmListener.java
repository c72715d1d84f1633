/*
 * Confirm button for the route filter panel. It reads the FilterMultiSelectView's selections and
 * posts a TabSelectEvent with type 20 and tabType 22 whose multi list holds the 出行时间, 出行天数 and
 * 行程主题 choices in that order.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.R;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.view.FilterMultiSelectView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class RouteConfirmListener implements View.OnClickListener {

    final RouteFilterViewModel viewModel;

    RouteConfirmListener(RouteFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        FilterMultiSelectView multiSelectView = (FilterMultiSelectView) viewModel.outerFragment.binder.getView(R.id.filterContent);
        Map<String, List<String>> selectMap = multiSelectView.getSelectMap();//确定
        TabSelectEvent event = new TabSelectEvent(20, 22,
                "", viewModel.outerFragment.getActivity());
        // Each group with no selection adds one empty string, which keeps the groups apart by
        // position. Example: with only duration "D" chosen the list is ["", "D", ""]. A group with
        // several picks adds all of them and shifts the later positions.
        event.multi = new ArrayList<>();
        List<String> defaultList  = new ArrayList<>();
        defaultList.add("");
        if (selectMap.get("出行时间") != null && selectMap.get("出行时间").size() > 0) {
            event.multi.addAll(selectMap.get("出行时间"));
        } else {
            event.multi.addAll(defaultList);
        }
        if (selectMap.get("出行天数") != null && selectMap.get("出行天数").size() > 0) {
            event.multi.addAll(selectMap.get("出行天数"));
        } else {
            event.multi.addAll(defaultList);
        }
        if (selectMap.get("行程主题") != null && selectMap.get("行程主题").size() > 0) {
            event.multi.addAll(selectMap.get("行程主题"));
        } else {
            event.multi.addAll(defaultList);
        }
        EventBus.getDefault().post(event);
    }
}
