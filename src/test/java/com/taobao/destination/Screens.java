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
import com.taobao.pandora.lego.Navigator;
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
        new RouteRegistry().registerRoutes(app);
        new RouterRegistrar().registerRouter(app);
        new SearchRouteRegistry().registerRoutes(app);
        return app;
    }

    public static Activity open(String url) {
        Activity current = GlobalConfig.getActivity();
        Navigator.open(current != null ? current : RuntimeEnvironment.getApplication(), url);
        return next();
    }

    /** Starts the activity that the app asked for last; null when it asked for none. */
    public static Activity next() {
        shadowOf(Looper.getMainLooper()).idle();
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
            shadowOf(Looper.getMainLooper()).idle();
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

    /** Lays a list out so its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }
}
