package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.amap.api.location.AMapLocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.taobao.base.GatewayRule;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.route.activity.AddDestinationActivity;
import com.taobao.route.activity.ChooseDestinationActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteLocationActivity;
import com.taobao.route.activity.TravelPrefChooseActivity;
import com.taobao.route.activity.TravelPreferenceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Creating a trip: destination, cities, preferences, the new trip's detail and its departure city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateTripTest {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Application app;
    Activity current;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LegoContext.setApplication(app);
        if (RouterRegistry.get("com.taobao.route") == null) {
            new RouteRegistry().registerRoutes(app);
        }
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(app);
        }
        current = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Starts the screen the app asked for last. */
    <T extends Activity> T next(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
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
        GatewayRule.await(() -> {
            // lets the frames (layout passes) due by now run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (withText(activity.getWindow().getDecorView(), text) != null) {
                return true;
            }
            scrollLists(activity.getWindow().getDecorView());
            return false;
        });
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
    public void chooseDestinationListsRegionsAndARegionOpensItsCities() throws Exception {
        gateway.model(API + "CityService.getLevel1CityHieTagList", "[{\"id\":\"7\",\"name\":\"欧洲\"}]");
        ChooseDestinationActivity choose = open("aitrip://com.taobao.route/choose_destination", ChooseDestinationActivity.class);

        shown(choose, "敬请期待");
        row(shown(choose, "欧洲")).performClick();

        AddDestinationActivity add = next(AddDestinationActivity.class);
        assertEquals("7", add.getIntent().getStringExtra("id"));
    }

    @Test
    public void addDestinationFillsTheChipsAndConfirmOpensThePreferences() throws Exception {
        gateway.model(API + "CityService.getLevel2CityHieTagList", "[{\"id\":\"71\",\"name\":\"法国\",\"parent\":\"7\"}]");
        gateway.model(API + "CityService.getHotTouristCityList", "[{\"id\":\"1\",\"cityName\":\"巴黎\",\"countryName\":\"法国\"},"
                + "{\"id\":\"2\",\"cityName\":\"尼斯\",\"countryName\":\"法国\"}]");
        gateway.model(API + "CityService.getFavoriteCities", "[]");
        AddDestinationActivity.startById(current, "7");
        AddDestinationActivity add = next(AddDestinationActivity.class);

        row(shown(add, "巴黎")).performClick();
        row(shown(add, "尼斯")).performClick();
        TextView accept = (TextView) add.findViewById(R.id.destination_accept);
        assertEquals("确定(2)", accept.getText().toString());
        ViewGroup chips = (ViewGroup) add.findViewById(R.id.destination_container);
        assertEquals(2, chips.getChildCount());
        assertEquals("巴黎", ((TextView) chips.getChildAt(0).findViewById(R.id.tag_name)).getText().toString());

        chips.getChildAt(1).findViewById(R.id.tag_delete).performClick();
        assertEquals("确定(1)", accept.getText().toString());

        accept.performClick();
        next(TravelPreferenceActivity.class);
    }
}
