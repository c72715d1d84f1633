package com.taobao.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.destination.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterListTest {
    static final String HOTELS = "mtop.alibaba.da.aitrip.HotelSearchService.searchHotel";
    static final String POIS = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static View tab(Activity activity, String title) {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.filterTabView);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView name = (TextView) tabs.getChildAt(i).findViewById(R.id.name);
            if (name != null && title.contentEquals(name.getText())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps the row of a list view that shows text, as a finger on the row does. */
    static void tapRow(Activity activity, android.widget.AdapterView<?> rows, String text) {
        View shown = Screens.withText(activity, text);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(text)) {
                int position = rows.getFirstVisiblePosition() + i;
                rows.performItemClick(rows.getChildAt(i), position, rows.getItemIdAtPosition(position));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError(shown + " is not a row");
    }

    @Test
    public void hotelsWithPinnedHotelSortReloadAndRowOpensDetail() throws Exception {
        gateway.model(HOTELS, "[{\"id\":\"h2\",\"name\":\"卢浮酒店\",\"price\":300,\"hotelExtraService\":[]}]");
        gateway.model("mtop.alibaba.da.aitrip.HotelService.getHotelById", "{\"id\":\"h1\",\"name\":\"我的酒店\",\"price\":500,\"hotelExtraService\":[]}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=1&cityId=9&title=巴黎&hotelId=h1");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("9", sent(HOTELS, 0).get("cityId").getAsString());
        assertEquals("我的酒店", ((TextView) Screens.row(rows, 0).findViewById(R.id.poi_title)).getText().toString());

        tab(list, "智能排序").performClick();
        Screens.idle();
        Screens.next();
        RecyclerView options = (RecyclerView) list.findViewById(R.id.singleList);
        Screens.row(options, 1).findViewById(R.id.item).performClick();
        Screens.await(() -> gateway.requests(HOTELS).size() == 2);
        assertEquals("[{\"sortField\":\"price\",\"sortOrder\":\"asc\"}]", sent(HOTELS, 1).get("sortRuleList").getAsString());
        tab(list, "酒店星级").performClick();
        Screens.tap(list, "五星/奢华");
        Screens.tap(list, "确定");
        Screens.await(() -> gateway.requests(HOTELS).size() == 3);
        assertEquals("[\"LUXURY\"]", sent(HOTELS, 2).get("hotelTypeList").getAsString());
        assertTrue(sent(HOTELS, 2).get("sortRuleList").getAsString().contains("price"));
        Screens.await(() -> rows.getAdapter().getItemCount() == 2);

        Screens.row(rows, 1).findViewById(R.id.hotelItemSelf).performClick();
        assertEquals("/hotelDetail", Screens.opened.getPath());
        assertEquals("h2", Screens.opened.getQueryParameter("id"));
    }

    @Test
    public void pagingEmptyErrorRetrySearchAndUnknownType() throws Exception {
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"p").append(i).append("\",\"name\":\"景点").append(i).append("\"}");
        }
        gateway.answer(POIS, "{\"model\":" + page + "],\"hasMore\":true}");
        gateway.model("mtop.alibaba.da.aitrip.POIService.getPoiCategories", "{}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=5&cityId=9&title=巴黎");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 10);
        Screens.scrollDown(rows);
        Screens.await(() -> gateway.requests(POIS).size() == 2);
        assertEquals(10, sent(POIS, 1).get("offset").getAsInt());

        gateway.fail(POIS, "FAIL_BIZ");
        Activity failing = Screens.open("aitrip://com.taobao.filter/main?type=5&cityId=8");
        ViewGroup box = (ViewGroup) failing.findViewById(R.id.exception_container);
        Screens.await(() -> gateway.requests(POIS).size() == 3 && box.getChildCount() > 1);
        gateway.model(POIS, "[]");
        box.getChildAt(box.getChildCount() - 1).performClick();
        Screens.await(() -> gateway.requests(POIS).size() == 4);

        list.findViewById(com.taobao.aitrip.R.id.right).performClick();
        Activity search = Screens.next();
        ((EditText) search.findViewById(com.taobao.search.R.id.content)).setText("卢浮");
        search.findViewById(com.taobao.search.R.id.search).performClick();
        assertTrue(search.isFinishing());
        Screens.await(() -> gateway.requests(POIS).size() == 5);
        assertEquals("卢浮", sent(POIS, 4).get("queryWord").getAsString());
        assertEquals("9", sent(POIS, 4).get("cityId").getAsString());

        Activity unknown = Screens.open("aitrip://com.taobao.filter/main?type=42");
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void tripPlansSortAndFilterReloadAndRowOpensTheRoute() throws Exception {
        String api = "mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan";
        gateway.model(api, "[{\"id\":\"r1\",\"name\":\"法国七日\",\"startDate\":0,\"costDays\":7}]");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=2&cityId=9&title=法国");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("[{\"sortField\":\"view_count\",\"sortOrder\":\"desc\"}]", sent(api, 0).get("sortRuleList").getAsString());
        tab(list, "浏览排序").performClick();
        Screens.idle();
        Screens.tap(list, "复制量排序");
        Screens.await(() -> gateway.requests(api).size() == 2);
        assertTrue(sent(api, 1).get("sortRuleList").getAsString().contains("copy_count"));
        tab(list, "筛选").performClick();
        Screens.idle();
        Screens.tap(list, "4-7");
        Screens.tap(list, "确定");
        Screens.await(() -> gateway.requests(api).size() == 3);
        assertEquals("BETWEEN_4_TO_7", sent(api, 2).get("tripPlanDaysType").getAsString());
        Screens.row(rows, 0).findViewById(R.id.itemRoute).performClick();
        assertEquals("/custom_route", Screens.opened.getPath());
        assertEquals("r1", Screens.opened.getQueryParameter("id"));
    }

    @Test
    public void travelNotesFilterByCountryAndTypeAndRowOpensTheNote() throws Exception {
        String api = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";
        gateway.model(api, "[{\"id\":\"t1\",\"title\":\"巴黎游记\"}]");
        gateway.model("mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree", "[{\"id\":\"eu\",\"name\":\"欧洲\",\"subAreaList\":[{\"id\":\"33\",\"name\":\"法国\",\"type\":\"COUNTRY\"}]}]");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=3");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("[\"TRAVEL_NOTE\"]", sent(api, 0).get("typeList").getAsString());
        tab(list, "区域").performClick();
        Screens.idle();
        android.widget.ExpandableListView areas = (android.widget.ExpandableListView) list.findViewById(R.id.listView);
        Screens.await(() -> areas.getExpandableListAdapter().getGroupCount() == 1);
        tapRow(list, areas, "欧洲");
        tapRow(list, areas, "法国");
        Screens.await(() -> gateway.requests(api).size() == 2);
        assertEquals("[\"33\"]", sent(api, 1).get("countryIdList").getAsString());
        tab(list, "游记").performClick();
        Screens.idle();
        Screens.tap(list, "故事");
        Screens.await(() -> gateway.requests(api).size() == 3);
        assertEquals("[\"ARTICLE\"]", sent(api, 2).get("typeList").getAsString());
        assertEquals("[\"33\"]", sent(api, 2).get("countryIdList").getAsString());
        Screens.await(() -> rows.getAdapter().getItemCount() == 1);
        Screens.row(rows, 0).performClick();
        assertEquals("t1", Screens.opened.getQueryParameter("id"));
    }

    @Test
    public void foodListFiltersByCategoryAndSortAndRowOpensThePoi() throws Exception {
        gateway.model(POIS, "[{\"id\":\"f1\",\"name\":\"小馆\",\"type\":\"RESTAURANT\"}]");
        gateway.model("mtop.alibaba.da.aitrip.POIService.getPoiCategories", "{\"restrauntCategories\":[\"法餐\",\"甜品\"],\"scenicCategories\":[],\"mallCategories\":[]}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=6&cityId=9&title=巴黎");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 1 && gateway.requests("mtop.alibaba.da.aitrip.POIService.getPoiCategories").size() == 1);
        assertEquals("RESTAURANT", sent(POIS, 0).get("poiType").getAsString());
        tab(list, "筛选").performClick();
        Screens.awaitText(list, "甜品");
        Screens.tap(list, "甜品");
        Screens.tap(list, "确定");
        Screens.await(() -> gateway.requests(POIS).size() == 2);
        assertEquals("[\"甜品\"]", sent(POIS, 1).get("categoryList").getAsString());
        tab(list, "人气最高").performClick();
        Screens.idle();
        Screens.tap(list, "评价最高");
        Screens.await(() -> gateway.requests(POIS).size() == 3);
        assertTrue(sent(POIS, 2).get("sortRuleList").getAsString().contains("score"));
        Screens.await(() -> rows.getAdapter().getItemCount() == 1);
        Screens.row(rows, 0).findViewById(R.id.spots_ll).performClick();
        assertEquals("/poiDetail", Screens.opened.getPath());
        assertEquals("f1", Screens.opened.getQueryParameter("id"));
    }

    @Test
    public void transportWithPinnedPlanDateTabsAndTransfersAndRowOpensTheFlight() throws Exception {
        String api = "mtop.alibaba.da.aitrip.InterCityTransportSearchService.searchInterCityTransport";
        String ticket = "{\"transTicketId\":\"k2\",\"translineId\":\"l2\",\"startCityName\":\"巴黎\",\"endCityName\":\"里昂\",\"cost\":60,"
                + "\"spendTime\":120,\"startTime\":0,\"startTimeLocal\":\"2026-05-02 08:00:00\",\"endTimeLocal\":\"2026-05-02 10:00:00\",\"transType\":\"TRAIN\"}";
        gateway.model(api, "[" + ticket + "]");
        gateway.model("mtop.alibaba.da.aitrip.TransPlanService.getTransDetailById", "{\"transTicketId\":\"k1\",\"cost\":80,\"transType\":\"TRAIN\","
                + "\"interCityTransPlanSingleList\":[{\"startCityName\":\"巴黎\",\"endCityName\":\"里昂\",\"startTimeLocal\":\"2026-05-02 07:00:00\",\"endTimeLocal\":\"2026-05-02 09:00:00\"}]}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=7&startCityId=1&endCityId=2&startLocalTime=2026-05-02"
                + "&startLocalTimeRangeLeft=2026-05-01 00:00:00&startLocalTimeRangeRight=2026-05-03 23:59:59&ticketId=k1&translineIds=l1");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("1", sent(api, 0).get("startCityId").getAsString());
        assertEquals("巴黎-里昂", Screens.texts(list.findViewById(com.taobao.aitrip.R.id.middle)).get(0));
        tab(list, "不限").performClick();
        Screens.idle();
        Screens.tap(list, "中转");
        Screens.await(() -> gateway.requests(api).size() >= 2 && sent(api, gateway.requests(api).size() - 1).has("isDirect"));
        assertEquals("false", sent(api, gateway.requests(api).size() - 1).get("isDirect").getAsString());
        Screens.await(() -> rows.getAdapter().getItemCount() == 2);
        Screens.row(rows, 1).findViewById(R.id.transportItemSelf).performClick();
        assertEquals("/flight", Screens.opened.getPath());
    }
}
