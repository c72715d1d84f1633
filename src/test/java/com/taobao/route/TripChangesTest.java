package com.taobao.route;

import static com.taobao.route.CreateTripTest.API;
import static com.taobao.route.CreateTripTest.header;
import static com.taobao.route.CreateTripTest.next;
import static com.taobao.route.CreateTripTest.openSavedTrip;
import static com.taobao.route.CreateTripTest.opens;
import static com.taobao.route.CreateTripTest.inView;
import static com.taobao.route.CreateTripTest.scrollAndTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.view.picker.MonthView;
import com.taobao.route.activity.DateRangePickerActivity;
import com.taobao.route.activity.EditCityActivity;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.activity.RouteSettingsActivity;
import com.taobao.route.activity.TotalFeePreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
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

    int sent(String api) {
        return gateway.requests(API + api).size();
    }

    String last(String api) {
        return gateway.requests(API + api).get(sent(api) - 1).data;
    }

    /** Waits for the n-th replan of the cities and its loading dialog to go, as a user waits. */
    void replanned(int n) throws Exception {
        GatewayRule.await(() -> sent("TripPlanService.execTripPlan") == n && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps 确定 of a change screen: the trip is saved through api, the screen closes and the detail
     * shows the saved trip (its text); returns what was sent.
     */
    String saves(Activity screen, String api, Activity detail, String text) throws Exception {
        AppStarter.tap(inView(screen.findViewById(R.id.tv_confirm)));
        GatewayRule.await(() -> sent(api) == 1);
        GatewayRule.await(screen::isFinishing);
        // back on the detail, its list scrolled on to the saved trip's text
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.list);
        GatewayRule.await(() -> {
            list.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return AppStarter.withText(list, text) != null;
        });
        return last(api);
    }

    @Test
    public void editingTheCitiesReplansThemAndConfirmSavesTheTrip() throws Exception {
        gateway.model(API + "TripPlanService.execTripPlan", PLAN.replace("\"endDateLocal\":\"2100-01-06 00:00:00\",", "\"endDateLocal\":\"2100-01-07 00:00:00\","));
        gateway.model(API + "TripPlanService.compareInterCityPlan", "true");
        gateway.model(API + "CityService.getLevel2CityHieTagList", "[{\"id\":\"71\",\"name\":\"法国\",\"parent\":\"7\"}]");
        gateway.model(API + "CityService.getHotTouristCityList", "[{\"id\":\"3\",\"cityName\":\"里昂\",\"countryName\":\"法国\"}]");
        gateway.model(API + "CityService.getFavoriteCities", "[]");
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", PLAN.replace("巴黎", "马赛"));
        Activity detail = openSavedTrip(gateway, PLAN);
        Activity edit = opens(AppStarter.shown("编辑城市"));
        assertTrue(edit instanceof EditCityActivity);
        AppStarter.shown("尼斯");
        // reorder: 巴黎's handle dragged below 尼斯 replans the cities in the new order
        View paris = ((View) AppStarter.shown("巴黎").getParent()).findViewById(R.id.drag_view);
        AppStarter.swipe(inView(paris), 0, (int) (((View) paris.getParent()).getHeight() * 1.2f));
        replanned(1);
        String order = last("TripPlanService.execTripPlan");
        assertTrue(order, order.indexOf("尼斯") < order.indexOf("巴黎"));
        // stay days: the days of 巴黎 open the picker, whose choice replans the cities
        scrollAndTap("2天");
        AppStarter.tap("确定");
        replanned(2);
        // delete: a long press on 尼斯 asks, and confirming replans without it
        AppStarter.longPress(inView(AppStarter.shown("尼斯")));
        AppStarter.tap("确定");
        replanned(3);
        assertTrue(last("TripPlanService.execTripPlan"), !last("TripPlanService.execTripPlan").contains("尼斯"));
        // add a city: the list's footer opens the destinations, whose 确定 replans with the city added
        Activity add = opens(inView(AppStarter.shown("添加城市")));
        AppStarter.tap("里昂");
        AppStarter.tap("确定(1)");
        replanned(4);
        assertTrue(add.isFinishing());
        assertTrue(last("TripPlanService.execTripPlan"), last("TripPlanService.execTripPlan").contains("里昂"));
        // optimise: the new plan is compared with the current one and adopted
        AppStarter.tap("智能优化");
        GatewayRule.await(() -> sent("TripPlanService.compareInterCityPlan") == 1);
        AppStarter.tap("采用");
        // confirm saves the plan and the detail shows the saved one
        assertTrue(saves(edit, "TripPlanService.replanAndSaveTripPlan", detail, "马赛").contains("\"tripPlanId\":55"));
    }

    @Test
    public void theDateHeaderOpensTheRangePickerAndConfirmSendsTheRange() throws Exception {
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", PLAN);
        Activity detail = openSavedTrip(gateway, PLAN);
        DateRangePickerActivity dates = (DateRangePickerActivity) opens(header(detail).findViewById(R.id.date_container));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 10);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 2);
        // two cities need at least four days
        tapDay(dates, start);
        tapDay(dates, end);
        AppStarter.tap("确定");
        assertTrue(AppStarter.toasts().contains("选择的天数过少"));
        assertEquals(0, sent("TripPlanService.replanAndSaveTripPlan"));

        end.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(dates, start);
        tapDay(dates, end);
        AppStarter.tap("确定");
        GatewayRule.await(() -> sent("TripPlanService.replanAndSaveTripPlan") == 1);
        String range = last("TripPlanService.replanAndSaveTripPlan");
        assertTrue(range, range.contains("\"tripPlanId\":55") && range.contains("startDate"));
    }

    /**
     * Taps a day's cell in the range picker as a finger does: the months are swiped back or on
     * until the day's month shows, and the cell is where the month's view places that day.
     */
    static void tapDay(Activity dates, Calendar day) throws Exception {
        ListView months = (ListView) ((ViewGroup) dates.findViewById(R.id.date_container)).getChildAt(0);
        int wanted = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
        View[] cell = new View[1];
        int[] at = new int[2];
        GatewayRule.await(() -> {
            // the finger moves down (1) to bring earlier months or rows into view, up (-1) for later ones
            int down = 0;
            for (int i = 0; i < months.getChildCount(); i++) {
                MonthView month = (MonthView) months.getChildAt(i);
                int shown = month.getYear() * 12 + month.getMonth();
                if (i == 0) {
                    down = shown > wanted ? 1 : -1;
                }
                for (at[1] = 0; shown == wanted && at[1] < month.getHeight(); at[1] += 4) {
                    for (at[0] = 0; at[0] < month.getWidth(); at[0] += 4) {
                        if (month.getDayAtPosition(at[0], at[1]) == day.get(Calendar.DAY_OF_MONTH)) {
                            cell[0] = month;
                            if (AppStarter.inView(month, at[0], at[1])) {
                                return true;
                            }
                            down = month.getTop() + at[1] < months.getHeight() / 2 ? 1 : -1;
                            at[1] = month.getHeight();
                            break;
                        }
                    }
                }
            }
            AppStarter.swipe(months, 0, down * months.getHeight() / 3);
            return false;
        });
        AppStarter.tap(cell[0], at[0], at[1]);
    }

    /** The fee row of a text (a hotel or a leg): the list's child that holds it. */
    static View feeRow(String text) throws Exception {
        View view = AppStarter.shown(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theFeesLockChangeAndBookTheirRowsAndConfirmSavesTheTrip() throws Exception {
        gateway.model(API + "BookingService.getBookingInfos", "[{\"ownerId\":\"H1\",\"isBooking\":true,\"bookingUrl\":\"http://127.0.0.1/book\",\"price\":800}]");
        gateway.model(API + "TripPlanService.refreshAndSaveTripPlan", PLAN.replace("尼斯", "里昂"));
        Activity detail = openSavedTrip(gateway, PLAN);
        Activity fees = opens(AppStarter.shown("费用预览"));
        assertTrue(fees instanceof TotalFeePreviewActivity);

        // the flight row opens its legs; its 更改 searches the trains of the leg
        assertTrue(opens(feeRow("萧山").findViewById(R.id.transport_container)) instanceof FlightDetailActivity);
        assertEquals("7", String.valueOf(opens(feeRow("萧山").findViewById(R.id.edit)).getIntent().getExtras().get("type")));
        // the hotel's 更改 lists the city's hotels, its booking opens the booking page
        Activity hotels = opens(feeRow("塞纳酒店").findViewById(R.id.edit));
        assertEquals("1", String.valueOf(hotels.getIntent().getExtras().get("type")));
        assertEquals("H1", hotels.getIntent().getStringExtra("hotelId"));
        assertEquals("http://127.0.0.1/book", opens(feeRow("塞纳酒店").findViewById(R.id.book)).getIntent().getStringExtra("url"));
        // 锁定 keeps the hotel: it can be unlocked and is no longer changed
        AppStarter.tap(inView(feeRow("塞纳酒店").findViewById(R.id.unlock)));
        GatewayRule.await(() -> "解锁".equals(((TextView) feeRow("塞纳酒店").findViewById(R.id.lock_text)).getText().toString()));
        assertFalse(feeRow("塞纳酒店").findViewById(R.id.edit).isClickable());

        // 确定 saves the trip with the locked hotel
        assertTrue(saves(fees, "TripPlanService.refreshAndSaveTripPlan", detail, "里昂").contains("H1"));
    }

    @Test
    public void aCityWithoutAnOnwardLegShowsItsHotelAndAHotelWithoutATypeShowsInTheFees() throws Exception {
        Activity detail = openSavedTrip(gateway, PLAN.replace("\"hotelType\":\"COMFORT\",", ""));
        // 巴黎 has no leg on to 尼斯; its card still shows its hotel
        AppStarter.row(detail, "塞纳酒店");
        opens(AppStarter.shown("费用预览"));
        feeRow("塞纳酒店");
    }

    @Test
    public void theSettingsSwitchVisibilityAndRenameTheTripButRefuseAnEmptyName() throws Exception {
        gateway.model(API + "TripPlanService.getMyTripPlanBriefList", "[{\"id\":55,\"name\":\"欧洲之旅\",\"isVisible\":true,\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"}]");
        gateway.model(API + "TripPlanService.updateTripPlan", "true");
        Activity main = AppStarter.launch();
        AppStarter.tap(main.findViewById(com.taobao.aitrip.R.id.layout_main_tab_4_model));
        AppStarter.tap("更多");
        Activity settings = opens(AppStarter.shown("设置"));
        assertTrue(settings instanceof RouteSettingsActivity);

        AppStarter.tap(inView(settings.findViewById(R.id.switch_states)));
        GatewayRule.await(() -> sent("TripPlanService.updateTripPlan") == 1);
        String sent = last("TripPlanService.updateTripPlan");
        assertTrue(sent, sent.contains("\"isVisible\":false") && sent.contains("\"tripPlanId\":55"));

        Activity naming = opens(AppStarter.shown("欧洲之旅"));
        EditText name = (EditText) naming.findViewById(R.id.edit_route_name);
        assertEquals("欧洲之旅", name.getText().toString());
        name.setText("");
        naming.onBackPressed();
        assertFalse(naming.isFinishing());
        name.setText("法国之旅");
        naming.onBackPressed();
        assertTrue(naming.isFinishing());
        GatewayRule.await(() -> sent("TripPlanService.updateTripPlan") == 2);
        assertTrue(last("TripPlanService.updateTripPlan").contains("法国之旅"));
        assertEquals("法国之旅", ((TextView) settings.findViewById(R.id.route_title)).getText().toString());
    }
}
