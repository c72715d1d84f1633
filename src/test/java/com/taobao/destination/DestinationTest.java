package com.taobao.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.common.event.SelectHomeDestEvent;
import com.taobao.pandora.lego.LegoContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DestinationTest {
    static final String BRIEF = "mtop.alibaba.da.aitrip.DestinationService.getCityBriefByLongitude";
    static final String HOME = "mtop.alibaba.da.aitrip.DestinationService.getDestHomePageInfo";
    static final String NOTES = "mtop.alibaba.da.aitrip.ArticleService.getArticleListForDestHomePage";
    static final String AREAS = "mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree";
    static final String COUNTRY = "mtop.alibaba.da.aitrip.CityService.getHotCityListInCountry";
    static final String ARTICLES = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        Screens.setUp();
        gateway.model(HOME, "{\"cityId\":11,\"cityName\":\"巴黎\",\"wantToCount\":3,\"hasBeenToCount\":5,"
                + "\"aroundDestList\":[{\"id\":12,\"cityName\":\"里昂\"}]}");
        gateway.model(NOTES, "[{\"id\":21,\"title\":\"巴黎三日\",\"articleUrl\":\"http://127.0.0.1/n\"}]");
    }

    @After
    public void tearDown() {
        Screens.tearDown();
        System.clearProperty("aitrip.location");
    }

    String sent(String api, int index, String field) {
        JsonObject data = JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
        return data.get(field).getAsString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    Fragment localTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String name = LegoContext.getString(ResourceIds.destination_main_fragment_name);
        assertEquals(name, RuntimeEnvironment.getApplication().getString(com.taobao.aitrip.R.string.aroundFragmentName));
        Fragment tab = LegoContext.getFragment(name);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void localTabLocatesLoadsTheCityHomeAndWithoutLocationOpensThePicker() throws Exception {
        System.setProperty("aitrip.location", "48.85,2.35");
        gateway.model(BRIEF, "{\"id\":11,\"cityName\":\"巴黎\"}");
        View home = localTab().getView();
        RecyclerView notes = (RecyclerView) home.findViewById(R.id.note_list);
        Screens.await(() -> notes.getAdapter().getItemCount() == 1 && text(home, R.id.play_where).equals("来巴黎，就要这么玩"));
        assertEquals("11", sent(HOME, 0, "placeId"));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.dest_list)).getAdapter().getItemCount());

        System.clearProperty("aitrip.location");
        com.taobao.base.cache.CacheManager.getDefaultCache().clear();
        localTab();
        Screens.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity picker = Screens.next();
        assertEquals("dest", picker.getIntent().getStringExtra("from"));
    }

    @Test
    public void locatedCityOtherThanTheCachedOneAsksToSwitch() throws Exception {
        System.setProperty("aitrip.location", "48.85,2.35");
        gateway.model(BRIEF, "{\"id\":11,\"cityName\":\"巴黎\"}");
        View home = localTab().getView();
        Screens.await(() -> gateway.requests(HOME).size() == 1);
        gateway.model(BRIEF, "{\"id\":31,\"cityName\":\"罗马\"}");
        localTab();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("当前城市已变，是否切换城市？"));
        assertEquals("11", sent(HOME, 1, "placeId"));
    }

    @Test
    public void cityHomeTogglesAndOpensItsScreens() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus", "true");
        Activity city = Screens.open("aitrip://com.taobao.destination/dest?id=11&name=巴黎");
        Screens.await(() -> text(city.findViewById(R.id.title_view), R.id.want).equals("想去 3"));
        city.findViewById(R.id.title).findViewById(R.id.icon_heart).performClick();
        Screens.await(() -> text(city.findViewById(R.id.title_view), R.id.want).equals("想去 4"));
        assertEquals("11", sent("mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus", 0, "cityId"));
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.updateWithVisitedStatus", "true");
        city.findViewById(R.id.title).findViewById(R.id.icon_flag).performClick();
        Screens.await(() -> text(city.findViewById(R.id.title_view), R.id.been).equals("去过 6"));

        RecyclerView notes = (RecyclerView) city.findViewById(R.id.note_list);
        Screens.row(notes, 0).findViewById(R.id.item).performClick();
        assertEquals("/TravelsDetailActivity", Screens.opened.getPath());
        assertEquals("21", Screens.opened.getQueryParameter("id"));

        city.findViewById(R.id.icon_food_ll).performClick();
        Activity food = Screens.next();
        assertEquals(6, food.getIntent().getIntExtra("type", 0));
        city.findViewById(R.id.dest_plan).performClick();
        assertEquals("/plan_in_city", Screens.opened.getPath());
        assertEquals("11", Screens.opened.getQueryParameter("cityId"));
        city.findViewById(R.id.note_more).performClick();
        assertEquals("巴黎", Screens.next().getIntent().getStringExtra("cityName"));
        RecyclerView nearby = (RecyclerView) city.findViewById(R.id.dest_list);
        Screens.row(nearby, 0).findViewById(R.id.item).performClick();
        assertEquals("12", Screens.next().getIntent().getStringExtra("placeId"));
    }

    public static class Chosen {
        SelectHomeDestEvent event;

        @Subscribe
        public void onEvent(SelectHomeDestEvent e) {
            event = e;
        }
    }

    @Test
    public void areaPickerListsContinentsCountriesAndHotCitiesAndPicksOne() throws Exception {
        gateway.model(AREAS, "[{\"id\":\"eu\",\"name\":\"欧洲\",\"type\":\"CONTINENT\",\"destCount\":2,"
                + "\"subAreaList\":[{\"id\":33,\"name\":\"法国\",\"destCount\":2}]}]");
        gateway.answer(COUNTRY, "{\"model\":[{\"id\":\"11\",\"cityName\":\"巴黎\"},{\"id\":\"13\",\"cityName\":\"尼斯\"}],\"hasMore\":false}");
        Activity picker = Screens.open("aitrip://com.taobao.destination/area");
        RecyclerView areas = (RecyclerView) picker.findViewById(R.id.area_select_list);
        Screens.await(() -> areas.getAdapter().getItemCount() == 1);
        assertEquals("2个国家", text(Screens.row(areas, 0), R.id.area_location_sub));
        Screens.row(areas, 0).findViewById(R.id.list_item).performClick();
        Screens.next();
        Screens.await(() -> gateway.requests(COUNTRY).size() == 1);
        assertEquals("33", sent(COUNTRY, 0, "countryId"));
        RecyclerView cities = (RecyclerView) picker.findViewById(R.id.city_list);
        Screens.await(() -> cities.getAdapter().getItemCount() == 2);
        Screens.row(cities, 1).performClick();
        assertEquals("13", Screens.next().getIntent().getStringExtra("placeId"));

        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        try {
            Activity select = Screens.open("aitrip://com.taobao.destination/area?from=dest");
            RecyclerView hot = (RecyclerView) select.findViewById(R.id.city_list);
            Screens.await(() -> hot.getAdapter().getItemCount() == 2);
            Screens.row(hot, 0).performClick();
            assertEquals("11", chosen.event.placeId);
            assertEquals("2", Screens.opened.getQueryParameter("tab"));
            assertTrue(select.isFinishing());
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
    }

    @Test
    public void tipsAreGroupedAndNotesListSwitchesOrderPagesAndRetries() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.getCityDetailInfo", "{\"cityName\":\"巴黎\",\"cityNameEnglish\":\"Paris\",\"thumbnailUrl\":\"http://127.0.0.1/p.jpg\","
                + "\"briefDescription\":\"花都\",\"livingCost\":\"高\",\"timezone\":\"UTC+1\"}");
        Activity tips = Screens.open("aitrip://com.taobao.destination/tips?cityId=11");
        RecyclerView groups = (RecyclerView) tips.findViewById(R.id.list);
        Screens.await(() -> groups.getAdapter().getItemCount() == 3);
        assertEquals("Paris", text(tips.getWindow().getDecorView(), R.id.name_en));

        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 15; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"游记").append(i).append("\"}");
        }
        gateway.answer(ARTICLES, "{\"model\":" + page + "],\"hasMore\":true}");
        Activity notes = Screens.open("aitrip://com.taobao.destination/travels_list?cityId=11&cityName=巴黎");
        RecyclerView list = (RecyclerView) notes.findViewById(R.id.list);
        Screens.await(() -> list.getAdapter().getItemCount() == 15);
        assertTrue(sent(ARTICLES, 0, "sortRuleList").contains("date_published"));
        notes.findViewById(R.id.hot).performClick();
        Screens.await(() -> gateway.requests(ARTICLES).size() == 2);
        assertTrue(sent(ARTICLES, 1, "sortRuleList").contains("like_count"));
        Screens.await(() -> list.getAdapter().getItemCount() == 15);
        gateway.fail(ARTICLES, "FAIL_BIZ");
        notes.findViewById(R.id.hot).performClick();
        android.view.ViewGroup box = (android.view.ViewGroup) notes.findViewById(R.id.exception_container);
        Screens.await(() -> gateway.requests(ARTICLES).size() == 3 && box.getChildCount() > 1);
        box.getChildAt(box.getChildCount() - 1).performClick();
        Screens.await(() -> gateway.requests(ARTICLES).size() == 4);
        assertTrue(sent(ARTICLES, 3, "sortRuleList").contains("like_count"));

        assertNotNull(Screens.open("aitrip://com.taobao.destination/poi_list"));
        assertNotNull(Screens.open("aitrip://com.taobao.destination/main"));
    }
}
