/*
 * Shows three filter groups for routes (the date, duration and theme labels) and copies the chosen
 * labels into a RouteRequest. applyFilters expects the results in the same order as the groups
 * built in onCreateView.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.filter.R;
import com.taobao.filter.model.RouteRequest;
import com.taobao.filter.view.FilterGroup;
import com.taobao.pandora.sword.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class RouteFilterFragment extends BaseFragment {

    private RouteFilterViewModel viewModel;
    ViewBinder binder;

    /**
     * results must hold at least three entries: index 0 is the date choice, 1 the duration and 2
     * the theme.
     */
    public static void applyFilters (RouteRequest request, List<String> results) {
        FilterOptions options = new FilterOptions();
        String holidayId = options.translate(results.get(0), options.dateLabels, options.dateCodes);
        // An empty or null code clears the filter by setting the list to null; otherwise the list
        // holds just that one code.
        if (!TextUtils.isEmpty(holidayId)) {
            request.lunarHolidayList = new ArrayList<>();
            request.lunarHolidayList.add(holidayId);
        }
        else {
            request.lunarHolidayList = null;
        }
        String tripThemeId = options.translate(results.get(2),options.themeLabels, options.levelValues);
        if (!TextUtils.isEmpty(tripThemeId)) {
            request.tripThemeIdList = new ArrayList<>();
            request.tripThemeIdList.add(tripThemeId);
        }
        else {
            request.tripThemeIdList = null;

        }
        request.tripPlanDaysType = options.translate(results.get(1),options.durationLabels, options.durationCodes);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View results = inflater.inflate(R.layout.filter_scroll_fragment, container, false);
        viewModel = new RouteFilterViewModel(this);

        // addFilterItem writes into viewModel.list, so the view model must exist before these
        // calls, and the groups are in place before bindView runs.
        FilterOptions options = new FilterOptions();
        addFilterItem("出行时间", options.dateLabels);
        addFilterItem("出行天数", options.durationLabels);
        addFilterItem("行程主题", options.themeLabels);

        binder = addHandler();
        binder.bindView(results, viewModel);
        return results;
    }

    private void addFilterItem(String title, String[] items) {
        FilterGroup group = new FilterGroup();
        group.title = title;
        group.options = items;
        viewModel.list.add(group);
    }
}
