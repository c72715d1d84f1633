package com.taobao.destination;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.filter.RouterRegistrar;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.search.SearchRouteRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the destination, filter and search screens the way the app does (their registrars, then
 * Navigator.open) and starts the activity each asked for, until the app's own start can be used.
 */
public final class Screens {
    private Screens() {
    }

    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app, 1);
        GlobalConfig.setApplication(app);
        GlobalConfig.setActivity(null);
        LegoContext.setApplication(app);
        com.taobao.base.util.ScreenUtil.setContext(app);
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.soloader.SoLoader.setInTestMode();
            com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        }
        // The route registry outlives a test: these hosts are registered afresh here and the
        // registry is put back as it was by tearDown.
        saved = new java.util.HashMap<>(routers());
        String[] others = {"com.taobao.detail", "com.taobao.route", "com.taobao.travels", "com.taobao.aitrip"};
        for (String host : new String[]{"com.taobao.destination", "com.taobao.filter", "com.taobao.search"}) {
            routers().remove(host);
        }
        for (String host : others) {
            routers().remove(host);
        }
        new RouteRegistry().registerRoutes(app);
        new RouterRegistrar().registerRouter(app);
        new SearchRouteRegistry().registerRoutes(app);
        Router recorder = new Router();
        for (String path : new String[]{"/hotelDetail", "/poiDetail", "/custom_route", "/flight", "/plan_in_city", "/TravelsDetailActivity", "/main"}) {
            recorder.addRoute(path, (context, uri, callback) -> opened = uri);
        }
        RouterRegistry.register(java.util.Arrays.asList(others), recorder);
        opened = null;
        return app;
    }

    private static java.util.Map<String, Router> saved;

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, Router> routers() {
        try {
            java.lang.reflect.Field field = RouterRegistry.class.getDeclaredField("hostRouters");
            field.setAccessible(true);
            return (java.util.Map<String, Router>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the route registry back as it was before setUp. */
    public static void tearDown() {
        routers().clear();
        routers().putAll(saved);
    }

    /** The last URL opened into another module's screens (detail, route, travels, the main tabs). */
    public static android.net.Uri opened;

    public static Activity open(String url) {
        Activity current = GlobalConfig.getActivity();
        if (current == null) {
            current = Robolectric.buildActivity(Activity.class).setup().get();
            GlobalConfig.setActivity(current);
        }
        Navigator.open(current, url);
        return next();
    }

    /**
     * Runs what is due on the main thread. The app's view bindings refresh after each main-thread
     * message through the looper's log printer, which Robolectric's looper does not call: it is
     * called here as the looper would.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field logging = Looper.class.getDeclaredField("mLogging");
            logging.setAccessible(true);
            android.util.Printer printer = (android.util.Printer) logging.get(Looper.getMainLooper());
            if (printer != null) {
                printer.println("<<<<< Finished to main");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits, running the main thread, until done is true (at most five seconds). */
    public static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        com.taobao.base.GatewayRule.await(() -> {
            idle();
            return done.call();
        });
    }

    /** Starts the activity that the app asked for last; null when it asked for none. */
    public static Activity next() {
        idle();
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            GlobalConfig.setActivity(activity);
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
                texts.add(((android.widget.TextView) view).getText().toString());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Lays the screen out and returns the shown text view that reads text. */
    public static View withText(Activity activity, String text) {
        idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until something on the screen reads text. */
    public static void awaitText(Activity activity, String text) throws Exception {
        await(() -> {
            try {
                withText(activity, text);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    /** Taps the shown view that reads text, and lets the screen answer. */
    public static void tap(Activity activity, String text) {
        withText(activity, text).performClick();
        idle();
    }

    /** Scrolls a list, laid out in a short window, down to its end. */
    public static void scrollDown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        list.scrollBy(0, 100000);
    }

    /** Lays a list out so its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }
}
