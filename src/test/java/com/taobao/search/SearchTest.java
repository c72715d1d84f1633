package com.taobao.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.common.event.AddSearchCityEvent;
import com.taobao.destination.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchTest {
    static final String HOT = "mtop.alibaba.da.aitrip.CityService.getHotDestCityList";
    static final String PREFIX = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchDestCityList";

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

    String sent(String api, int index, String field) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void hotListAndPrefixMatchesOpenTheirScreenAndEmptyKeywordIsNotSearched() throws Exception {
        gateway.model(HOT, "[{\"id\":7,\"cityName\":\"巴黎\"}]");
        gateway.answer(PREFIX, "{\"model\":[{\"id\":\"5\",\"placeName\":\"杭州\",\"countryName\":\"中国\",\"type\":1}],\"hasMore\":false}");
        Activity search = Screens.open("aitrip://com.taobao.search/main?searchType=1");
        GridView hot = (GridView) search.findViewById(R.id.hotCities);
        Screens.await(() -> hot.getAdapter().getCount() == 1);

        search.findViewById(R.id.search).performClick();
        assertNull(Screens.next());

        ((EditText) search.findViewById(R.id.content)).setText("杭");
        RecyclerView matches = (RecyclerView) search.findViewById(R.id.content_2);
        Screens.await(() -> matches.getAdapter().getItemCount() == 1);
        assertEquals("杭", sent(PREFIX, 0, "namePrefix"));
        assertEquals(View.VISIBLE, matches.getVisibility());
        View row = Screens.row(matches, 0);
        assertEquals("杭州", ((TextView) row.findViewById(R.id.city_name)).getText().toString());

        row.findViewById(R.id.search_pre_item).performClick();
        Activity home = Screens.next();
        assertEquals("com.taobao.destination.activity.DestHomeActivity", home.getClass().getName());
        assertEquals("5", home.getIntent().getStringExtra("placeId"));
    }

    @Test
    public void submittedKeywordOpensTheFourResultTabsEachSearchingIt() throws Exception {
        gateway.model(HOT, "[]");
        gateway.model(PREFIX, "[]");
        gateway.answer("mtop.alibaba.da.aitrip.CitySearchService.searchDestCity", "{\"model\":[{\"id\":3,\"cityName\":\"京都\",\"thumbnailUrl\":\"http://127.0.0.1/k.jpg\"}],\"hasMore\":false}");
        gateway.model("mtop.alibaba.da.aitrip.POISearchService.searchPOI", "[]");
        gateway.model("mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle", "[]");
        gateway.model("mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan", "[]");
        Activity search = Screens.open("aitrip://com.taobao.search/main?searchType=1&keyword=京都");
        search.findViewById(R.id.search).performClick();
        assertTrue(search.isFinishing());
        Activity results = Screens.next();
        ViewPager pager = (ViewPager) results.findViewById(R.id.pager_holder);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("目的地", pager.getAdapter().getPageTitle(0));
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
        }
        Screens.await(() -> gateway.requests("mtop.alibaba.da.aitrip.TripPlanSearchService.searchTripPlan").size() == 1);
        assertEquals("京都", sent("mtop.alibaba.da.aitrip.POISearchService.searchPOI", 0, "queryWord"));
        assertEquals("京都", sent("mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle", 0, "queryWord"));
        assertEquals("0", sent("mtop.alibaba.da.aitrip.CitySearchService.searchDestCity", 0, "offset"));
        pager.setCurrentItem(0);
        RecyclerView list = (RecyclerView) pager.getChildAt(0).findViewById(R.id.list);
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        Screens.row(list, 0).findViewById(R.id.item).performClick();
        Activity home = Screens.next();
        assertEquals("3", home.getIntent().getStringExtra("placeId"));
    }

    public static class Picked {
        AddSearchCityEvent event;

        @Subscribe
        public void onEvent(AddSearchCityEvent e) {
            event = e;
        }
    }

    @Test
    public void citySearchMarksChosenCitiesAndHandsThePickedOneBack() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList", "[{\"id\":\"1\",\"cityName\":\"杭州\"},{\"id\":\"2\",\"cityName\":\"湖州\"}]");
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            Activity cities = Screens.open("aitrip://com.taobao.search/citySearch?levelId=3&selectedList=[\"杭州\"]");
            ((EditText) cities.findViewById(R.id.content)).setText("州");
            RecyclerView list = (RecyclerView) cities.findViewById(R.id.list);
            Screens.await(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("3", sent("mtop.alibaba.da.aitrip.CityMatchService.prefixMatchTouristCityList", 0, "level1HieTagId"));
            assertEquals("已选", ((TextView) Screens.row(list, 0).findViewById(R.id.select)).getText().toString());
            assertEquals("添加", ((TextView) Screens.row(list, 1).findViewById(R.id.select)).getText().toString());
            Screens.row(list, 1).performClick();
            assertEquals("湖州", picked.event.hotTouristCityListItem.cityName);
            assertTrue(cities.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }
}
