/*
 * Runs the filter bar for a travel-notes list with sort, area and content-type tabs. Each handled
 * type 10 selection builds a new TravelsRequest from the chosen value plus the last sort rules,
 * type list and area list saved in fields. That way one dimension changes while the others carry
 * over, and the request is posted in a FilterEvent. Continent and country filters exclude each
 * other, so choosing one clears the other.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.filter.R;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.TravelsRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TravelsFilterFragment extends BaseFilterTabFragment {

    private TextView sortLabel;
    private TextView typeLabel;

    private final int firstTabIndex = 1;
    private final int secondTabIndex = 2;
    private final int thirdTabIndex = 3;

    //记录多级筛选的结果
    private List<JsonObject> sortRules;
    /**
     * Each list stays null until its dimension is first chosen. For example, typeFilter is null
     * until a tabType 14 event, so earlier requests carry no typeList even though the type panel
     * starts at index 1.
     */
    private List<String> typeFilter;
    private List<String> continentFilter;
    private List<String> countryFilter;

    @Override
    protected String[] getTabTitles() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return new String[]{
                "最新",
                "区域",
                "游记"
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        tabContainer = new FragmentTabManager<>(getFragmentManager(), R.id.tab_container);

        String[] sortVal = new String[]{"最新", "最热"};
        tabContainer.addFragment(firstTabIndex, SingleSelectorFragment.newInstance(sortVal, 10, 11, 0));

        tabContainer.addFragment(secondTabIndex, new AreaSelectorFragment());

        String[] filterVal = new String[]{"不限", "游记", "故事"};
        // The type panel starts at index 1, "游记", matching the bar's third title.
        tabContainer.addFragment(thirdTabIndex, SingleSelectorFragment.newInstance(filterVal, 10, 14, 1));

        filterTabView.setCurrentTabIndex(0);
        return rootView;
    }

    @Override
    public void handleTabSelect(TabSelectEvent event) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int type = event.tabType;
        if (event.type == 10) {
            FilterEvent e = new FilterEvent(getActivity());
            if (type == 11) {
                TrackUtil.trackClick("排序类型切换");
                setSortLabel(event.single);
                e.request = buildSortRequest(event.single);
                filterTabView.setCurrentTabIndex(0);
            } else if (type == 12) {
                //区域选择
                TrackUtil.trackClick("区域类型切换");
                // tabType 12 is what ChildClickListener posts for a continent's "不限" row. Unlike
                // the other cases, it leaves the bar index as it is.
                e.request = buildContinentRequest(event.single);
            } else if (type == 13) {
                //区域选择
                TrackUtil.trackClick("区域类型切换");
                e.request = buildCountryRequest(event.single);
                filterTabView.setCurrentTabIndex(1);
            } else if (type == 14) {
                //类型筛选
                TrackUtil.trackClick("类型筛选");
                setTypeLabel(event.single);
                e.request = buildTypeRequest(event.single);
                filterTabView.setCurrentTabIndex(2);
            }

            // e.request stays null only when tabType is not 11 to 14, and then nothing is posted.
            if (e.request != null) {
                EventBus.getDefault().post(e);
            }
            // Clears the open tab index so the next tap on any tab opens a panel rather than
            // closing one.
            currentTabIndex = -1;
        }
    }

    private TravelsRequest buildSortRequest(String title) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TravelsRequest request = new TravelsRequest();

        // A title other than the two known ones leaves the list empty, and it is still saved in
        // sortRules.
        request.sortRuleList = new ArrayList<>();
        if ("最新".equals(title)) {
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "date_published");
            sortRule.addProperty("sortOrder", "desc");
            request.sortRuleList.add(sortRule);
        } else if ("最热".equals(title)) {
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "like_count");
            sortRule.addProperty("sortOrder", "desc");
            request.sortRuleList.add(sortRule);
        }
        // The field and the request share this list object.
        sortRules = request.sortRuleList;

        request.typeList = typeFilter;

        // A non-empty country list wins; otherwise the continent list is sent, which may be null.
        if (countryFilter != null && !countryFilter.isEmpty()) {
            request.countryIdList = countryFilter;
        } else {
            request.continentList = continentFilter;
        }

        return request;
    }

    private TravelsRequest buildContinentRequest(String title) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TravelsRequest request = new TravelsRequest();

        request.typeList = typeFilter;

        request.sortRuleList = sortRules;

        // The chosen value becomes a one-element list, and the country filter is dropped so the
        // two never go out together.
        request.continentList = new ArrayList<>();
        request.continentList.add(title);
        continentFilter = request.continentList;

        countryFilter = null;

        return request;
    }

    private TravelsRequest buildCountryRequest(String title) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TravelsRequest request = new TravelsRequest();

        request.typeList = typeFilter;

        request.sortRuleList = sortRules;

        // Mirror of buildContinentRequest: the chosen value becomes a one-element country list and
        // the continent filter is cleared.
        request.countryIdList = new ArrayList<>();
        request.countryIdList.add(title);
        countryFilter = request.countryIdList;

        continentFilter = null;

        return request;
    }

    private TravelsRequest buildTypeRequest(String title) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TravelsRequest request = new TravelsRequest();

        // "游记" maps to TRAVEL_NOTE and "故事" to ARTICLE. "不限" leaves an empty but non-null list,
        // which replaces any earlier type filter.
        request.typeList = new ArrayList<>();
        if ("游记".equals(title)) {
            request.typeList.add("TRAVEL_NOTE");
        } else if ("故事".equals(title)) {
            request.typeList.add("ARTICLE");
        }

        request.sortRuleList = sortRules;

        typeFilter = request.typeList;

        if (countryFilter != null && !countryFilter.isEmpty()) {
            request.countryIdList = countryFilter;
        } else {
            request.continentList = continentFilter;
        }

        return request;
    }

    private void setSortLabel(String sort) {
        if (sortLabel != null) {
            sortLabel.setText(sort);
        }
    }

    private void setTypeLabel(String type) {
        if (typeLabel != null) {
            typeLabel.setText(type);
        }
    }

    @Override
    public void onTabSelected(int index, TextView label) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (index == currentTabIndex) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
            currentTabIndex = -1;
            return;
        }
        currentTabIndex = index;

        if (index == 0) {
            // Only the sort and type labels are kept for later updates; the area tab's label is
            // not changed by a selection.
            sortLabel = label;
            tabContainer.selectTab(firstTabIndex);
        } else if (index == 1) {
            tabContainer.selectTab(secondTabIndex);
        } else if (index == 2) {
            typeLabel = label;
            tabContainer.selectTab(thirdTabIndex);
        }
    }
}
