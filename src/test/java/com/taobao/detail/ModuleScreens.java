package com.taobao.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.ScreenUtil;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.person.PersonRouteModule;
import com.taobao.travels.RouteRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Test support for the detail, person and travel-note screens until the app itself starts in
 * tests: prepares what the app's start prepares for them, registers their routes and opens screens
 * the way the app does (Navigator.open from the screen in front).
 */
public final class ModuleScreens {
    private static Activity current;

    private ModuleScreens() {
    }

    public static void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app, 1);
        GlobalConfig.setApplication(app);
        LegoContext.setApplication(app);
        ScreenUtil.setContext(app);
        app.getApplicationInfo().nativeLibraryDir = app.getCacheDir().getPath();
        Fresco.initialize(app);
        new DetailRouteRegistrar().registerRoutes(app);
        new RouteRegistry().registerRoutes(app);
        new PersonRouteModule().registerRoutes(app);
        current = Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static Activity open(String url) {
        Navigator.open(current, url);
        return next();
    }

    public static Activity current() {
        return current;
    }

    /** Starts the screen the app asked for last. */
    public static Activity next() {
        GatewayRule.idle();
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        try {
            // As on a device: the screen is created and resumed in one message, whose end pushes
            // the bound models to the views, and is laid out after that.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            controller.create().start().postCreate(null).resume();
            GatewayRule.idle();
            current = controller.visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        GatewayRule.idle();
        return current;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }
}
