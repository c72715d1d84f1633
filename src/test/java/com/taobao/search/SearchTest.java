/*
 * Tests for the search screens. Each test opens a screen by its aitrip deep link, gives each
 * gateway API a canned reply, types or taps as a user would, and then checks two things: the JSON
 * bodies of the requests that went out, and the text or screen that followed. setUp marks the
 * first-time guides as seen and then launches the app, so every test starts from a running app.
 * The city-search tests also catch the event that the screen posts on the default EventBus,
 * through a subscriber registered only for that test.
 */
package com.taobao.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.common.event.AddSearchCityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Full gateway API names, used both to set the replies and to read back the requests that were
     * sent.
     */
    static final String HOT = "mtop.alibaba.da.aitrip.CityService.getHotDestCityList";
    static final String PREFIX = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchDestCityList";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        AppStarter.launch();
    }

    /**
     * Parses the body of the index-th request sent to api (0 is the first) as a JSON object and
     * returns one field as a string. It fails if fewer requests went out, and Gson's get gives
     * null for a missing field.
     */
    String sent(String api, int index, String field) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void hotListAndPrefixMatchesOpenTheirScreenAndEmptyKeywordIsNotSearched() throws Exception {
        gateway.model(HOT, "[{\"id\":7,\"cityName\":\"巴黎\"}]");
        // PREFIX is given a whole reply, the list under model plus hasMore false, rather than the
        // bare model list that HOT gets.
        gateway.answer(PREFIX, "{\"model\":[{\"id\":\"5\",\"placeName\":\"杭州\",\"countryName\":\"中国\",\"type\":1}],\"hasMore\":false}");
        Activity search = AppStarter.open("aitrip://com.taobao.search/main?searchType=1");
        AppStarter.shown("巴黎");

        // The keyword is still empty here, so the test asserts that tapping 搜索 asked for no
        // screen.
        AppStarter.tap("搜索");
        assertNull(AppStarter.asked());

        ((EditText) search.findViewById(R.id.content)).setText("杭");
        // Typing 杭 sends a prefix match whose namePrefix is the typed text. Its row 杭州 then opens
        // the destination home with the row's id, "5", as placeId.
        AppStarter.tap("杭州");
        assertEquals("杭", sent(PREFIX, 0, "namePrefix"));
        Activity home = AppStarter.next();
        assertEquals("com.taobao.destination.activity.DestHomeActivity", home.getClass().getName());
        assertEquals("5", home.getIntent().getStringExtra("placeId"));
    }

    @Test
    public void quickTypingListsOnlyTheLastKeywordsMatches() throws Exception {
        gateway.model(HOT, "[]");
        gateway.model(PREFIX, "[{\"id\":\"5\",\"placeName\":\"杭州西湖\",\"countryName\":\"中国\",\"type\":1}]");
        Activity search = AppStarter.open("aitrip://com.taobao.search/main?searchType=1");
        EditText box = (EditText) search.findViewById(R.id.content);
        // Two keywords are typed back to back, and both replies are awaited. Both replies carry
        // the same row, so the row showing twice would mean the first keyword's matches were
        // listed alongside the last one's.
        box.setText("杭");
        box.setText("杭州");
        gateway.awaitAnswered(PREFIX, 2);
        AppStarter.shown("杭州西湖");
        assertEquals(1, java.util.Collections.frequency(AppStarter.texts(search.getWindow().getDecorView()), "杭州西湖"));
    }

    @Test
    public void submittedKeywordOpensTheFourResultTabsEachSearchingIt() throws Exception {
        gateway.model(HOT, "[]");
        gateway.model(PREFIX, "[]");
        gateway.answer("mtop.alibaba.da.aitrip.CitySearchService.searchDestCity", "{\"model\":[{\"id\":3,\"cityName\":\"京都\",\"thumbnailUrl\":\"http://127.0.0.1/k.jpg\"}],\"hasMore\":false}");
        gateway.model("mtop.alibaba.da.aitrip.POISearchService.searchPOI", "[]");
        gateway.model("mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle", "[]");
        gateway.model("mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan", "[]");
        // The keyword comes in the link, so 搜索 can be tapped straight away; it closes the search
        // screen and opens the results.
        Activity search = AppStarter.open("aitrip://com.taobao.search/main?searchType=1&keyword=京都");
        AppStarter.tap("搜索");
        assertTrue(search.isFinishing());
        Activity results = AppStarter.next();
        ViewPager pager = (ViewPager) results.findViewById(R.id.pager_holder);
        assertEquals(4, pager.getAdapter().getCount());
        // Tapping each of the other three tabs makes it load. The await needs exactly one request
        // per API, so a tab that searched twice would keep the wait from ending.
        AppStarter.tap("景点");
        AppStarter.tap("游记");
        AppStarter.tap("行程");
        GatewayRule.await(() -> gateway.requests("mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan").size() == 1
                && gateway.requests("mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle").size() == 1
                && gateway.requests("mtop.alibaba.da.aitrip.POISearchService.searchPOI").size() == 1
                && gateway.requests("mtop.alibaba.da.aitrip.CitySearchService.searchDestCity").size() == 1);
        assertEquals("京都", sent("mtop.alibaba.da.aitrip.POISearchService.searchPOI", 0, "queryWord"));
        assertEquals("京都", sent("mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle", 0, "queryWord"));
        // The destination tab asks for its first page at offset "0".
        assertEquals("0", sent("mtop.alibaba.da.aitrip.CitySearchService.searchDestCity", 0, "offset"));
        AppStarter.tap("目的地");
        GatewayRule.await(() -> AppStarter.withText(pager, "京都") != null);
        // The numeric id 3 in the reply reaches the destination screen as the string placeId "3".
        AppStarter.tap(AppStarter.withText(pager, "京都"));
        assertEquals("3", AppStarter.next().getIntent().getStringExtra("placeId"));
    }

    @Test
    public void destinationResultsStayListedWhenTheNextPageIsEmpty() throws Exception {
        String dest = "mtop.alibaba.da.aitrip.CitySearchService.searchDestCity";
        // Builds one page of 20 cities, 城市0 to 城市19, with ids 0 to 19.
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 20; i++) {
            page.append(i > 0 ? "," : "").append("{\"id\":").append(i).append(",\"cityName\":\"城市").append(i).append("\",\"thumbnailUrl\":\"http://127.0.0.1/k.jpg\"}");
        }
        gateway.model(HOT, "[]");
        gateway.model(PREFIX, "[]");
        gateway.model(dest, page.append("]").toString());
        gateway.model("mtop.alibaba.da.aitrip.POISearchService.searchPOI", "[]");
        AppStarter.open("aitrip://com.taobao.search/main?searchType=1&keyword=京都");
        AppStarter.tap("搜索");
        Activity results = AppStarter.next();
        // The row's grandparent is the view searched later for the empty-result text.
        View container = (View) AppStarter.row(results, "城市0").getParent().getParent();
        // The reply is switched to an empty list before the last row is brought into view, so the
        // request for the next page gets nothing.
        gateway.model(dest, "[]");
        AppStarter.shown(results, "城市19");
        gateway.awaitAnswered(dest, 2);
        // The second request's offset is 20, the count of the first page. The 20 cities already
        // listed must not give way to 没有找到相关结果.
        assertEquals("20", sent(dest, 1, "offset"));
        assertNull(AppStarter.withText(container, "没有找到相关结果"));
    }

    @Test
    public void citySearchClearedBeforeItsReplyStaysEmpty() throws Exception {
        String api = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList";
        gateway.model(api, "[{\"id\":\"2\",\"cityName\":\"湖州\"}]");
        Activity cities = AppStarter.open("aitrip://com.taobao.search/citySearch?levelId=3");
        EditText box = (EditText) cities.findViewById(R.id.content);
        // The box is cleared before the reply for 州 comes back. After that one answer and 100
        // frames, its 湖州 row must not appear.
        box.setText("州");
        box.setText("");
        gateway.awaitAnswered(api, 1);
        AppStarter.frames(100);
        assertNull(AppStarter.withText(cities.getWindow().getDecorView(), "湖州"));
    }

    /**
     * Keeps the last AddSearchCityEvent posted while it is registered on the default EventBus.
     */
    public static class Picked {
        AddSearchCityEvent event;

        @Subscribe
        public void onEvent(AddSearchCityEvent e) {
            event = e;
        }
    }

    /** What the row of a city's name shows for it: chosen already, or to add. */
    static String select(View name) {
        // Goes up two parents, from the name's view to its row, and reads the text of the row's
        // select view.
        return ((TextView) ((View) name.getParent().getParent()).findViewById(R.id.select)).getText().toString();
    }

    @Test
    public void citySearchMarksChosenCitiesAndHandsThePickedOneBack() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList", "[{\"id\":\"1\",\"cityName\":\"杭州\"},{\"id\":\"2\",\"cityName\":\"湖州\"}]");
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            // selectedList in the link marks 杭州 as already chosen, so its row reads 已选 while 湖州
            // reads 添加.
            Activity cities = AppStarter.open("aitrip://com.taobao.search/citySearch?levelId=3&selectedList=[\"杭州\"]");
            ((EditText) cities.findViewById(R.id.content)).setText("州");
            AppStarter.shown("湖州");
            // The levelId of the link, 3, is sent as level1HieTagId.
            assertEquals("3", sent("mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList", 0, "level1HieTagId"));
            assertEquals("已选", select(AppStarter.shown("杭州")));
            assertEquals("添加", select(AppStarter.shown("湖州")));
            // Picking 湖州 posts its city in the event and closes the screen. The subscriber is
            // unregistered in finally, so it does not outlive the test.
            AppStarter.tap("湖州");
            assertEquals("湖州", picked.event.hotTouristCityListItem.cityName);
            assertTrue(cities.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }
}
