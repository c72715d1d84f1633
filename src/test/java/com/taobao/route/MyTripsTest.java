/*
 * Drives the my-trips tab and the screens reached from it. myTrips launches onto the tab, trip
 * opens a saved trip's detail from it, and parisDays goes on to that trip's first 巴黎 day. Each
 * test then taps through maps, adjusting, shared routes, retry and deleting. Answers are built
 * from PLAN, IN_CITY and the day, spot and menuDay helpers. The spot counts and dates they put in
 * decide labels such as 2个景点安排 and 03-02, which the tests wait for. Assertions read recorded
 * requests, map markers and polylines, intent extras, and the trip count in the default cache.
 */
package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.route.activity.AdjustSpotsActivity;
import com.taobao.route.activity.IncitySpotDetailActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteMapInfoActivity;
import com.taobao.route.activity.RouteSettingsActivity;
import com.taobao.route.fragment.MyRouteFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The my-trips tab from the app's start: the cards, opening a trip and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {
    /**
     * Every name built from this prefix is a TripPlanService method.
     */
    static final String API = "mtop.alibaba.da.aitrip.TripPlanService.";
    static final String LIST = API + "getMyTripPlanBriefList";
    static final String DELETE = API + "deleteTripPlan";

    /**
     * Two cities with coordinates and a 3000 cost on each leg; 巴黎 (inCityPlanId 901) links to the
     * day plans in IN_CITY.
     */
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\","
            + "\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\",\"latitude\":30.2,\"longitude\":120.1,\"interCityTransPlan\":{\"startPoiName\":\"杭州\",\"endPoiName\":\"巴黎\",\"cost\":3000}},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"actualDays\":2,\"latitude\":48.8,\"longitude\":2.3,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\","
            + "\"interCityTransPlan\":{\"startPoiName\":\"巴黎\",\"endPoiName\":\"杭州\",\"cost\":3000}}]}}";
    /** Paris in two days: the Eiffel tower and the Louvre, then the Arc de Triomphe. */
    static final String IN_CITY = "{\"inCityPlanId\":901,\"cityId\":\"1\",\"cityName\":\"巴黎\",\"parameter\":{\"cityId\":\"1\",\"shoppingPreference\":\"LITTLE\","
            + "\"restaurantPreference\":\"POSITION\",\"cityDailyPlanParameterList\":[{\"timeSchedulePreference\":\"NORMAL\"},{\"timeSchedulePreference\":\"NORMAL\"}]},"
            + "\"result\":{\"dailyPlanResultList\":[" + day("2100-01-02", 2, spot("p1", "埃菲尔铁塔", 2.29) + "," + spot("p2", "卢浮宫", 2.33))
            + "," + day("2100-01-03", 1, spot("p3", "凯旋门", 2.29)) + "]}}";

    /**
     * Builds one daily plan. spots goes into scenicNum, which the detail shows as "N个景点安排";
     * IN_CITY's first day passes 2, which is what trip waits for.
     */
    static String day(String date, int spots, String routes) {
        return "{\"cityName\":\"巴黎\",\"dateLocal\":\"" + date + " 00:00:00\",\"timeSchedulePreference\":\"NORMAL\",\"scenicNum\":" + spots
                + ",\"routeList\":[" + routes + "]}";
    }

    /**
     * All spots share the same latitude and start time, so only the longitude places them apart on
     * the map.
     */
    static String spot(String id, String name, double longitude) {
        return "{\"poiId\":\"" + id + "\",\"poiName\":\"" + name + "\",\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\",\"spendTime\":120,"
                + "\"startTimeLocal\":\"2100-01-02 09:00:00\",\"latitude\":48.86,\"longitude\":" + longitude + "}";
    }

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /** The main screen of a later start, on its my-trips tab. */
    static Activity myTrips() throws Exception {
        AppStarter.seenGuides();
        Activity main = AppStarter.launch();
        // the tab's label is cut off under its icon (the main screen's layout), so the tab is tapped
        AppStarter.tap(main.findViewById(com.taobao.aitrip.R.id.layout_main_tab_4_model));
        return main;
    }

    /** Waits for the text and taps it (see AppStarter.tap). */
    static View tap(String text) throws Exception {
        return AppStarter.tap(text);
    }

    /** Scrolls the view into its window as a finger does (see AppStarter.reveal) and taps it. */
    static View tap(View view) {
        // Returns the given view rather than what was tapped, and does not wait for anything.
        AppStarter.tap(AppStarter.reveal(view));
        return view;
    }

    /** Waits until no shown window shows the text (a loading text), with the clock running. */
    static void gone(String text) throws Exception {
        // Checks every window, dialogs included, so the wait ends only when none of them still
        // holds the text.
        AppStarter.await(() -> {
            for (View root : AppStarter.windows()) {
                if (AppStarter.withText(root, text) != null) {
                    return false;
                }
            }
            return true;
        });
    }

    /** From the start to the trip's detail (my trips, then the trip's card), its Paris days shown. */
    static Activity trip(GatewayRule gateway) throws Exception {
        gateway.model(LIST, "[{\"id\":55,\"name\":\"欧洲之旅\",\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"}]");
        gateway.model(API + "getTripPlanDetail", PLAN);
        gateway.model(API + "execAndSaveTripPlanInCityList", "[" + IN_CITY + "]");
        myTrips();
        AppStarter.tap("欧洲之旅");
        Activity detail = AppStarter.next();
        AppStarter.shown("2个景点安排");
        return detail;
    }

    /** The trip's first Paris day, opened from the trip's detail. */
    static Activity parisDays(GatewayRule gateway) throws Exception {
        trip(gateway);
        tap("2个景点安排");
        Activity days = AppStarter.next();
        // The activity's toString is the failure message, so a failure names the screen that
        // opened.
        assertTrue(String.valueOf(days), days instanceof IncitySpotDetailActivity);
        return days;
    }

    @Test
    public void aDayShowsItsMapItsSpotsDetailAndOpensTheAdjusting() throws Exception {
        Activity days = parisDays(gateway);
        AppStarter.tap(days.findViewById(R.id.map_container));
        Activity map = AppStarter.next();
        assertTrue(map instanceof RouteMapInfoActivity);
        MapView mapView = (MapView) map.findViewById(R.id.map);
        // The first day's two spots give two markers.
        assertEquals(2, mapView.getMap().getMapScreenMarkers().size());
        // The day map hides its bottom list, while the whole trip's map shows it (see the map
        // test).
        assertFalse(map.findViewById(R.id.bottom_list).isShown());
        map.onBackPressed();

        tap("埃菲尔铁塔");
        Activity poi = AppStarter.next();
        // The spot's id is read from the intent data's query parameter, or from an extra when the
        // intent has no data.
        assertEquals("p1", poi.getIntent().getData() != null ? poi.getIntent().getData().getQueryParameter("id") : poi.getIntent().getStringExtra("id"));
        poi.onBackPressed();

        // the bar with 景点调整 hides while the list scrolls down and comes back as it scrolls up
        AppStarter.swipe(days.findViewById(R.id.list), 0, 120);
        tap("景点调整");
        assertTrue(AppStarter.next() instanceof AdjustSpotsActivity);
        AppStarter.shown("凯旋门");
    }

    /** The row of the current screen's list that shows the text (see AppStarter.row). */
    static View row(String text) throws Exception {
        return AppStarter.row(AppStarter.current(), text);
    }

    @Test
    public void adjustingReordersTimesDeletesAddsOptimisesAndSavesAndTheTripReloads() throws Exception {
        // Reuses CityPlanTest's answer for the spot list that the add screen loads.
        gateway.model(CityPlanTest.SPOTS, CityPlanTest.spotsPage());
        // The comparison answer offers an optimised plan (蒙马特, then 圣母院), which 采用 puts in place.
        gateway.model(API + "execAndCompareTripPlanInCity", "{\"compareResult\":\"AI_OPTIMIZATION\",\"optimizedTripPlanInCityResult\":{\"dailyPlanResultList\":["
                + day("2100-01-02", 1, spot("p5", "蒙马特", 2.34)) + "," + day("2100-01-03", 1, spot("p4", "圣母院", 2.35)) + "]}}");
        Activity detail = trip(gateway);
        tap("2个景点安排");
        AppStarter.next();
        tap("景点调整");
        assertTrue(AppStarter.next() instanceof AdjustSpotsActivity);

        // Long-pressing 凯旋门 and confirming removes it, so the request sent later must not contain
        // it.
        AppStarter.longPress(AppStarter.reveal(row("凯旋门").findViewById(R.id.city_name)));
        tap("确定");
        int[] from = new int[2];
        int[] to = new int[2];
        row("卢浮宫").getLocationInWindow(from);
        row("埃菲尔铁塔").getLocationInWindow(to);
        // Drags 卢浮宫 up by the gap between the two rows, less 10 px, so it lands just below 埃菲尔铁塔's
        // top. For example, rows at y 400 and 250 give a swipe of -160. The request must then list
        // 卢浮宫 first.
        AppStarter.swipe(row("卢浮宫").findViewById(R.id.drag_view), 0, to[1] - from[1] - 10);
        tap(row("卢浮宫").findViewById(R.id.stay_days));
        // the picker opens at the spot's two hours
        ViewGroup wheels = (ViewGroup) AppStarter.shown("取消").getRootView().findViewById(com.taobao.aitrip.R.id.optionspicker);
        assertEquals(2, ((NumberPicker) wheels.getChildAt(0)).getValue());
        tap("确定");
        // The 01-03 day's edit opens the add screen, where checking 圣母院 adds it to that day.
        tap(row("01-03").findViewById(R.id.edit));
        AppStarter.next();
        tap(row("圣母院").findViewById(R.id.view_check_container));
        tap("确定");
        tap("智能优化");
        GatewayRule.await(() -> gateway.requests(API + "execAndCompareTripPlanInCity").size() == 1);
        String sent = gateway.requests(API + "execAndCompareTripPlanInCity").get(0).data;
        assertTrue(sent, sent.indexOf("卢浮宫") < sent.indexOf("埃菲尔铁塔") && sent.contains("圣母院") && !sent.contains("凯旋门"));
        tap("采用");
        AppStarter.shown("蒙马特");

        // The save answer gets tripPlanResultDesc USER_OK inserted before cityName. The reload
        // answer swaps 卢浮宫 for 蒙马特, so the detail row reads 埃菲尔铁塔-蒙马特.
        gateway.model(API + "saveTripPlanInCity", IN_CITY.replace("\"cityName\":\"巴黎\",\"parameter", "\"tripPlanInCityResultDesc\":\"USER_OK\",\"cityName\":\"巴黎\",\"parameter"));
        gateway.model(API + "execAndSaveTripPlanInCityList", "[" + IN_CITY.replace("卢浮宫", "蒙马特") + "]");
        tap("保存");
        AppStarter.row(detail, "埃菲尔铁塔-蒙马特");
        // Two detail requests: the opening load and the reload after saving.
        assertEquals(2, gateway.requests(API + "getTripPlanDetail").size());
        assertTrue(gateway.requests(API + "saveTripPlanInCity").get(0).data.contains("p5"));
    }

    @Test
    public void aSharedRouteShowsItsDayMenuSharesCopiesToMyTripsAfterLoginAndItsGuideOnce() throws Exception {
        // Day 1's cities string closes the first entry and opens a second, so day 1 reads 巴黎-里昂.
        // The replace swaps the final "}]}" for the list's end plus a dailyItemList holding one
        // restaurant.
        gateway.model(API + "getTripPlanCustomView", "{\"id\":7,\"name\":\"法国三日\",\"shareUrl\":\"http://127.0.0.1/s/7\",\"status\":\"BEFORE_BEGIN\","
                + "\"startDateLocal\":\"2100-03-01 00:00:00\",\"dailyPlanList\":[" + menuDay(1, "巴黎\"},{\"cityName\":\"里昂").replace("}]}", "}],\"dailyItemList\":[{\"inCityRouteType\":\"RESTAURANT\",\"poiName\":\"花神咖啡馆\"}]}") + "," + menuDay(2, "里昂") + "," + menuDay(3, "尼斯") + "]}");
        gateway.model(API + "copyAndSaveTripPlan", "55");
        gateway.model(API + "getTripPlanDetail", PLAN);
        gateway.model("mtop.alibaba.da.aitrip.AuthService.verificationCodeLogin", "{\"accessToken\":\"token-1\",\"userId\":\"42\"}");
        AppStarter.seenGuides();
        AppStarter.launch();
        // Opens the route by link with id 7, which the copyAndSaveTripPlan request must later
        // contain.
        Activity route = AppStarter.open("aitrip://com.taobao.route/custom_route?id=7");
        gone("加载中...");
        tap("点击目录查看每天的行程");
        tap("目录");
        AppStarter.frames(500);
        AppStarter.shown("巴黎-里昂");
        RecyclerView list = (RecyclerView) route.findViewById(R.id.list);
        // 03-02 is day 2's date from menuDay; it is out of sight until 第2天 is tapped in the menu.
        assertNull(AppStarter.inSight(list, "03-02"));
        tap("第2天");
        AppStarter.frames(500);
        assertNotNull(AppStarter.inSight(list, "03-02"));
        assertFalse(route.findViewById(R.id.menu_list).isShown());
        // the first day's restaurant reads by its name
        AppStarter.shown("花神咖啡馆");

        tap("分享");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().onBackPressed();

        tap("复制行程");
        Activity login = AppStarter.next();
        ((EditText) login.findViewById(com.taobao.aitrip.R.id.number)).setText("13800002222");
        ((EditText) login.findViewById(com.taobao.aitrip.R.id.code)).setText("6543");
        // Runs queued main-thread work after the two texts are set, before login is tapped.
        AppStarter.idle();
        tap(login.findViewById(com.taobao.aitrip.R.id.login));
        GatewayRule.await(login::isFinishing);
        tap("复制行程");
        // Waits until a screen has been started before next() takes it.
        GatewayRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity copied = AppStarter.next();
        assertTrue(copied instanceof RouteDetailActivity);
        assertTrue(gateway.requests(API + "copyAndSaveTripPlan").get(0).data.contains("7"));

        Activity again = AppStarter.open("aitrip://com.taobao.route/custom_route?id=7");
        AppStarter.shown("巴黎-里昂");
        // Opening the same route again leaves the guide hidden.
        assertFalse(again.findViewById(R.id.guide).isShown());
    }

    @Test
    public void aSharedRoutesVirtualCityRowShowsItsTransportIconAfterTheSpots() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Eight spot rows come before the virtual city row, which pushes that row off the first
        // screen.
        for (int i = 1; i <= 8; i++) {
            rows.append("{\"inCityRouteType\":\"SCENIC_AREA\",\"poiName\":\"景点").append(i).append("\"},");
        }
        rows.append("{\"inCityRouteType\":\"CITY_VIRTUAL\",\"transStartPOIName\":\"巴黎\",\"transEndPOIName\":\"里昂\"}");
        gateway.model(API + "getTripPlanCustomView", "{\"id\":7,\"name\":\"法国三日\",\"startDateLocal\":\"2100-03-01 00:00:00\",\"dailyPlanList\":["
                + menuDay(1, "巴黎").replace("}]}", "}],\"dailyItemList\":[" + rows + "]}") + "," + menuDay(2, "里昂") + "]}");
        AppStarter.seenGuides();
        AppStarter.launch();
        Activity route = AppStarter.open("aitrip://com.taobao.route/custom_route?id=7");
        gone("加载中...");
        tap("点击目录查看每天的行程");
        // the spots' rows scroll off and the leg's row, drawn in one of theirs, shows the coach icon in the primary colour
        TextView icon = (TextView) AppStarter.row(route, "巴黎 - 里昂").findViewById(R.id.thumbnail);
        // Compares against the resource string and colour rather than literal values.
        assertEquals(route.getString(RouteResourceIds.common_iconfont_listbashi), icon.getText().toString());
        assertEquals(route.getResources().getColor(ColorRes.common_primary_color_c08B8F7), icon.getCurrentTextColor());
    }

    static String menuDay(int index, String cities) {
        // index fills a single digit of the date, so only 1 to 9 give a valid day.
        return "{\"dayIndex\":" + index + ",\"dateLocal\":\"2100-03-0" + index + " 00:00:00\",\"passByCityList\":[{\"cityName\":\"" + cities + "\"}]}";
    }

    static List<String> markers(Activity map) {
        // Titles come in the order getMapScreenMarkers returns them.
        List<String> titles = new ArrayList<>();
        for (Marker marker : ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void theTripMapDrawsTheCitiesAndItsPickersRedrawItForACityAndADay() throws Exception {
        Activity detail = trip(gateway);
        // back up to the map at the top
        detail.findViewById(R.id.list).scrollBy(0, -10000);
        AppStarter.idle();
        AppStarter.tap(detail.findViewById(R.id.map_container));
        Activity map = AppStarter.next();
        assertTrue(map.findViewById(R.id.bottom_list).isShown());
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertEquals(Arrays.asList("巴黎"), markers(map));

        tap("巴黎");
        assertEquals(Arrays.asList("埃菲尔铁塔", "卢浮宫"), markers(map));
        // Two points for the two spots of the first day; the second day has one spot and no
        // polyline.
        assertEquals(2, aMap.getPolylines().get(0).getPoints().size());
        tap("第2天");
        assertEquals(Arrays.asList("凯旋门"), markers(map));
        assertTrue(aMap.getPolylines().isEmpty());
    }

    /**
     * The second card has id 56, which its settings screen receives and which opening that card
     * passes as "56".
     */
    static final String TWO_TRIPS = "[{\"id\":55,\"name\":\"欧洲之旅\",\"desc\":\"巴黎 尼斯\",\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"},"
            + "{\"id\":56,\"name\":\"日本之旅\",\"isVisible\":true,\"startDateLocal\":\"2100-02-01 00:00:00\",\"endDateLocal\":\"2100-02-05 00:00:00\"}]";

    @Test
    public void aFailedListReloadsByItsRetryAndACardsMoreOpensItsTripsSettings() throws Exception {
        gateway.fail(LIST, "FAIL_BIZ_SYSTEM_ERROR");
        Activity main = myTrips();
        AppStarter.shown("重新加载");
        gateway.model(LIST, TWO_TRIPS);
        AppStarter.tap("重新加载");
        AppStarter.shown("欧洲之旅");

        // on to the second card, whose 更多 slides the panel in; its 设置 opens that trip's settings
        AppStarter.swipe(main.findViewById(R.id.view_pager), -200, 0);
        AppStarter.frames(500);
        AppStarter.tap("更多");
        AppStarter.tap("设置");
        Activity settings = AppStarter.next();
        assertTrue(settings instanceof RouteSettingsActivity);
        assertTrue(settings.getIntent().getStringExtra("data").contains("\"id\":56"));
    }

    @Test
    public void anEmptyListShowsItsTextAndNoActions() throws Exception {
        gateway.model(LIST, "[]");
        Activity main = myTrips();
        AppStarter.shown("暂无行程");
        for (String action : Arrays.asList("更多", "分享", "删除", "设置")) {
            assertNull(action, AppStarter.withText(main.getWindow().getDecorView(), action));
        }
    }

    @Test
    public void theTabShowsTheTripsOpensOneAndDeletesOneAfterConfirming() throws Exception {
        gateway.model(LIST, TWO_TRIPS);
        gateway.model(DELETE, "true");
        myTrips();
        AppStarter.shown("欧洲之旅");
        AppStarter.idle();
        for (View root : AppStarter.windows()) {
            assertNull(AppStarter.withText(root, "页面加载中，请耐心等待..."));
        }
        // The cache holds the number of trips shown: 2 here, and 1 once the delete goes through.
        assertEquals(Integer.valueOf(2), CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class));

        AppStarter.tap("更多");
        AppStarter.tap("删除");
        AppStarter.tap("确定");
        GatewayRule.await(() -> Integer.valueOf(1).equals(CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class)));
        // 更多 on the first card deletes trip 55, leaving 日本之旅 to open.
        assertTrue(gateway.requests(DELETE).get(0).data.contains("\"tripPlanId\":55"));

        AppStarter.tap("日本之旅");
        Activity detail = AppStarter.next();
        assertTrue(detail instanceof RouteDetailActivity);
        assertEquals("56", detail.getIntent().getStringExtra("data"));
    }
}
