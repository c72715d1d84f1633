package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import com.taobao.common.app.BaseActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.fragment.MyRouteFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The my-trips tab: the cards, opening a trip and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTripsTest {
    static final String LIST = "mtop.alibaba.da.aitrip.TripPlanService.getMyTripPlanBriefList";
    static final String DELETE = "mtop.alibaba.da.aitrip.TripPlanService.deleteTripPlan";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Application app;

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
    }

    void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        GatewayRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.call();
        });
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    @Test
    public void theTabShowsTheTripsOpensOneAndDeletesOneAfterConfirming() throws Exception {
        gateway.model(LIST, "[{\"id\":55,\"name\":\"欧洲之旅\",\"desc\":\"巴黎 尼斯\",\"startDateLocal\":\"2100-01-01 00:00:00\",\"endDateLocal\":\"2100-01-05 00:00:00\"},"
                + "{\"id\":56,\"name\":\"日本之旅\",\"startDateLocal\":\"2100-02-01 00:00:00\",\"endDateLocal\":\"2100-02-05 00:00:00\"}]");
        gateway.model(DELETE, "true");
        // the main screen asks for its tab by the app's string routeFragmentName
        Fragment tab = LegoContext.getFragment(LegoContext.getString(com.taobao.aitrip.R.string.routeFragmentName));
        assertTrue(tab instanceof MyRouteFragment);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        MyRouteFragment fragment = (MyRouteFragment) tab;

        waitFor(() -> fragment.getView().findViewWithTag(0) != null);
        TextView title = (TextView) fragment.getView().findViewWithTag(0).findViewById(R.id.route_title);
        assertEquals("欧洲之旅", title.getText().toString());
        assertEquals(Integer.valueOf(2), CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class));

        tap(fragment.getView().findViewById(R.id.view_pager));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("55", opened.getStringExtra("data"));

        fragment.getView().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> Integer.valueOf(1).equals(CacheManager.getDefaultCache().getObject(MyRouteFragment.routeNumberKey, Integer.class)));
        assertTrue(gateway.requests(DELETE).get(0).data.contains("\"tripPlanId\":55"));
        assertEquals("1/1", ((TextView) fragment.getView().findViewById(R.id.indicator)).getText().toString());
    }
}
