/*
 * Confirm button for the POI filter panel. It merges the selections stored under the 景点, 美食 and 购物
 * keys of the filter view into one list and posts that list.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.event.TabSelectEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class PoiConfirmListener implements View.OnClickListener {

    final PoiFilterViewModel viewModel;

    PoiConfirmListener(PoiFilterViewModel model) {
        viewModel = model;
    }

    @Override
    public void onClick(View v) {
        Map<String, List<String>> map = viewModel.outerFragment.filterView.getSelectMap();
        List<String> list = new ArrayList<>();
        if (map.get("景点") != null) {
            list.addAll(map.get("景点"));
        }
        if (map.get("美食") != null) {
            list.addAll(map.get("美食"));
        }
        if (map.get("购物") != null) {
            list.addAll(map.get("购物"));
        }
        // PoiTabFragment handles type 30 with tabType 32 through buildCategoryRequest. A missing
        // key adds nothing, so the posted list may be empty.
        TabSelectEvent event = new TabSelectEvent(30, 32,
                list, viewModel.outerFragment.getActivity());
        EventBus.getDefault().post(event);
    }
}
