/*
 * Three-tab filter bar for a POI list: a single-select category panel, a filter panel and a
 * single-select sort panel, held in a FragmentTabManager under keys 1, 2 and 3. The type argument
 * from newInstance sets the starting category and poiType and decides which category panel is
 * added. A category request for the city is sent while the view is built. Confirmed choices arrive
 * as TabSelectEvent with type 30, and handleTabSelect builds a PoiRequest that it posts inside a
 * FilterEvent. poiType, sortRules and categoryIds persist across confirmations, so each request
 * combines the new choice with the earlier ones.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.filter.R;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.PoiCategory;
import com.taobao.filter.model.PoiCategoryRequest;
import com.taobao.filter.model.PoiRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * POI列表的三个筛选页签
 */
public class PoiTabFragment extends BaseFilterTabFragment {

    /**
     * Label of the chosen category and the first tab title. It stays empty for any type other than
     * 4, 5 or 6.
     */
    String currentCategory = "";

    /**
     * Filter panel under key 2. PoiCategoryCallback and selectCategory drive its category list.
     */
    PoiFilterFragment filterFragment;

    /**
     * Set by PoiCategoryCallback and null until that request succeeds.
     */
    PoiCategory category;

    /**
     * Sort rules shared by all three request builders. They start as visited_count descending.
     */
    private List<JsonObject> sortRules;

    /**
     * Updated by buildPoiRequest and reused by the sort and category builders.
     */
    private String poiType;

    private int type;

    /**
     * Tab title views captured on tap so that later confirmations can relabel them. Each stays
     * null until its tab is first tapped.
     */
    private TextView firstTabText;

    private TextView sortText;

    private String cityId;

    @Override
    protected String[] getTabTitles() {
        return new String[]{currentCategory, "筛选", "人气最高"};
    }

