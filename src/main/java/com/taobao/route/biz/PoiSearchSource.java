/*
 * Loads pages of POI search results for one city and POI type, sorted by visit count in descending
 * order, and marks each returned item with arrangement state taken from lists the caller supplies.
 * Because the constructor passes false to the base class, loadPage goes straight to
 * createRemoteSource. A matching mode set at construction decides which lists are read: the
 * previous and preferred items, or the selected items together with their dates. fromDailyPlans
 * builds a list of this kind from daily plans, and every entry it makes is marked as already
 * arranged.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.paging.LoadType;
import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.FormatUtil;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.ORDER;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.SearchPOIItem;
import com.taobao.route.pojo.SearchPOIRequest;
import com.taobao.route.pojo.SortRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * POI数据源
 */
public class PoiSearchSource extends PagedDataSource<SearchPOIItem> {
    // poi类型
    private String poiType;
    // 城市id
    private String cityId;
    // 是否按previousItems和preferredItems匹配安排状态
    private boolean useSecondaryMatch;
    // 用于设置已安排状态
    private List<SearchPOIItem> preferredItems;
    // 用于获取安排状态
    private List<SearchPOIItem> previousItems;
    // 用于获取安排状态和安排时间
    private List<SearchPOIItem> selectedItems;

    /**
     * preferredItems, previousItems and selectedItems may each be null, and applyArrangeInfo skips
     * a null list. Because useSecondaryMatch starts false, this constructor uses the
     * selected-items path.
     */
    public PoiSearchSource(@Nullable String cityId, @NonNull String poiType,
                           List<SearchPOIItem> preferredItems, List<SearchPOIItem> previousItems,
                           List<SearchPOIItem> selectedItems) {
        super(false);
        this.poiType = poiType;
        this.cityId = cityId;
        this.preferredItems = preferredItems;
        this.previousItems = previousItems;
        this.selectedItems = selectedItems;
    }

    public PoiSearchSource(@Nullable String cityId, @NonNull String poiType,
                           List<SearchPOIItem> preferredItems, List<SearchPOIItem> previousItems,
                           List<SearchPOIItem> selectedItems, boolean useSecondaryMatch) {
        this(cityId, poiType, preferredItems, previousItems, selectedItems);
        this.useSecondaryMatch = useSecondaryMatch;
    }

    @Override
    public PageData<SearchPOIItem> createRemoteSource(int pageIndex, LoadType loadType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        PageData<SearchPOIItem> pageData = new PageData<>();

        SearchPOIRequest request = new SearchPOIRequest();
        request.NEED_ECODE = false;
        request.poiType = poiType;
        request.limit = pageSize2;
        // The offset comes from the loader's current page, not from pageIndex. For example, page 3
        // with a page size of 10 gives offset 20.
        request.offset = (getCurrentPage() - 1) * pageSize2;
        request.cityId = cityId;
        // 排序规则
        List<SortRule> sortRuleList = new ArrayList<>();
        SortRule orderRule = new SortRule();
        orderRule.sortField = "visited_count";
        orderRule.sortOrder = ORDER.desc;
        sortRuleList.add(orderRule);
        // The sort rules go to the server as a JSON array string that holds one rule:
        // visited_count, descending.
        request.sortRuleList = JSON.toJSONString(sortRuleList);

        // The request is sent synchronously, and the page is built from its result before this
        // method returns.
        ApiResponse response = HttpClient.sendSync(request, SearchPOIItem[].class);
        // Only a successful response with non-null data produces items; any other outcome ends
        // paging. When a response exists, its code and message are copied into the page as the
        // error.
        if (response != null && response.success && response.data != null) {
            SearchPOIItem[] tmpData = (SearchPOIItem[]) response.data;
            ArrayList<SearchPOIItem> itemList = new ArrayList<>(Arrays.asList(tmpData));
            // Arrangement state is applied to the new list before the page receives it, so the
            // returned items already carry their state.
            applyArrangeInfo(itemList);
            pageData.setData(itemList);
            pageData.setHasMore(true);
        } else {
            pageData.setHasMore(false);
            if (response != null) {
                pageData.setErrorCode("" + response.code);
                pageData.setErrorMessage(response.message);
            }
        }
        return pageData;
    }

    /**
     * 获取安排状态
     */
    private void applyArrangeInfo(List<SearchPOIItem> items) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Each item is matched by id against the lists. An entry whose id is null never matches,
        // only the first matching entry in each list is used, and an item with no match keeps the
        // values it arrived with.
        for (SearchPOIItem originItem : items) {
            if (useSecondaryMatch) {
                // 1.1从previousItems中获取安排状态
                if (previousItems != null) {
                    for (SearchPOIItem item : previousItems) {
                        if (item.id != null && item.id.equals(originItem.id)) {
                            originItem.arrangeType = item.arrangeType;
                            break;
                        }
                    }
                }
                // 1.2根据preferredItems进一步设置
                if (preferredItems != null) {
                    for (SearchPOIItem item : preferredItems) {
                        if (item.id != null && item.id.equals(originItem.id)) {
                            originItem.arrangeType = item.arrangeType;
                            break;
                        }
                    }
                }
            } else {
                // 2.组合selectedItems中的安排状态和安排时间
                if (selectedItems != null) {
                    for (SearchPOIItem item : selectedItems) {
                        if (item.id != null && item.id.equals(originItem.id)) {
                            // In this mode both arrangeType and arrangeDate are copied from the
                            // selected entry.
                            originItem.arrangeType = item.arrangeType;
                            originItem.arrangeDate = item.arrangeDate;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public PageData<SearchPOIItem> createLocalSource() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        PageData<SearchPOIItem> pageData = new PageData<>();

        // 设置数据
        pageData.setHasMore(true);
        List<SearchPOIItem> temp = new ArrayList<>();
        if (getCurrentPage() == 1) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < 10; i++) {
                SearchPOIItem item = new SearchPOIItem();
                temp.add(item);
            }
        }
        if (getCurrentPage() == 2) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            SearchPOIItem item = new SearchPOIItem();
            temp.add(item);
        }
        pageData.setData(temp);

        return pageData;
    }

    /**
     * 转换每日行程的数据结构
     */
    public static List<SearchPOIItem> fromDailyPlans(@NonNull List<DailyPlanResult> dailyPlanResults) {
        List<SearchPOIItem> arrangedPoiItemList = new ArrayList<>();
        // Routes are flattened in plan order and then route order, one item per route. A plan with
        // a null routeList adds nothing.
        for (DailyPlanResult dailyPlan : dailyPlanResults) {
            if (dailyPlan.routeList != null) {
                for (Route route : dailyPlan.routeList) {
                    SearchPOIItem poiItem = new SearchPOIItem();
                    poiItem.id = route.poiId;
                    poiItem.name = route.poiName;
                    poiItem.spendTime = route.spendTime;
                    poiItem.latitude = route.latitude;
                    poiItem.longitude = route.longitude;
                    poiItem.enName = route.poiEnName;
                    poiItem.thumbnailUrl = route.poiImgUrl;
                    poiItem.type = route.poiType;
                    // Every converted item is marked already_arrange. Its arrangeDate is the
                    // route's local start time, reformatted through
                    // FormatUtil.chineseMonthDayFormat.
                    poiItem.arrangeType = "already_arrange";
                    poiItem.arrangeDate = FormatUtil.reformatDate(FormatUtil
                            .chineseMonthDayFormat, route.startTimeLocal);

                    arrangedPoiItemList.add(poiItem);
                }
            }
        }

        return arrangedPoiItemList;
    }
}
