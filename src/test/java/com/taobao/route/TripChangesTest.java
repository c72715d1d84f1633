package com.taobao.route;

import static com.taobao.route.CreateTripTest.API;
import static com.taobao.route.CreateTripTest.next;
import static com.taobao.route.CreateTripTest.openSavedTrip;
import static com.taobao.route.CreateTripTest.opens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.route.activity.DateRangePickerActivity;
import com.taobao.route.activity.EditCityActivity;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.activity.TotalFeePreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Changing a saved trip from its detail (my trips → the trip): its cities, dates and fees.
 */
@RunWith(RobolectricTestRunner.class)
public class TripChangesTest {
    /** 杭州 → 巴黎 (2 days, a hotel) → 尼斯 → 杭州; the flight out has ticket T1. */
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-06 00:00:00\","
            + "\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\",\"tourCityList\":[{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"tourDays\":2},"
            + "{\"cityId\":\"2\",\"cityName\":\"尼斯\",\"tourDays\":1}]},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"totalCost\":5000,\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\",\"interCityTransPlan\":{\"transType\":\"FLIGHT\",\"startPoiName\":\"萧山\",\"endPoiName\":\"戴高乐\","
            + "\"startTimeLocal\":\"2100-01-01 08:00:00\",\"transIdList\":{\"listObject\":[{\"ticketId\":\"T1\"}]}}},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"estimateDays\":2,\"hotelId\":\"H1\",\"hotelName\":\"塞纳酒店\",\"stayHotelDays\":2,\"hotelType\":\"COMFORT\","
            + "\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"},"
            + "{\"cityId\":\"2\",\"cityName\":\"尼斯\",\"estimateDays\":1,\"startDateLocal\":\"2100-01-04 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"}]}}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
    }

    static void dump() {
        for (View w : AppStarter.windows()) {
            System.out.println("DBG " + AppStarter.texts(w));
        }
    }

    int sent(String api) {
        return gateway.requests(API + api).size();
    }

    String last(String api) {
        return gateway.requests(API + api).get(sent(api) - 1).data;
    }

    @Test
    public void editingTheCitiesReplansThemAndConfirmSavesTheTrip() throws Exception {
        gateway.model(API + "TripPlanService.execTripPlan", PLAN.replace("\"endDateLocal\":\"2100-01-06 00:00:00\",", "\"endDateLocal\":\"2100-01-07 00:00:00\","));
        gateway.model(API + "TripPlanService.compareInterCityPlan", "true");
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", PLAN.replace("巴黎", "里昂"));
        Activity detail = openSavedTrip(gateway, PLAN);
        assertTrue(opens(AppStarter.shown("编辑城市")) instanceof EditCityActivity);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) AppStarter.current().findViewById(R.id.city_list);
        AppStarter.shown("巴黎");
        System.out.println("DBG RV " + rv.getHeight() + " " + rv.getChildCount() + " " + rv.getAdapter().getItemCount() + " " + ((View) rv.getParent()).getHeight()+ " " + AppStarter.current().findViewById(R.id.scroll_container).getHeight());
        dump();

        // stay days: the days of 巴黎 open the picker
        AppStarter.tap("2天");
        dump();
    }
}
