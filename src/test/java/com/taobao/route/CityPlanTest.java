package com.taobao.route;

import static com.taobao.aitrip.AppStarter.inSight;
import static com.taobao.aitrip.AppStarter.row;
import static com.taobao.route.MyTripsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.route.activity.IncityPrefChooseActivity;
import com.taobao.route.activity.RouteTabListActivity;
import com.taobao.route.activity.TripPlanInCityActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Plans inside a city, from the app's start: the local tab's city plan, its preferences and the
 * spot list they add from.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPlanTest {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String CREATE = API + "TripPlanService.execAndCreateDaysTripPlanInCity";
    static final String SPOTS = API + "POISearchService.searchPOI";
    /** Paris in two days from its hotel; the Eiffel tower is a must-see, the Moulin Rouge never. */
    static final String PLAN = "{\"inCityPlanId\":7,\"parameter\":{\"cityId\":\"11\",\"shoppingPreference\":\"LITTLE\",\"restaurantPreference\":\"POSITION\","
            + "\"cityDailyPlanParameterList\":[{\"timeSchedulePreference\":\"NORMAL\"},{\"timeSchedulePreference\":\"NORMAL\"}],"
            + "\"poiWhiteList\":[{\"poiId\":\"p1\",\"poiName\":\"埃菲尔铁塔\",\"poiType\":\"SCENIC_AREA\"}],\"poiBlackList\":[{\"poiId\":\"p9\",\"poiName\":\"红磨坊\",\"poiType\":\"SCENIC_AREA\"}]},"
            + "\"result\":{\"dailyPlanResultList\":[{\"cityName\":\"巴黎\",\"routeList\":[{\"poiId\":\"h1\",\"poiName\":\"巴黎酒店\",\"routeType\":\"HOTEL\",\"routeDesc\":\"PLAY\"},"
            + "{\"poiId\":\"p1\",\"poiName\":\"埃菲尔铁塔\",\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\"}]},"
            + "{\"cityName\":\"巴黎\",\"routeList\":[{\"poiId\":\"p2\",\"poiName\":\"卢浮宫\",\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\"}]}]}}";

    /**
     * A full first page of spots (ten, Notre-Dame first), so that the list asks for no more pages
     * while its first rows are used (the stand-in answers every page alike).
     */
    static String spotsPage() {
        StringBuilder page = new StringBuilder("[{\"id\":\"p4\",\"name\":\"圣母院\",\"type\":\"SCENIC_AREA\",\"spendTime\":60}");
        for (int i = 5; i < 14; i++) {
            page.append(",{\"id\":\"p").append(i).append("\",\"name\":\"景点").append(i).append("\",\"type\":\"SCENIC_AREA\"}");
        }
        return page.append("]").toString();
    }

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @After
    public void tearDown() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** The preferences of Paris's plan: the local tab located in Paris, its city plan, then 偏好调整. */
    Activity preferences() throws Exception {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "48.85,2.35");
        gateway.model(API + "DestinationService.getCityBriefByLongitude", "{\"id\":11,\"cityName\":\"巴黎\"}");
        gateway.model(API + "DestinationService.getDestHomePageInfo", "{\"cityId\":11,\"cityName\":\"巴黎\"}");
        gateway.model(CREATE, PLAN);
        AppStarter.seenGuides();
        Activity main = AppStarter.launch();
        // the tab's label is cut off under its icon (the main screen's layout), so the tab is tapped
        AppStarter.tap(main.findViewById(com.taobao.aitrip.R.id.layout_main_tab_2_model));
        AppStarter.shown("来巴黎，就要这么玩");
        AppStarter.idle();
        tap("城市行程");
        Activity plan = AppStarter.next();
        assertTrue(plan instanceof TripPlanInCityActivity);
        AppStarter.shown("卢浮宫");
        assertTrue(gateway.requests(CREATE).get(0).data.contains("\"cityId\":\"11\""));
        tap("偏好调整");
        Activity pref = AppStarter.next();
        assertTrue(pref instanceof IncityPrefChooseActivity);
        return pref;
    }

    @Test
    public void thePreferencesChangeTheDaysAndHotelDropANeverSpotAddFromTheListAndSave() throws Exception {
        Activity pref = preferences();
        tap("3天");
        AppStarter.shown("第3天");
        // each day's pace chips read as their paces; the first day's 休闲 is chosen
        assertEquals(Arrays.asList("第1天", "休闲", "适中", "紧凑"), AppStarter.texts((View) AppStarter.shown(pref, "第1天").getParent()));
        tap("休闲");

        gateway.model(API + "HotelSearchService.searchHotel", "[{\"id\":\"h2\",\"name\":\"卢浮酒店\",\"price\":300,\"hotelExtraService\":[]}]");
        gateway.model(API + "HotelService.getHotelById", "{\"id\":\"h2\",\"cityId\":\"11\",\"name\":\"卢浮酒店\",\"hotelExtraService\":[]}");
        tap("更换");
        AppStarter.next();
        tap("卢浮酒店");
        AppStarter.next();
        tap("选定");
        TextView hotel = (TextView) pref.findViewById(R.id.hotel_name);
        GatewayRule.await(() -> "卢浮酒店".contentEquals(hotel.getText()));

        AppStarter.longPress(AppStarter.reveal(row(pref, "红磨坊")));
        tap("删除");
        assertNull(inSight(pref.getWindow().getDecorView(), "红磨坊"));
        tap(row(pref, "+ 添加景点"));
        assertTrue(AppStarter.next() instanceof RouteTabListActivity);
        AppStarter.current().onBackPressed();

        gateway.model(API + "TripPlanService.execAndCreateDaysTripPlanInCityWithParameter", PLAN.replace("卢浮宫", "凯旋门"));
        tap(pref.findViewById(R.id.bottom_bar));
        GatewayRule.await(pref::isFinishing);
        String sent = gateway.requests(API + "TripPlanService.execAndCreateDaysTripPlanInCityWithParameter").get(0).data;
        assertTrue(sent, sent.contains("\"playDays\":3") && sent.contains("h2") && sent.contains("埃菲尔铁塔") && !sent.contains("红磨坊"));
        assertTrue(sent, sent.contains("[{\\\"timeSchedulePreference\\\":\\\"LEISURE\\\"},{\\\"timeSchedulePreference\\\":\\\"NORMAL\\\"}"));
        AppStarter.shown("凯旋门");
    }

    @Test
    public void theSpotListShowsItsTabsChecksASpotSearchesAndHandsTheSpotsBack() throws Exception {
        gateway.model(SPOTS, spotsPage());
        Activity pref = preferences();
        tap(row(pref, "+ 添加景点"));
        Activity spots = AppStarter.next();
        ViewPager pages = (ViewPager) spots.findViewById(R.id.pager_holder);
        // the tab strip's scroll to the chosen tab runs while drawn
        AppStarter.frames(300);
        tap("美食");
        assertEquals(1, pages.getCurrentItem());
        AppStarter.frames(300);
        tap("景点");
        assertEquals(0, pages.getCurrentItem());
        // the pager slides back to the spots while drawn
        AppStarter.frames(500);
        assertTrue(gateway.requests(SPOTS).get(0).data.contains("\"cityId\":\"11\""));

        tap("搜索");
        Activity search = AppStarter.next();
        assertEquals("11", search.getIntent().getStringExtra("cityId"));
        search.onBackPressed();

        tap(row(spots, "圣母院").findViewById(R.id.view_check_container));
        tap(spots.findViewById(R.id.bottom_bar));
        assertTrue(spots.isFinishing());
        row(pref, "圣母院");
    }
}
