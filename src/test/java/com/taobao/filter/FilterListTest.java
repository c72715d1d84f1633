/*
 * Drives the filter list screen through deep links whose type parameter picks the list (hotels,
 * trip plans, notes, POIs, food, transport) while GatewayRule records each gateway call and serves
 * the answers primed beforehand. Each test primes answers with model, answer or fail, opens a
 * link, taps visible labels, waits with awaitAnswered until the nth call of an API has been
 * answered, then parses that call's data through sent to check the parameters the screen sent. The
 * count passed to awaitAnswered is cumulative for the whole test, so each wait names the total
 * number of calls expected so far. A row tap is checked through the intent that asked() returns.
 */
package com.taobao.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.util.ScreenUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterListTest {
    static final String HOTELS = "mtop.alibaba.da.aitrip.HotelSearchService.searchHotel";
    static final String POIS = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        // Runs before launch so the app starts in that state.
        AppStarter.seenGuides();
        AppStarter.launch();
    }

    /**
     * Index 0 is the first recorded call of the API; the data string is parsed as a JSON object.
     */
    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    @Test
    public void hotelsWithPinnedHotelSortReloadAndRowOpensDetail() throws Exception {
        gateway.model(HOTELS, "[{\"id\":\"h2\",\"name\":\"卢浮酒店\",\"price\":300,\"hotelExtraService\":[]}]");
        // The hotelId in the link makes the screen fetch that hotel by id and show it alongside
        // the search results, so both names must appear.
        gateway.model("mtop.alibaba.da.aitrip.HotelService.getHotelById", "{\"id\":\"h1\",\"name\":\"我的酒店\",\"price\":500,\"hotelExtraService\":[]}");
        AppStarter.open("aitrip://com.taobao.filter/main?type=1&cityId=9&title=巴黎&hotelId=h1");
        AppStarter.shown("我的酒店");
        AppStarter.shown("卢浮酒店");
        assertEquals("9", sent(HOTELS, 0).get("cityId").getAsString());

        // Picking a sort option sends a second search whose sortRuleList is the price-ascending
        // rule.
        AppStarter.tap("智能排序");
        AppStarter.tap("低价优先");
        gateway.awaitAnswered(HOTELS, 2);
        assertEquals("[{\"sortField\":\"price\",\"sortOrder\":\"asc\"}]", sent(HOTELS, 1).get("sortRuleList").getAsString());
        // The star filter triggers a third search that carries the chosen type and still keeps the
        // price sort, so filters and sort combine.
        AppStarter.tap("酒店星级");
        AppStarter.tap("五星/奢华");
        AppStarter.tap("确定");
        gateway.awaitAnswered(HOTELS, 3);
        assertEquals("[\"LUXURY\"]", sent(HOTELS, 2).get("hotelTypeList").getAsString());
        assertTrue(sent(HOTELS, 2).get("sortRuleList").getAsString().contains("price"));

        AppStarter.tap("卢浮酒店");
        assertEquals("h2", AppStarter.asked().getStringExtra("id"));
    }

    @Test
    public void pagingSearchErrorRetryAndUnknownType() throws Exception {
        // Builds a full page of ten POIs, p0 to p9, and answers with hasMore true so the screen
        // asks for another page.
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"p").append(i).append("\",\"name\":\"景点").append(i).append("\",\"score\":\"4.5\"}");
        }
        gateway.answer(POIS, "{\"model\":" + page + "],\"hasMore\":true}");
        gateway.model("mtop.alibaba.da.aitrip.POIService.getPoiCategories", "{}");
        Activity list = AppStarter.open("aitrip://com.taobao.filter/main?type=5&cityId=9&title=巴黎");
        AppStarter.shown("景点9");
        // a card's stars are tall enough to read, and about as tall as the score's text beside them
        View card = (View) AppStarter.withText(list.getWindow().getDecorView(), "景点9").getParent().getParent();
        float star = AppStarter.starDp(card.findViewById(com.taobao.aitrip.R.id.rating));
        TextView score = (TextView) card.findViewById(com.taobao.aitrip.R.id.score);
        // The star must be at least 10 dp and at most 1.5 times the score's text size in dp; a 14
        // dp text, for example, allows up to 21 dp.
        assertTrue(star + " dp", star >= 10 && star <= 1.5f * ScreenUtil.pxToDp((int) score.getTextSize()));
        gateway.awaitAnswered(POIS, 2);
        // The second call's offset equals the size of the first page, 10.
        assertEquals(10, sent(POIS, 1).get("offset").getAsInt());

        // The right-hand button opens the search screen, which finishes once a query is submitted.
        AppStarter.tap(list.findViewById(com.taobao.aitrip.R.id.right));
        Activity search = AppStarter.next();
        ((EditText) search.findViewById(com.taobao.search.R.id.content)).setText("卢浮");
        AppStarter.tap("搜索");
        assertTrue(search.isFinishing());
        gateway.awaitAnswered(POIS, 3);
        assertEquals("卢浮", sent(POIS, 2).get("queryWord").getAsString());
        // The keyword search keeps the city of the list it came from.
        assertEquals("9", sent(POIS, 2).get("cityId").getAsString());

        // The fourth call fails for the new city; after the answer is reprimed with an empty list,
        // the reload tap sends a fifth call.
        gateway.fail(POIS, "FAIL_BIZ");
        AppStarter.open("aitrip://com.taobao.filter/main?type=5&cityId=8");
        gateway.model(POIS, "[]");
        AppStarter.tap("重新加载");
        gateway.awaitAnswered(POIS, 5);

        // An unknown type makes the screen finish at once.
        Activity unknown = AppStarter.open("aitrip://com.taobao.filter/main?type=42");
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void tripPlansSortAndFilterReloadAndRowOpensTheRoute() throws Exception {
        String api = "mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan";
        gateway.model(api, "[{\"id\":\"41\",\"name\":\"法国七日\",\"startDate\":0,\"costDays\":7}]");
        AppStarter.open("aitrip://com.taobao.filter/main?type=2&cityId=9&title=法国");
        AppStarter.shown("法国七日");
        // Trip plans are sorted by view count, descending, until the user picks another sort.
        assertEquals("[{\"sortField\":\"view_count\",\"sortOrder\":\"desc\"}]", sent(api, 0).get("sortRuleList").getAsString());
        AppStarter.tap("浏览排序");
        AppStarter.tap("复制量排序");
        gateway.awaitAnswered(api, 2);
        // Picking the other sort sends copy_count instead.
        assertTrue(sent(api, 1).get("sortRuleList").getAsString().contains("copy_count"));
        AppStarter.tap("筛选");
        AppStarter.tap("4-7");
        AppStarter.tap("确定");
        gateway.awaitAnswered(api, 3);
        // Choosing the 4-7 days option maps to the BETWEEN_4_TO_7 value.
        assertEquals("BETWEEN_4_TO_7", sent(api, 2).get("tripPlanDaysType").getAsString());
        AppStarter.tap("法国七日");
        // The model carries the id as a string, yet the route screen receives it as a long extra.
        assertEquals(41, AppStarter.asked().getLongExtra("id", 0));
    }

    @Test
    public void travelNotesFilterByCountryAndTypeAndRowOpensTheNote() throws Exception {
        String api = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";
        gateway.model(api, "[{\"id\":\"t1\",\"title\":\"巴黎游记\"}]");
        gateway.model("mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree", "[{\"id\":\"eu\",\"name\":\"欧洲\",\"subAreaList\":[{\"id\":\"33\",\"name\":\"法国\",\"type\":\"COUNTRY\"}]}]");
        AppStarter.open("aitrip://com.taobao.filter/main?type=3");
        AppStarter.shown("巴黎游记");
        // Notes start filtered to TRAVEL_NOTE.
        assertEquals("[\"TRAVEL_NOTE\"]", sent(api, 0).get("typeList").getAsString());
        AppStarter.tap("区域");
        // The region filter walks the area tree from getSimpleDestAreaTree, and choosing a country
        // sends its id in countryIdList.
        AppStarter.tap("欧洲");
        AppStarter.tap("法国");
        gateway.awaitAnswered(api, 2);
        assertEquals("[\"33\"]", sent(api, 1).get("countryIdList").getAsString());
        AppStarter.tap("游记");
        AppStarter.tap("故事");
        gateway.awaitAnswered(api, 3);
        // Switching the type keeps the country already chosen.
        assertEquals("[\"ARTICLE\"]", sent(api, 2).get("typeList").getAsString());
        assertEquals("[\"33\"]", sent(api, 2).get("countryIdList").getAsString());
        AppStarter.tap("巴黎游记");
        assertEquals("t1", AppStarter.asked().getStringExtra("articleId"));
    }

    @Test
    public void foodListFiltersByCategoryAndSortAndRowOpensThePoi() throws Exception {
        gateway.model(POIS, "[{\"id\":\"f1\",\"name\":\"小馆\",\"type\":\"RESTAURANT\"}]");
        gateway.model("mtop.alibaba.da.aitrip.POIService.getPoiCategories", "{\"restrauntCategories\":[\"法餐\",\"甜品\"],\"scenicCategories\":[],\"mallCategories\":[]}");
        AppStarter.open("aitrip://com.taobao.filter/main?type=6&cityId=9&title=巴黎");
        AppStarter.shown("小馆");
        // Type 6 searches the POI API restricted to restaurants.
        assertEquals("RESTAURANT", sent(POIS, 0).get("poiType").getAsString());
        AppStarter.tap("筛选");
        // The categories offered come from the restrauntCategories list of getPoiCategories.
        AppStarter.tap("甜品");
        AppStarter.tap("确定");
        gateway.awaitAnswered(POIS, 2);
        assertEquals("[\"甜品\"]", sent(POIS, 1).get("categoryList").getAsString());
        AppStarter.tap("人气最高");
        AppStarter.tap("评价最高");
        gateway.awaitAnswered(POIS, 3);
        // Switching the sort to rating puts score in the sort rules.
        assertTrue(sent(POIS, 2).get("sortRuleList").getAsString().contains("score"));
        AppStarter.tap("小馆");
        assertEquals("f1", AppStarter.asked().getStringExtra("id"));
    }

    @Test
    public void transportWithoutADateRangeFiltersTransfers() throws Exception {
        String api = "mtop.alibaba.da.aitrip.InterCityTransportSearchService.searchInterCityTransport";
        gateway.model(api, "[{\"transTicketId\":\"k2\",\"startCityName\":\"巴黎\",\"endCityName\":\"里昂\",\"cost\":60,\"startTime\":0,"
                + "\"startTimeLocal\":\"2026-05-02 08:00:00\",\"endTimeLocal\":\"2026-05-02 10:00:00\",\"transType\":\"TRAIN\"}]");
        // Without a time range in the link the screen shows only search results, with no pinned
        // plan.
        AppStarter.open("aitrip://com.taobao.filter/main?type=7&startCityId=1&endCityId=2&startLocalTime=2026-05-02");
        AppStarter.shown("¥60");
        AppStarter.tap("不限");
        AppStarter.tap("直达");
        // The number of calls sent before isDirect appears is not fixed, so the wait polls until
        // the newest call carries it.
        GatewayRule.await(() -> gateway.requests(api).size() >= 2 && sent(api, gateway.requests(api).size() - 1).has("isDirect"));
        assertEquals("true", sent(api, gateway.requests(api).size() - 1).get("isDirect").getAsString());
        // Remembers the count so the next call after clearing the filter can be found by index.
        int asked = gateway.requests(api).size();
        AppStarter.tap("直达");
        AppStarter.tap("不限");
        gateway.awaitAnswered(api, asked + 1);
        // Going back to the unrestricted option drops isDirect from the request entirely instead
        // of sending false.
        assertFalse(sent(api, asked).has("isDirect"));
    }

    @Test
    public void transportWithPinnedPlanDateTabsAndTransfersAndRowOpensTheFlight() throws Exception {
        String api = "mtop.alibaba.da.aitrip.InterCityTransportSearchService.searchInterCityTransport";
        String ticket = "{\"transTicketId\":\"k2\",\"translineId\":\"l2\",\"startCityName\":\"巴黎\",\"endCityName\":\"里昂\",\"cost\":60,"
                + "\"spendTime\":120,\"startTime\":0,\"startTimeLocal\":\"2026-05-02 08:00:00\",\"endTimeLocal\":\"2026-05-02 10:00:00\",\"transType\":\"TRAIN\"}";
        gateway.model(api, "[" + ticket + "]");
        gateway.model("mtop.alibaba.da.aitrip.TransPlanService.getTransDetailById", "{\"transTicketId\":\"k1\",\"cost\":80,\"transType\":\"TRAIN\","
                + "\"interCityTransPlanSingleList\":[{\"startCityName\":\"巴黎\",\"endCityName\":\"里昂\",\"startTimeLocal\":\"2026-05-02 07:00:00\",\"endTimeLocal\":\"2026-05-02 09:00:00\"}]}");
        // A time range plus ticketId makes the screen fetch that plan by id and show its route
        // above the results.
        AppStarter.open("aitrip://com.taobao.filter/main?type=7&startCityId=1&endCityId=2&startLocalTime=2026-05-02"
                + "&startLocalTimeRangeLeft=2026-05-01 00:00:00&startLocalTimeRangeRight=2026-05-03 23:59:59&ticketId=k1&translineIds=l1");
        AppStarter.shown("巴黎-里昂");
        AppStarter.shown("¥60");
        assertEquals("1", sent(api, 0).get("startCityId").getAsString());
        AppStarter.tap("不限");
        AppStarter.tap("中转");
        GatewayRule.await(() -> gateway.requests(api).size() >= 2 && sent(api, gateway.requests(api).size() - 1).has("isDirect"));
        // Choosing transfers sends isDirect false.
        assertEquals("false", sent(api, gateway.requests(api).size() - 1).get("isDirect").getAsString());
        AppStarter.tap("¥60");
        // A result row opens the flight screen with its transline id, not its ticket id.
        assertEquals("l2", AppStarter.asked().getStringExtra("transline_id"));
    }
}
