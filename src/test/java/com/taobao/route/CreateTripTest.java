/*
 * Drives trip creation and a saved trip's detail through taps under Robolectric, with no real
 * device. setUp gives the gateway a JSON answer for each city, summary, template, departure and
 * plan API, and sets a located position. chooseParis is the shared path to the preference screen,
 * and sentPlan returns what the app sent to execAndSaveTripPlan. openSavedTrip, header and opens
 * lead from the my-trips tab into a saved trip's detail and take the rule as a parameter.
 * Assertions match substrings of the recorded request data. Fields of the nested plan therefore
 * carry escaped quotes, while top-level fields do not.
 */
package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.taobao.common.model.TripPlan;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.route.activity.DateRangePickerActivity;
import com.taobao.route.activity.EditCityActivity;
import com.taobao.route.activity.IncitySpotDetailActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.TotalFeePreviewActivity;
import com.taobao.route.activity.TravelPrefChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Creating a trip from the main screen's create button: destination, cities, preferences, the new
 * trip's detail and its departure city, all by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTripTest {
    /**
     * Shared prefix for every API name below; each gateway call appends a service and method to
     * it.
     */
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String DEPARTURES = API + "CityService.getDepartureCityList";
    /**
     * Id "10" (杭州) is the startCityId the tests expect from the located position, and id "20" (上海)
     * is the city tapped in the pickers, which later shows up as startCityId or endCityId "20".
     */
    static final String DEPARTURE_CITIES = "[{\"id\":\"10\",\"cityName\":\"杭州\"},{\"id\":\"20\",\"cityName\":\"上海\"}]";
    /**
     * Answer to execAndSaveTripPlan: a route from 杭州 (id 10) to 巴黎 (id 1), which the opened route
     * detail must show.
     */
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\"},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    /**
     * Each test gets fresh answers from setUp, and requests(name) lists the calls made to one API
     * in the order they were sent.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        // Region 欧洲 has id "7". Tapping it in chooseParis is what puts firstLevelRegion "7" into
        // the plan the template test checks.
        gateway.model(API + "CityService.getLevel1CityHieTagList", "[{\"id\":\"7\",\"name\":\"欧洲\"}]");
        gateway.model(API + "CityService.getLevel2CityHieTagList", "[{\"id\":\"71\",\"name\":\"法国\",\"parent\":\"7\"}]");
        // Two cities of the same country: chooseParis picks both and then removes 尼斯, so the sent
        // plan must hold cityId "1" and not "2".
        gateway.model(API + "CityService.getHotTouristCityList", "[{\"id\":\"1\",\"cityName\":\"巴黎\",\"countryName\":\"法国\",\"visitRatio\":\"0.3\"},"
                + "{\"id\":\"2\",\"cityName\":\"尼斯\",\"countryName\":\"法国\",\"visitRatio\":\"0.1\"}]");
        gateway.model(API + "CityService.getFavoriteCities", "[]");
        // chooseParis waits for this desc on the preference screen, and it reads "巴黎 尼斯" even
        // after 尼斯 is removed.
        gateway.model(API + "TripPlanService.getTripPlanSummary", "{\"name\":\"法国\",\"desc\":\"巴黎 尼斯\",\"imgUrl\":\"http://127.0.0.1/f.jpg\"}");
        gateway.model(API + "TripPlanService.getTripPreferenceTemplateList", "[{\"id\":3,\"name\":\"经典游\",\"tripPreference\":{\"transPreference\":\"DEFAULT\"}}]");
        gateway.model(DEPARTURES, DEPARTURE_CITIES);
        gateway.model(API + "TripPlanService.execAndSaveTripPlan", PLAN);
        // Located position that the template test expects to become startCityId "10"; tearDown
        // clears it.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.27,120.15");
        AppStarter.seenGuides();
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM, so leaving the property set would carry
        // it into later tests.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Waits for the screen that the app asks for next and starts it. */
    static Activity next() throws Exception {
        // The one-element array lets the lambda hand out the started screen, because a local
        // variable captured by a lambda must be effectively final.
        Activity[] next = new Activity[1];
        GatewayRule.await(() -> (next[0] = AppStarter.next()) != null);
        return next[0];
    }

    /**
     * Waits until the departure list has stopped loading pages: it asks for more until the screen
     * is full, and the stand-in answers each page alike.
     */
    void listLoaded() throws Exception {
        // last[0] holds the wall-clock time of the last change in request count and last[1] the
        // count seen then. The -1 makes the first poll count as a change.
        long[] last = {0, -1};
        GatewayRule.await(() -> {
            // Runs 20 ms of main-looper time on each poll so the list's page requests and their
            // answers are processed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            int now = gateway.requests(DEPARTURES).size();
            if (now != last[1]) {
                last[0] = System.currentTimeMillis();
                last[1] = now;
            }
            // Returns true once the count has stayed the same for over 300 ms. For example, counts
            // 1, 2, 2, 2 first changed to 2 at time t, and the wait ends after t+300.
            return System.currentTimeMillis() - last[0] > 300;
        });
    }

    /** Scrolls the text into the screen, as a finger's swipe does, and taps it. */
    static void scrollAndTap(String text) throws Exception {
        AppStarter.tap(inView(AppStarter.shown(text)));
    }

    /**
     * Scrolls the view into its window (AppStarter.reveal) and clear of the bars over the list's
     * padding, and lets the screen draw a frame, as a device does before the next touch: a smooth
     * scroll ends in a frame, and until then a scroll view keeps the touch for itself.
     */
    static View inView(View view) {
        AppStarter.reveal(view);
        // Passing true asks each parent to scroll immediately rather than animate, covering the
        // whole view from its own origin.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Lets any scroll still running settle before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = view.getRootView();
        // The bitmap takes the root's size, so the root must already be laid out; a zero width or
        // height makes createBitmap throw.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** From the create button to the preferences screen, with 巴黎 chosen and 尼斯 taken back. */
    static void chooseParis() throws Exception {
        AppStarter.launch();
        AppStarter.tap("创建行程");
        // Each next() starts the screen the previous tap asked for, so the following tap lands on
        // that new screen and not the old one.
        next();
        AppStarter.tap("欧洲");
        next();
        AppStarter.tap("巴黎");
        AppStarter.tap("尼斯");
        // Waits until the confirm label counts both picks before one is taken back.
        AppStarter.shown("确定(2)");
        ViewGroup chips = (ViewGroup) AppStarter.current().findViewById(R.id.destination_container);
        // The child at index 1 is the second chip added, 尼斯. Its delete view brings the label down
        // to 确定(1).
        AppStarter.tap(chips.getChildAt(1).findViewById(R.id.tag_delete));
        AppStarter.tap("确定(1)");
        next();
        AppStarter.shown("巴黎 尼斯");
    }

    /**
     * Waits for at least one execAndSaveTripPlan request and returns the data of the first one;
     * any later request is ignored.
     */
    String sentPlan() throws Exception {
        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.execAndSaveTripPlan").isEmpty());
        return gateway.requests(API + "TripPlanService.execAndSaveTripPlan").get(0).data;
    }

    @Test
    public void aTemplateCreatesTheTripOfTheChosenCitiesFromTheLocatedCity() throws Exception {
        chooseParis();
        // Tapping a template sends the plan at once, with no further screen.
        AppStarter.tap("经典游");

        String sent = sentPlan();
        // The city fields sit inside a JSON string nested in the request data, so their quotes
        // arrive escaped. Java needs \\\" to match a backslash followed by a quote.
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"10\\\"") && sent.contains("\\\"cityId\\\":\\\"1\\\"")
                && !sent.contains("\\\"cityId\\\":\\\"2\\\"") && sent.contains("\\\"firstLevelRegion\\\":\\\"7\\\""));
        assertTrue(next() instanceof RouteDetailActivity);
        AppStarter.shown("巴黎");
    }

    @Test
    public void customPreferencesPickTransportHotelsAndTheReturnCity() throws Exception {
        chooseParis();
        AppStarter.tap("自定义偏好");
        Activity choose = next();
        assertTrue(choose instanceof TravelPrefChooseActivity);
        // The preference screen shows the located departure city.
        AppStarter.shown("杭州");
        scrollAndTap("价格");
        scrollAndTap("奢华");
        // Opens the return-city picker; listLoaded waits for its paging to stop so that 上海 stays
        // where it was drawn.
        opens(choose.findViewById(R.id.container_back));
        listLoaded();
        AppStarter.tap("上海");
        assertEquals("上海", ((TextView) choose.findViewById(R.id.back_city)).getText().toString());
        AppStarter.tap("确定");

        String sent = sentPlan();
        // endCityId "20" is 上海's id from DEPARTURE_CITIES, and PRICE and LUXURY come from the two
        // option taps.
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"10\\\"") && sent.contains("\\\"endCityId\\\":\\\"20\\\"")
                && sent.contains("PRICE") && sent.contains("LUXURY") && sent.contains("\\\"cityId\\\":\\\"1\\\""));
        assertTrue(next() instanceof RouteDetailActivity);
    }

    /**
     * A saved detail with a flight leg from 杭州 (ticket T1), a 巴黎 stay at hotel 塞纳酒店, and a train
     * leg (ticket T2); the detail test taps each of these rows.
     */
    static final String SAVED = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\","
            + "\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\",\"tourCityList\":[{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"tourDays\":2}],"
            + "\"tripPreference\":{\"transPreference\":\"PRICE\",\"hotelPreference\":\"PRICE\",\"timeSchedulePreference\":\"NORMAL\",\"hotelTypes\":[\"COMFORT\"],\"tourPreference\":[]}},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\",\"interCityTransPlan\":{\"transType\":\"FLIGHT\",\"startPoiName\":\"萧山\",\"endPoiName\":\"戴高乐\","
            + "\"startTimeLocal\":\"2100-01-01 08:00:00\",\"transIdList\":{\"listObject\":[{\"ticketId\":\"T1\"}]}}},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"actualDays\":1,\"hotelId\":\"H1\",\"hotelName\":\"塞纳酒店\",\"stayHotelDays\":2,"
            + "\"hotelType\":\"COMFORT\",\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\","
            + "\"interCityTransPlan\":{\"transType\":\"TRAIN\",\"startPoiName\":\"北站\",\"endPoiName\":\"东站\",\"startTimeLocal\":\"2100-01-04 08:00:00\","
            + "\"transIdList\":{\"listObject\":[{\"ticketId\":\"T2\"}]}}}]}}";

    /** My trips → the saved trip: its detail with the day plans of its city. */
    static Activity openSavedTrip(GatewayRule gateway, String plan) throws Exception {
        // Answers are set before launch, because the tab, the detail and its day plans load them
        // as they open.
        gateway.model(API + "TripPlanService.getMyTripPlanBriefList", "[{\"id\":55,\"name\":\"欧洲之旅\",\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"}]");
        gateway.model(API + "TripPlanService.getTripPlanDetail", plan);
        gateway.model(API + "TripPlanService.execAndSaveTripPlanInCityList", "[{\"inCityPlanId\":901,\"cityName\":\"巴黎\",\"parameter\":{\"cityId\":\"1\"},"
                + "\"result\":{\"dailyPlanResultList\":[{\"dateLocal\":\"2100-01-02 00:00:00\",\"scenicNum\":1,\"timeSchedulePreference\":\"NORMAL\",\"routeList\":[{\"routeType\":\"SCENIC_AREA\",\"routeDesc\":\"PLAY\",\"poiName\":\"卢浮宫\"}]}]}}]");
        Activity main = AppStarter.launch();
        // The tab is found through the app module's R, not this package's R.
        AppStarter.tap(main.findViewById(com.taobao.aitrip.R.id.layout_main_tab_4_model));
        AppStarter.tap("欧洲之旅");
        Activity detail = next();
        assertTrue(detail instanceof RouteDetailActivity);
        // 返回 plus the plan's endCityName: waiting for it waits until the detail has loaded.
        AppStarter.shown("返回杭州");
        return detail;
    }

    /** Brings the detail's list back to its top, as a swipe does, and returns its header. */
    static View header(Activity detail) throws Exception {
        ((RecyclerView) detail.findViewById(R.id.list)).scrollToPosition(0);
        // scrollToPosition takes effect on the next layout, so the loop runs the looper until the
        // header's date container is attached.
        GatewayRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return detail.findViewById(R.id.date_container) != null;
        });
        return ((View) detail.findViewById(R.id.date_container).getParent());
    }

    /** Taps a view of the detail and returns the screen it opened. */
    static Activity opens(View view) throws Exception {
        // Scrolls the view clear and draws a frame before the tap so the touch reaches it, then
        // waits for the screen it starts.
        AppStarter.tap(inView(view));
        return next();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured: the bar's texts take their widths
    public void eachRowOfTheTripDetailOpensItsScreen() throws Exception {
        // Two transport options: the airplane one has a leg with codes HGH and CDG, and the train
        // one has no leg list.
        gateway.model(API + "TransPlanService.getTransDetail", "[{\"transType\":\"AIRPLANE\",\"cost\":1200,"
                + "\"interCityTransPlanSingleList\":[{\"startCityName\":\"杭州\",\"endCityName\":\"巴黎\",\"startPoiCode\":\"HGH\",\"endPoiCode\":\"CDG\"}]},{\"transType\":\"TRAIN\"}]");
        // The trip's name holds &, #, + and %, and the fees screen must get it back unchanged
        // (checked below).
        Activity detail = openSavedTrip(gateway, SAVED.replace("\"name\":\"欧洲之旅\"", "\"name\":\"巴黎 & 尼斯 #1 +100% ?\""));
        AppStarter.shown("卢浮宫");
        header(detail);

        assertTrue(opens(detail.findViewById(R.id.date_container)) instanceof DateRangePickerActivity);
        Activity from = opens(detail.findViewById(R.id.container_fly));
        // The departure row opens its picker with type 1 and the return row with type 2.
        assertEquals(1, from.getIntent().getIntExtra("type", 0));
        Activity to = opens(detail.findViewById(R.id.container_back));
        assertEquals(2, to.getIntent().getIntExtra("type", 0));
        // A leg row is labelled by its start and end place names from SAVED.
        Activity flight = opens(AppStarter.shown("萧山-戴高乐"));
        assertTrue(flight.getIntent().getStringExtra("ticket_ids").contains("T1"));
        // its legs show (a detail without legs is passed over), and 更改 opens the fees of the whole trip, whose name holds characters a URL gives meaning to
        AppStarter.shown("HGH");
        String fees = opens(flight.findViewById(R.id.confirm)).getIntent().getStringExtra("data");
        assertEquals("巴黎 & 尼斯 #1 +100% ?", JSON.parseObject(fees, TripPlan.class).name);
        assertTrue(opens(AppStarter.shown("北站-东站")).getIntent().getStringExtra("ticket_ids").contains("T2"));
        // The hotel screen is matched by its class name, since no hotel type is imported here.
        assertTrue(opens(AppStarter.shown("塞纳酒店")).getClass().getName().contains("Hotel"));
        assertTrue(opens(AppStarter.shown("1个景点安排")) instanceof IncitySpotDetailActivity);
        assertTrue(opens(AppStarter.shown(detail, "编辑城市")) instanceof EditCityActivity);
        // These actions sit in the detail's own window, so they are searched from its decor view.
        assertTrue(opens(AppStarter.withText(detail.getWindow().getDecorView(), "费用预览")) instanceof TotalFeePreviewActivity);
        Activity replan = opens(AppStarter.withText(detail.getWindow().getDecorView(), "重新规划"));
        assertEquals("re_plan", replan.getIntent().getStringExtra("type"));
        // the bar's 返回 stays at its left, clear of 编辑城市
        AppStarter.tap(AppStarter.shown(detail, "返回"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aListedDepartureCityAndNewPreferencesReplanTheSavedTrip() throws Exception {
        // The replan answer starts at 上海, which the detail's fly_city must show afterwards.
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", SAVED.replace("\"startCityName\":\"杭州\"", "\"startCityName\":\"上海\""));
        Activity detail = openSavedTrip(gateway, SAVED);
        header(detail);
        // The first departure load fails so that the screen shows 重新加载, and the answer is restored
        // before the retry is tapped.
        gateway.fail(DEPARTURES, "FAIL_BIZ_SYSTEM_ERROR");
        opens(detail.findViewById(R.id.container_fly));
        AppStarter.shown("重新加载");
        gateway.model(DEPARTURES, DEPARTURE_CITIES);
        AppStarter.tap("重新加载");
        listLoaded();
        AppStarter.tap("上海");
        // Each replan is one request: the first comes from the departure pick, the second from the
        // new preferences, which carries PRAISE from 好评.
        GatewayRule.await(() -> gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").size() == 1);
        String sent = gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").get(0).data;
        // tripPlanId sits at the top level of the data, so it is matched without escaped quotes.
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"20\\\"") && sent.contains("\"tripPlanId\":55"));
        GatewayRule.await(() -> "上海".equals(((TextView) detail.findViewById(R.id.fly_city)).getText().toString()));

        opens(AppStarter.shown("重新规划"));
        scrollAndTap("好评");
        AppStarter.tap("确定");
        GatewayRule.await(() -> gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").size() == 2);
        assertTrue(gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").get(1).data.contains("PRAISE"));
        assertTrue(next() instanceof RouteDetailActivity);
    }
}