    /**
     * Type ids from the last filter confirmation. The list is cleared whenever the category
     * changes and is null before the first confirmation.
     */
    private List<String> categoryIds;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Panels, the category fields and the default sort are all set up before
        // super.onCreateView runs.
        tabContainer = new FragmentTabManager<>(getActivity().getSupportFragmentManager(), R.id.tab_container);
        String[] categories = new String[]{"不限", "景点", "美食", "购物"};
        String[] sortOptions = new String[]{"评价最高", "人气最高"};
        tabContainer.addFragment(3, SingleSelectorFragment.newInstance(sortOptions, 30,
                33, 1));
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            cityId = getArguments().getString("cityId");
            // Example: type 5 sets 景点 and SCENIC_AREA. Any type other than 4, 5 or 6 leaves key 1
            // without a panel and poiType null.
            if (type == 4) {
                currentCategory = "购物";
                poiType = "SHOPPING_MALL";
                tabContainer.addFragment(1, SingleSelectorFragment.newInstance(categories, 30,
                        31, 3));
            } else if (type == 6) {
                currentCategory = "美食";
                poiType = "RESTAURANT";
                tabContainer.addFragment(1, SingleSelectorFragment.newInstance(categories, 30,
                        31, 2));
            } else if (type == 5) {
                //景点
                currentCategory = "景点";
                poiType = "SCENIC_AREA";
                tabContainer.addFragment(1, SingleSelectorFragment.newInstance(categories, 30,
                        31, 1));
            }
        }
        // Created after the switch so it receives the mapped category.
        filterFragment = PoiFilterFragment.newInstance(currentCategory);
        tabContainer.addFragment(2, filterFragment);
        // The default rule matches the third tab's initial title, 人气最高.
        sortRules = new ArrayList<>();
        JsonObject sortRule = new JsonObject();
        sortRule.addProperty("sortField", "visited_count");
        sortRule.addProperty("sortOrder", "desc");
        sortRules.add(sortRule);
        // The response goes to PoiCategoryCallback, which calls selectCategory with
        // currentCategory.
        loadCategories();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        filterTabView.setCurrentTabIndex(0);
        return view;
    }

    private void loadCategories() {
        PoiCategoryRequest request = new PoiCategoryRequest();
        request.cityId = cityId;
        HttpClient.send(request, PoiCategory.class, new PoiCategoryCallback(this));
    }

    /**
     * Stores type and cityId as arguments for onCreateView to read.
     */
    public static PoiTabFragment newInstance(int type, String cityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("cityId", cityId);
        PoiTabFragment fragment = new PoiTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTabSelected(int index, TextView tabTextView) {
        // A second tap on the open tab hides it, calls restore and sets the index to -1.
        if (index == currentTabIndex) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
            currentTabIndex = -1;
        } else {
            currentTabIndex = index;
            if (index == 0) {
                // Strip indexes 0, 1 and 2 map to panel keys 1, 2 and 3.
                firstTabText = tabTextView;
                tabContainer.selectTab(firstTab);
            } else if (index == 1) {
                tabContainer.selectTab(secondTab);
            } else if (index == 2) {
                tabContainer.selectTab(thirdTab);
                sortText = tabTextView;
            }
        }
    }

    private void setFirstTabText(String title) {
        if (firstTabText != null) {
            firstTabText.setText(title);
        }
    }

    private void setSortText(String sortText) {
        if (this.sortText != null) {
            this.sortText.setText(sortText);
        }
    }

    /**
     * 选中分类
     */
    void selectCategory(String category) {
        // Called from handleTabSelect and from PoiCategoryCallback after the categories load.
        currentCategory = category;
        //至此，表明景点重新选择
        if (categoryIds != null) {
            // Clears in place, so any request already holding this list sees it emptied too.
            categoryIds.clear();
        }
        if (filterFragment != null) {
            if (currentCategory.equals("景点")) {
                filterFragment.loadCategories("景点");
            } else if (currentCategory.equals("美食")) {
                filterFragment.loadCategories("美食");
            } else if (currentCategory.equals("购物")) {
                filterFragment.loadCategories("购物");
            } else {
                // Labels other than the three known ones, such as 不限, reset the filter panel
                // instead of loading a list.
                filterFragment.resetCategories();
            }
        }
    }

    /**
     * Panel keys used by onTabSelected. They equal the keys passed to addFragment.
     */
    public final int firstTab = 1;

    public final int secondTab = 2;

    public final int thirdTab = 3;

    @Override
    public void handleTabSelect(TabSelectEvent event) {
        // Events of any other type are ignored.
        if (event.type == 30) {
            FilterEvent poiEvent = new FilterEvent(getActivity());
            if (event.tabType == 31) {
                //景点选择
                TrackUtil.trackClick("切换" + event.single);
                // Runs first so that categoryIds is already emptied when buildPoiRequest attaches
                // it.
                selectCategory(event.single);
                // Example: 美食 gives poiType RESTAURANT, the saved sort rules and the just-cleared
                // type list.
                poiEvent.request = buildPoiRequest(event.single);
                setFirstTabText(event.single);
                filterTabView.setCurrentTabIndex(0);
            } else if (event.tabType == 32) {
                TrackUtil.trackClick("类型筛选");
                //景点类型选择
                poiEvent.request = buildCategoryRequest(event.multi);
                filterTabView.setCurrentTabIndex(1);
            } else if (event.tabType == 33) {
                TrackUtil.trackClick("排序选择");
                //人气排序
                poiEvent.request = buildPoiSortRequest(event.single);
                setSortText(event.single);
                filterTabView.setCurrentTabIndex(2);
            }
            // request stays null for a tabType other than 31, 32 or 33, and then nothing is
            // posted.
            if (poiEvent.request != null) {
                EventBus.getDefault().post(poiEvent);
            }
            // Reset for every type-30 event, so the next tap opens a panel.
            currentTabIndex = -1;
        }
    }

    /**
     * 构造请求参数
     */
    private PoiRequest buildPoiRequest(String type) {
        PoiRequest poiRequest = new PoiRequest();
        if ("景点".equals(type)) {
            poiRequest.poiType = "SCENIC_AREA";
        } else if ("购物".equals(type)) {
            poiRequest.poiType = "SHOPPING_MALL";
        } else if ("美食".equals(type)) {
            poiRequest.poiType = "RESTAURANT";
        } else {
            // 不限 and unknown labels send an empty poiType.
            poiRequest.poiType = "";
        }
        //构造排序规则
        if (sortRules == null || sortRules.size() == 0) {
            sortRules = new ArrayList<>();
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "visited_count");
            sortRule.addProperty("sortOrder", "desc");
            sortRules.add(sortRule);
        }
        // Saved so that sort and filter requests keep the category chosen here.
        poiType = poiRequest.poiType;
        poiRequest.sortRuleList = sortRules;
        poiRequest.categoryList = categoryIds;
        return poiRequest;
    }

    /**
     * 构造排序请求参数
     */
    private PoiRequest buildPoiSortRequest(String sortType) {
        PoiRequest poiRequest = new PoiRequest();
        // Cleared in place. An unrecognised label leaves the list empty until buildPoiRequest
        // refills it with the default.
        sortRules.clear();
        if ("评价最高".equals(sortType)) {
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "score");
            sortRule.addProperty("sortOrder", "desc");
            sortRules.add(sortRule);
        } else if ("人气最高".equals(sortType)) {
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "visited_count");
            sortRule.addProperty("sortOrder", "desc");
            sortRules.add(sortRule);
        }
        poiRequest.poiType = poiType;
        poiRequest.sortRuleList = sortRules;
        poiRequest.categoryList = categoryIds;
        return poiRequest;
    }

    /**
     * Leaves sortRules and poiType unchanged. The given list becomes categoryIds, so it is the
     * same list that selectCategory later clears.
     */
    private PoiRequest buildCategoryRequest(List<String> categoryList) {
        PoiRequest poiRequest = new PoiRequest();
        poiRequest.poiType = poiType;
        poiRequest.categoryList = categoryList;
        poiRequest.sortRuleList = sortRules;
        categoryIds = categoryList;
        return poiRequest;
    }
}
