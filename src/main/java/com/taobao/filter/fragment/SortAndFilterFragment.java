/*
 * Two-tab filter bar for trip plans. Tab 0 opens a single-choice sort list and tab 1 opens a
 * RouteFilterFragment, both in the tab_container panel. A pick comes back as a TabSelectEvent, and
 * handleTabSelect rebuilds the RouteRequest sort rules and filters and then posts the request
 * inside a FilterEvent. selectedTitle holds the last chosen sort label so that a filter pick keeps
 * that sort.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.filter.R;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.RouteRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SortAndFilterFragment extends BaseFilterTabFragment {
    /**
     * These are keys for the two panels in tabContainer; onTabSelected maps view index 0 to
     * sortTabId and index 1 to filterTabId.
     */
    private final int sortTabId = 1;
    private final int filterTabId = 2;
    private RouteRequest routeRequest = new RouteRequest();
    private TextView titleView;
    private String selectedTitle;

    @Override
    protected String[] getTabTitles() {
        return new String[]{"浏览排序", "筛选"};
    }

    @Override
    public void handleTabSelect(TabSelectEvent event) {
        // The rules are rebuilt from an empty list on each pick, so sort rules never pile up
        // across picks.
        routeRequest.sortRuleList = new ArrayList<>();

        // Only type 20 is handled, which is the type given to the sort list in onCreateView. Any
        // other event posts nothing and leaves currentTabIndex unchanged.
        if (event.type == 20) {
            FilterEvent filterEvent = new FilterEvent(getActivity());

            if (event.tabType == 21) {

                setTitleText(event.single);

                addSortRule(event.single);

                filterTabView.setCurrentTabIndex(0);    //选中的tab

            } else if (event.tabType == 22) {  // 筛选

                // A filter pick reuses the last sort label, so the posted request keeps the
                // current sort.
                addSortRule(selectedTitle);

                RouteFilterFragment.applyFilters(routeRequest, event.multi);

                filterTabView.setCurrentTabIndex(1);
            }

            filterEvent.request = routeRequest;

            EventBus.getDefault().post(filterEvent);

            currentTabIndex = -1;
        }
    }


    /**
     * Appends one descending rule to routeRequest.sortRuleList, which must already be non-null.
     * The label 浏览量排序 sorts by view_count; any other value, null included, sorts by copy_count.
     */
    public void addSortRule(String single) {

        if ("浏览量排序".equals(single)) {
            //浏览排序
            JsonObject rule = new JsonObject();
            rule.addProperty("sortField", "view_count");
            rule.addProperty("sortOrder", "desc");
            routeRequest.sortRuleList.add(rule);
        } else {
            //复制排序
            JsonObject rule = new JsonObject();
            rule.addProperty("sortField", "copy_count");
            rule.addProperty("sortOrder", "desc");
            routeRequest.sortRuleList.add(rule);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        tabContainer = new FragmentTabManager<>(getFragmentManager(), R.id.tab_container);

        String[] sortItems = {"浏览量排序", "复制量排序"};
        // It starts as the first item, so a filter pick made before any sort pick still sorts by
        // view_count.
        selectedTitle = sortItems[0];

        tabContainer.addFragment(sortTabId, SingleSelectorFragment.newInstance(sortItems, 20, 21, 0));
        tabContainer.addFragment(filterTabId, new RouteFilterFragment());

        filterTabView.setCurrentTabIndex(0);
        return v;
    }

    private void setTitleText(String text) {
        // titleView is only captured when tab 0 is tapped. Until then, neither the label nor
        // selectedTitle changes.
        if (titleView != null) {
            titleView.setText(text);
            selectedTitle = text;
        }
    }


    @Override
    public void onTabSelected(int i, TextView titleView) {
        // Tapping the open tab again closes it, and tapping another tab switches to its panel. For
        // example, tapping 0 twice moves currentTabIndex from -1 to 0 and back to -1.
        if (i == currentTabIndex) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
            currentTabIndex = -1;
        } else {
            currentTabIndex = i;
            if (i == 0) {
                this.titleView = titleView;
                tabContainer.selectTab(sortTabId);
            } else if (i == 1) {
                tabContainer.selectTab(filterTabId);
            }
        }
    }
}
