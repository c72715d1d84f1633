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
import com.taobao.route.activity.IncityPrefChooseActivity;
import com.taobao.route.activity.TripPlanInCityActivity;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;

/**
 * Plans inside a city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityPlanTest {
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
