/*
 * Two-tab hotel filter bar: tab 0 opens a multi-select star panel and tab 1 a single-select sort
 * panel, both registered in a FragmentTabManager. Panels report choices as TabSelectEvent, and
 * handleTabSelect turns them into a HotelRequest that it posts on the EventBus inside a
 * FilterEvent. The last star list and the last sort rules are kept in fields, so each request
 * carries the new choice together with the other tab's previous one. Tapping the open tab again
 * closes it and sets currentTabIndex to -1.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.filter.R;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.HotelRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class HotelFilterFragment extends BaseFilterTabFragment {

    /**
     * Rules from the latest sort confirmation, attached unchanged to star requests. It is null
     * before the first sort and an empty list after 智能排序.
     */
    private List<JsonObject> sortRules;

    /**
     * Server codes from the latest star confirmation, copied into sort requests. It is null until
     * the first star confirmation.
     */
    private List<String> starTypes;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tabContainer = new FragmentTabManager<>(getFragmentManager(), R.id.tab_container);
        String[] starOptions = new String[]{"一星/简约", "二星/经济", "三星/舒适", "四星/高端", "五星/奢华"};
        // handleTabSelect checks event.type 1 with tabType 2 or 3, the same numbers passed to
        // these panels.
        tabContainer.addFragment(2, MultiSelectorFragment.newInstance(starOptions, 1, 2));
        String[] sortOptions = new String[]{"智能排序", "低价优先", "高价优先", "评价最高"};
        tabContainer.addFragment(3, SingleSelectorFragment.newInstance(sortOptions, 1,
                3, 0));
        filterTabView.setCurrentTabIndex(0);
        return view;
    }

    private TextView sortTextView;

    @Override
    protected String[] getTabTitles() {
        return new String[]{"酒店星级", "智能排序"};
    }

    @Override
    public void onTabSelected(int index, TextView tabTextView) {
        // A second tap on the open tab hides it, calls restore on the tab strip and sets the index
        // to -1, so the next tap on any tab opens a panel.
        if (index == currentTabIndex) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
            currentTabIndex = -1;
        } else {
            currentTabIndex = index;
            if (index == 0) {
                tabContainer.selectTab(2);
            } else if (index == 1) {
                // Captured so buildSortRequest can write the chosen label into this tab. It stays
                // null until the sort tab is first tapped.
                sortTextView = tabTextView;
                tabContainer.selectTab(3);
            }
        }
    }

    @Override
    public void handleTabSelect(TabSelectEvent event) {
        // Only type 1 is handled here. Other types leave currentTabIndex untouched.
        if (event.type == 1) {
            if (event.tabType == 2) {
                //星级确定
                FilterEvent poiEvent = new FilterEvent(getActivity());
                // Example: confirming 三星/舒适 and 五星/奢华 gives hotelTypeList [COMFORT, LUXURY] plus
                // whatever sort rules were saved earlier.
                poiEvent.request = buildStarRequest(event.multi);
                EventBus.getDefault().post(poiEvent);
                filterTabView.setCurrentTabIndex(0);
            } else if (event.tabType == 3) {
                //排序规则确定
                FilterEvent poiEvent = new FilterEvent(getActivity());
                // If this throws, no event is posted, but the sort tab is still marked current and
                // the index is reset.
                try {
                    poiEvent.request = buildSortRequest(event.single);
                    EventBus.getDefault().post(poiEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                filterTabView.setCurrentTabIndex(1);
            }
            // Resetting after any type-1 confirmation makes the next tap open a panel rather than
            // close one.
            currentTabIndex = -1;
        }
    }

    /**
     * 处理星级确定结果
     */
    private HotelRequest buildStarRequest(List<String> starTypes) {
        TrackUtil.trackClick("等级筛选");
        HotelRequest request = new HotelRequest();
        // The saved list is replaced on each call. Labels outside the five known ones are dropped,
        // and an empty selection yields an empty list rather than null.
        this.starTypes = new ArrayList<>();
        for (String type : starTypes) {
            if (type.equals("五星/奢华")) {
                this.starTypes.add("LUXURY");
            } else if (type.equals("四星/高端")) {
                this.starTypes.add("HIGH");
            } else if (type.equals("三星/舒适")) {
                this.starTypes.add("COMFORT");
            } else if (type.equals("二星/经济")) {
                this.starTypes.add("ECONOMY");
            } else if (type.equals("一星/简约")) {
                this.starTypes.add("SIMPLE");
            }
        }
        request.hotelTypeList = this.starTypes;
        // May be null if no sort has been confirmed yet.
        request.sortRuleList = sortRules;
        return request;
    }

    /**
     * 构造排序规则请求参数
     * 智能排序:不传排序规则
     * 低价优先:按照价格升序
     * 高价优先:按照价格降序
     * 评价最高:按照评分降序
     * 人气最高:按照人气降序
     */
    private HotelRequest buildSortRequest(String sortType) throws JSONException {
        TrackUtil.trackClick("排序选择");
        HotelRequest request = new HotelRequest();
        // A new list on every call, so the previous sort choice is discarded even when no rule is
        // added.
        sortRules = new ArrayList<>();
        JsonObject sortRule = new JsonObject();
        // 智能排序 leaves sortRule without properties, so nothing is added below.
        if (sortType.equals("智能排序")) {
            //智能排序不传排序规则
        } else if (sortType.equals("低价优先")) {
            //价格升序
            sortRule.addProperty("sortField", "price");
            sortRule.addProperty("sortOrder", "asc");
        } else if (sortType.equals("高价优先")) {
            //价格降序
            sortRule.addProperty("sortField", "price");
            sortRule.addProperty("sortOrder", "desc");
        } else if (sortType.equals("评价最高")) {
            //评分降序
            sortRule.addProperty("sortField", "score");
            sortRule.addProperty("sortOrder", "desc");
        } else if (sortType.equals("人气最高")) {
            //人气降序
            sortRule.addProperty("sortField", "praise");
            sortRule.addProperty("sortOrder", "desc");
        }
        // Writes the label back onto the tab captured in onTabSelected.
        if (sortTextView != null) {
            sortTextView.setText(sortType);
        }
        // Rules are attached only when a branch set sortField. An unrecognised label acts like
        // 智能排序 and leaves request.sortRuleList unset.
        if (sortRule.has("sortField")) {
            sortRules.add(sortRule);
            request.sortRuleList = sortRules;
        }
        // Carries the last star choice, so sorting keeps the star filter. It is null if no star
        // choice was made.
        request.hotelTypeList = this.starTypes;
        return request;
    }

}
