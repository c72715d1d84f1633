/*
 * Tests the destination module's screens against the gateway rule. It covers the local tab
 * locating a city, the switch prompt when the located city differs from the cached one, and the
 * city picker when locating fails. It also covers the city home's toggles and links, the area
 * picker, the tips and the notes list. setUp launches the app and gives every test the same home
 * and notes answers for Paris, id 11. sent() reads one field from the JSON data of a recorded
 * request, so tests check what the screens asked for. Tests that locate set the aitrip.location
 * system property before tapping the tab.
 */
package com.taobao.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.destination.fragment.DestFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestinationTest {
    /**
     * API names the screens call; gateway.requests and sent() look requests up by these exact
     * strings.
     */
    static final String BRIEF = "mtop.alibaba.da.aitrip.DestinationService.getCityBriefByLongitude";
    static final String HOME = "mtop.alibaba.da.aitrip.DestinationService.getDestHomePageInfo";
    static final String NOTES = "mtop.alibaba.da.aitrip.ArticleService.getArticleListForDestHomePage";
    static final String AREAS = "mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree";
    /**
     * Area tree with one continent, Europe, holding one country, France (id 33), with two
     * destinations. The picker test expects the label 2个国家 and the country id 33 in the hot-city
     * request.
     */
    static final String EUROPE = "[{\"id\":\"eu\",\"name\":\"欧洲\",\"type\":\"CONTINENT\",\"destCount\":2,"
            + "\"subAreaList\":[{\"id\":33,\"name\":\"法国\",\"destCount\":2}]}]";
    static final String COUNTRY = "mtop.alibaba.da.aitrip.CityService.getHotCityListInCountry";
    static final String ARTICLES = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        AppStarter.launch();
        gateway.model(HOME, "{\"cityId\":11,\"cityName\":\"巴黎\",\"wantToCount\":3,\"hasBeenToCount\":5,"
                + "\"aroundDestList\":[{\"id\":12,\"cityName\":\"里昂\"}]}");
        gateway.model(NOTES, "[{\"id\":21,\"title\":\"巴黎三日\",\"articleUrl\":\"http://127.0.0.1/n\"}]");
    }

    /**
     * Returns the field as a string, so numeric ids such as 11 compare as "11". get(index) throws
     * if that request has not been made yet.
     */
    String sent(String api, int index, String field) {
        JsonObject data = JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
        return data.get(field).getAsString();
    }

    @Test
    public void localTabLocatesAndLoadsTheCityHome() throws Exception {
        // Coordinates in Paris. The brief answer for them names city 11, whose home is then
        // requested with placeId 11.
        System.setProperty("aitrip.location", "48.85,2.35");
        gateway.model(BRIEF, "{\"id\":11,\"cityName\":\"巴黎\"}");
        AppStarter.tap("当地");
        AppStarter.shown("来巴黎，就要这么玩");
        AppStarter.shown("巴黎三日");
        AppStarter.shown("里昂");
        assertEquals("11", sent(HOME, 0, "placeId"));
    }

    @Test
    public void locatedCityOtherThanTheCachedOneAsksToSwitch() throws Exception {
        // The cached city is Paris (11) while the location resolves to Rome (31). The prompt
        // appears, and the home is still requested for the cached id 11.
        CityBriefResponse cached = new CityBriefResponse();
        cached.id = 11;
        cached.chooseId = 11;
        cached.cityName = "巴黎";
        // The key is the Class's toString plus "city", giving "class
        // com.taobao.destination.fragment.DestFragmentcity".
        CacheManager.getDefaultCache().put(DestFragment.class + "city", cached);
        System.setProperty("aitrip.location", "41.9,12.5");
        gateway.model(BRIEF, "{\"id\":31,\"cityName\":\"罗马\"}");
        AppStarter.tap("当地");
        AppStarter.shown("当前城市已变，是否切换城市？");
        GatewayRule.await(() -> gateway.requests(HOME).size() == 1);
        assertEquals("11", sent(HOME, 0, "placeId"));
    }

    @Test
    public void withoutLocationThePickedCityBecomesTheLocalTab() throws Exception {
        // In this test locating fails, so the toast shows and the city picker opens with
        // from=dest. The area and hot-city answers fill that picker.
        gateway.model(AREAS, EUROPE);
        gateway.answer(COUNTRY, "{\"model\":[{\"id\":\"11\",\"cityName\":\"巴黎\"}],\"hasMore\":false}");
        AppStarter.tap("当地");
        GatewayRule.await(() -> AppStarter.toasts().contains("无法定位，请选择当前城市"));
        Activity picker = AppStarter.next();
        assertEquals("dest", picker.getIntent().getStringExtra("from"));
        AppStarter.tap("巴黎");
        assertTrue(picker.isFinishing());
        // Picking Paris finishes the picker and asks for a screen with tab 2; the home then loads
        // for 11.
        assertEquals(2, AppStarter.asked().getIntExtra("tab", 0));
        GatewayRule.await(() -> gateway.requests(HOME).size() == 1);
        assertEquals("11", sent(HOME, 0, "placeId"));
    }

    @Test
    public void cityHomeTogglesAndOpensItsScreens() throws Exception {
        // Replaces setUp's notes answer with a URL carrying a query string, which the note screen
        // must receive unchanged.
        gateway.model(NOTES, "[{\"id\":21,\"title\":\"巴黎三日\",\"articleUrl\":\"http://127.0.0.1/n?day=3&city=11\"}]");
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus", "true");
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.updateWithVisitedStatus", "true");
        Activity city = AppStarter.open("aitrip://com.taobao.destination/dest?id=11&name=巴黎");
        View title = city.findViewById(R.id.title);
        // Counts come from setUp's home answer: want-to 3 and been-to 5. Each tap adds one (3 to
        // 4, 5 to 6) once its status update answers true.
        AppStarter.shown("想去 3");
        AppStarter.tap(title.findViewById(R.id.icon_heart));
        AppStarter.shown("想去 4");
        assertEquals("11", sent("mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus", 0, "cityId"));
        AppStarter.tap(title.findViewById(R.id.icon_flag));
        AppStarter.shown("去过 6");

        AppStarter.tap("巴黎三日");
        Intent note = AppStarter.asked();
        assertEquals("21", note.getStringExtra("articleId"));
        assertEquals("http://127.0.0.1/n?day=3&city=11", note.getStringExtra("url"));
        AppStarter.tap("美食");
        assertEquals(6, AppStarter.asked().getIntExtra("type", 0));
        AppStarter.tap("城市行程");
        assertEquals("11", AppStarter.asked().getStringExtra("cityId"));
        AppStarter.tap("更多游记");
        assertEquals("巴黎", AppStarter.asked().getStringExtra("cityName"));
        AppStarter.tap("里昂");
        assertEquals("12", AppStarter.asked().getStringExtra("placeId"));
    }

    @Test
    public void areaPickerListsContinentsCountriesAndHotCitiesAndOpensOne() throws Exception {
        gateway.model(AREAS, EUROPE);
        gateway.answer(COUNTRY, "{\"model\":[{\"id\":\"11\",\"cityName\":\"巴黎\"},{\"id\":\"13\",\"cityName\":\"尼斯\"}],\"hasMore\":false}");
        AppStarter.open("aitrip://com.taobao.destination/area");
        AppStarter.shown("2个国家");
        AppStarter.tap("欧洲");
        AppStarter.tap("尼斯");
        assertEquals("33", sent(COUNTRY, 0, "countryId"));
        assertEquals("13", AppStarter.asked().getStringExtra("placeId"));
    }

    @Test
    public void areaWithoutCountriesOpensWithNoCountryPicked() throws Exception {
        // Drops EUROPE's closing bracket and appends a continent with an empty subAreaList, giving
        // a two-continent array.
        gateway.model(AREAS, EUROPE.substring(0, EUROPE.length() - 1) + ",{\"id\":\"aq\",\"name\":\"南极洲\",\"subAreaList\":[]}]");
        AppStarter.open("aitrip://com.taobao.destination/area");
        AppStarter.tap("南极洲");
        // Waits for the second area-tree answer. With no country to pick, no hot-city request may
        // follow.
        gateway.awaitAnswered(AREAS, 2);
        assertEquals(0, gateway.requests(COUNTRY).size());
    }

    @Test
    public void tipsAreGroupedAndNotesListSwitchesOrderAndRetries() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.DestinationService.getCityDetailInfo", "{\"cityName\":\"巴黎\",\"cityNameEnglish\":\"Paris\",\"thumbnailUrl\":\"http://127.0.0.1/p.jpg\","
                + "\"briefDescription\":\"花都\",\"livingCost\":\"高\",\"timezone\":\"UTC+1\"}");
        Activity tips = AppStarter.open("aitrip://com.taobao.destination/tips?cityId=11");
        android.support.v7.widget.RecyclerView groups = (android.support.v7.widget.RecyclerView) tips.findViewById(R.id.list);
        // The detail answer is laid out as three list items. Waiting on the adapter count avoids
        // asserting before the answer is bound.
        GatewayRule.await(() -> groups.getAdapter().getItemCount() == 3);
        AppStarter.shown("Paris");

        gateway.model(ARTICLES, "[{\"id\":1,\"title\":\"游记1\"}]");
        AppStarter.open("aitrip://com.taobao.destination/travels_list?cityId=11&cityName=巴黎");
        AppStarter.shown("游记1");
        assertTrue(sent(ARTICLES, 0, "sortRuleList").contains("date_published"));
        // From here every ARTICLES request fails. Switching to 最热 sends request 1 and shows the
        // error page; its 重新加载 sends request 2 with the same like_count order.
        gateway.fail(ARTICLES, "FAIL_BIZ");
        AppStarter.tap("最热");
        GatewayRule.await(() -> gateway.requests(ARTICLES).size() == 2);
        assertTrue(sent(ARTICLES, 1, "sortRuleList").contains("like_count"));
        AppStarter.tap("重新加载");
        GatewayRule.await(() -> gateway.requests(ARTICLES).size() == 3);
        assertTrue(sent(ARTICLES, 2, "sortRuleList").contains("like_count"));

        // These two routes only need to open a screen.
        assertNotNull(AppStarter.open("aitrip://com.taobao.destination/poi_list"));
        assertNotNull(AppStarter.open("aitrip://com.taobao.destination/main"));
    }
}
