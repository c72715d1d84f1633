package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.route.activity.IncityPrefChooseActivity;
import com.taobao.route.activity.TripPlanInCityActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Plans inside a city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityPlanTest extends RouteScreens {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\"},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    @Test
    public void theCityPlanShowsEachDayAndItsTabsAndOpensThePreferences() throws Exception {
        gateway.model(API + "TripPlanService.execAndCreateDaysTripPlanInCity", "{\"inCityPlanId\":7,\"parameter\":{\"cityId\":\"1\"},"
                + "\"result\":{\"dailyPlanResultList\":[{\"routeList\":[{\"poiName\":\"埃菲尔铁塔\",\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\"}]},"
                + "{\"routeList\":[{\"poiName\":\"卢浮宫\",\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\"}]}]}}");
        TripPlanInCityActivity plan = open("aitrip://com.taobao.route/plan_in_city?cityId=1&title=巴黎&playDays=2", TripPlanInCityActivity.class);

        shown(plan, "埃菲尔铁塔");
        assertTrue(gateway.requests(API + "TripPlanService.execAndCreateDaysTripPlanInCity").get(0).data.contains("\"cityId\":\"1\""));
        RecyclerView tabs = (RecyclerView) plan.findViewById(R.id.title_list);
        assertEquals(2, tabs.getAdapter().getItemCount());
        row(shown(plan, "02")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, row(shown(plan, "02")).findViewById(R.id.indicator).getVisibility());
        assertEquals(View.INVISIBLE, row(shown(plan, "01")).findViewById(R.id.indicator).getVisibility());
        shown(plan, "卢浮宫");

        plan.findViewById(R.id.bottom_bar).performClick();
        IncityPrefChooseActivity pref = next(IncityPrefChooseActivity.class);
        assertEquals("1", pref.getIntent().getStringExtra("city_id"));
    }
}
