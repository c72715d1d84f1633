package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.base.GatewayRule;
import com.taobao.route.activity.DateRangePickerActivity;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.activity.RouteSettingNameActivity;
import com.taobao.route.activity.RouteSettingsActivity;
import com.taobao.route.activity.TotalFeePreviewActivity;

import com.alibaba.fastjson.JSON;
import com.taobao.common.model.TripPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Changing a trip: its transport and fees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripChangesTest extends RouteScreens {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\"},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    @Test
    public void theFlightShowsItsLegsAndChangingItOpensTheFeesWithTheWholeTrip() throws Exception {
        gateway.model(API + "TransPlanService.getTransDetail", "[{\"transType\":\"AIRPLANE\",\"cost\":1200,"
                + "\"interCityTransPlanSingleList\":[{\"startCityName\":\"杭州\",\"endCityName\":\"巴黎\",\"startPoiCode\":\"HGH\",\"endPoiCode\":\"CDG\"}]}]");
        // a plan whose text holds the characters a URL gives meaning to
        String plan = PLAN.replace("欧洲之旅", "巴黎 & 尼斯 #1 +100% ?");
        FlightDetailActivity.start(current, "[\"T1\"]", "L1", null, true, plan);
        FlightDetailActivity flight = next(FlightDetailActivity.class);

        shown(flight, "巴黎");
        TextView confirm = (TextView) flight.findViewById(R.id.confirm);
        assertEquals("更改", confirm.getText().toString());
        assertTrue(gateway.requests(API + "TransPlanService.getTransDetail").get(0).data.contains("T1"));
        confirm.performClick();

        TotalFeePreviewActivity fees = next(TotalFeePreviewActivity.class);
        assertEquals(plan, fees.getIntent().getStringExtra("data"));
    }

    @Test
    public void theSettingsSwitchVisibilityAndRenameTheTripButRefuseAnEmptyName() throws Exception {
        gateway.model(API + "TripPlanService.updateTripPlan", "true");
        RouteSettingsActivity.launch(current, "{\"id\":55,\"name\":\"欧洲之旅\",\"isVisible\":true}");
        RouteSettingsActivity settings = next(RouteSettingsActivity.class);
        shown(settings, "欧洲之旅");

        ((CompoundButton) settings.findViewById(R.id.switch_states)).setChecked(true);
        GatewayRule.await(() -> gateway.requests(API + "TripPlanService.updateTripPlan").size() == 1);
        String sent = gateway.requests(API + "TripPlanService.updateTripPlan").get(0).data;
        assertTrue(sent, sent.contains("\"isVisible\":false") && sent.contains("\"tripPlanId\":55"));

        settings.findViewById(R.id.set_title).performClick();
        RouteSettingNameActivity naming = next(RouteSettingNameActivity.class);
        EditText name = (EditText) naming.findViewById(R.id.edit_route_name);
        assertEquals("欧洲之旅", name.getText().toString());
        name.setText("");
        naming.onBackPressed();
        assertFalse(naming.isFinishing());
        name.setText("法国之旅");
        naming.onBackPressed();
        assertTrue(naming.isFinishing());
        GatewayRule.await(() -> gateway.requests(API + "TripPlanService.updateTripPlan").size() == 2);
        assertTrue(gateway.requests(API + "TripPlanService.updateTripPlan").get(1).data.contains("法国之旅"));
        assertEquals("法国之旅", ((TextView) settings.findViewById(R.id.route_title)).getText().toString());
    }

    @Test
    public void datesTooShortForTheCitiesAreRefusedAndAFittingRangeReplansTheTrip() throws Exception {
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", PLAN);
        String plan = PLAN.replace("\"tripPlanParameter\":{", "\"tripPlanParameter\":{\"tourCityList\":[{\"cityId\":\"1\"},{\"cityId\":\"2\"}],");
        DateRangePickerActivity.launchActivity(current, JSON.parseObject(plan, TripPlan.class));
        DateRangePickerActivity dates = next(DateRangePickerActivity.class);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 10);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 2);

        // what the day cells report when tapped: two cities need at least four days
        dates.onDayOfMonthSelected(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dates.onDayOfMonthSelected(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        dates.findViewById(R.id.tv_confirm).performClick();
        assertTrue(withText(ShadowToast.getLatestToast().getView(), "选择的天数过少") != null);
        assertTrue(gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").isEmpty());

        end.add(Calendar.DAY_OF_MONTH, 3);
        dates.onDayOfMonthSelected(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dates.onDayOfMonthSelected(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        dates.findViewById(R.id.tv_confirm).performClick();
        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").isEmpty());
        String sent = gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").get(0).data;
        assertTrue(sent, sent.contains("\"tripPlanId\":55") && sent.contains("startDate"));
    }
}
