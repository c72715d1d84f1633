package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.route.activity.AdjustSpotsActivity;
import com.taobao.route.activity.IncitySpotDetailActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteMapInfoActivity;
import com.taobao.route.fragment.MyRouteFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The my-trips tab from the app's start: the cards, opening a trip and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {
    static final String API = "mtop.alibaba.da.aitrip.TripPlanService.";
    static final String LIST = API + "getMyTripPlanBriefList";
    static final String DELETE = API + "deleteTripPlan";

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

    static String day(String date, int spots, String routes) {
        return "{\"cityName\":\"巴黎\",\"dateLocal\":\"" + date + " 00:00:00\",\"timeSchedulePreference\":\"NORMAL\",\"scenicNum\":" + spots
                + ",\"routeList\":[" + routes + "]}";
    }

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

    /**
     * Waits for the text, scrolls it into view as a user does before touching it (a row far down a
     * list is found below the screen's edge) and taps it.
     */
    static View tap(String text) throws Exception {
        View view = AppStarter.shown(text);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppStarter.idle();
        AppStarter.tap(view);
        return view;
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
        assertTrue(String.valueOf(days), days instanceof IncitySpotDetailActivity);
        return days;
    }

    @Test
    public void aDayShowsItsMapItsSpotsDetailAndOpensTheAdjusting() throws Exception {
        Activity days = parisDays(gateway);
        AppStarter.shown("卢浮宫");
        AppStarter.tap(days.findViewById(R.id.map_container));
        Activity map = AppStarter.next();
        assertTrue(map instanceof RouteMapInfoActivity);
        MapView mapView = (MapView) map.findViewById(R.id.map);
        assertEquals(2, mapView.getMap().getMapScreenMarkers().size());
        assertFalse(map.findViewById(R.id.bottom_list).isShown());
        map.onBackPressed();

        tap("埃菲尔铁塔");
        Activity poi = AppStarter.next();
        assertEquals("p1", poi.getIntent().getData() != null ? poi.getIntent().getData().getQueryParameter("id") : poi.getIntent().getStringExtra("id"));
        poi.onBackPressed();

        tap("景点调整");
        assertTrue(AppStarter.next() instanceof AdjustSpotsActivity);
        AppStarter.shown("凯旋门");
    }

    static List<String> markers(Activity map) {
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
        assertEquals(2, aMap.getPolylines().get(0).getPoints().size());
        tap("第2天");
        assertEquals(Arrays.asList("凯旋门"), markers(map));
        assertTrue(aMap.getPolylines().isEmpty());
    }

    @Test
    public void theTabShowsTheTripsOpensOneAndDeletesOneAfterConfirming() throws Exception {
        gateway.model(LIST, "[{\"id\":55,\"name\":\"欧洲之旅\",\"desc\":\"巴黎 尼斯\",\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"},"
                + "{\"id\":56,\"name\":\"日本之旅\",\"startDateLocal\":\"2100-02-01 00:00:00\",\"endDateLocal\":\"2100-02-05 00:00:00\"}]");
        gateway.model(DELETE, "true");
        myTrips();
        AppStarter.shown("欧洲之旅");
        AppStarter.idle();
        for (View root : AppStarter.windows()) {
            assertNull(AppStarter.withText(root, "页面加载中，请耐心等待..."));
        }
        assertEquals(Integer.valueOf(2), CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class));

        AppStarter.tap("删除");
        AppStarter.tap("确定");
        GatewayRule.await(() -> Integer.valueOf(1).equals(CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class)));
        assertTrue(gateway.requests(DELETE).get(0).data.contains("\"tripPlanId\":55"));

        AppStarter.tap("日本之旅");
        Activity detail = AppStarter.next();
        assertTrue(detail instanceof RouteDetailActivity);
        assertEquals("56", detail.getIntent().getStringExtra("data"));
    }
}
