package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.amap.api.location.AMapLocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.route.activity.DateRangePickerActivity;
import com.taobao.route.activity.FlightDetailActivity;
import com.taobao.route.activity.RouteSettingNameActivity;
import com.taobao.route.activity.RouteSettingsActivity;
import com.taobao.route.activity.TotalFeePreviewActivity;
import com.taobao.route.activity.ChooseDestinationActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteLocationActivity;
import com.taobao.route.activity.TravelPrefChooseActivity;
import com.taobao.route.activity.TravelPreferenceActivity;

import com.alibaba.fastjson.JSON;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.TripPlan;
import com.taobao.route.biz.event.NewCityInfoEvent;
import com.taobao.route.biz.event.PostDestinationEvent;
import com.taobao.route.biz.event.UpdateTripPlanEvent;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;

/**
 * Changing a trip: its transport and fees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripChangesTest {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\"},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Application app;
    Activity current;
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LegoContext.setApplication(app);
        CacheManager.init(app, 1);
        if (RouterRegistry.get("com.taobao.route") == null) {
            new RouteRegistry().registerRoutes(app);
        }
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(app);
        }
        current = start(Robolectric.buildActivity(Activity.class));
    }

    <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        return controller.setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        // screens of one test must not hear the events of the next
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the screen the app asked for last. */
    <T extends Activity> T next(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        current = start(Robolectric.buildActivity(type, intent));
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(current);
    }

    <T extends Activity> T open(String url, Class<T> type) {
        Navigator.open(current, url);
        return next(type);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text, then returns its view. */
    View shown(final Activity activity, final String text) throws Exception {
        try {
            GatewayRule.await(() -> {
            // lets the frames (layout passes) due by now run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (withText(activity.getWindow().getDecorView(), text) != null) {
                return true;
            }
            scrollLists(activity.getWindow().getDecorView());
            return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(activity.getWindow().getDecorView()));
        }
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Moves each list on screen a little further down, to bring later rows into view. */
    static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, 40);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static View row(View child) {
        while (!(child.getParent() instanceof RecyclerView)) {
            child = (View) child.getParent();
        }
        return child;
    }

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
