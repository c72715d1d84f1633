package com.taobao.pandora.lego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    static class Target extends Activity {
    }

    static class Recorder extends RouteCallback {
        int error;
        Uri success;

        @Override
        public void onSuccess(Context context, Uri uri) {
            success = uri;
        }

        @Override
        public void onError(Context context, Uri uri, int reason) {
            error = reason;
        }
    }

    @Test
    public void opensRegisteredRouteAndReportsMissingOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router router = new Router();
        router.addActivityRoute("/target", Target.class);
        RouterRegistry.register("com.example.lego", router);

        Recorder ok = new Recorder();
        Navigator.open(activity, "aitrip://com.example.lego/target?x=1", ok);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals(0, ok.error);

        Recorder noHost = new Recorder();
        Navigator.open(activity, "aitrip://com.example.none/target", noHost);
        assertEquals(3, noHost.error);

        Recorder noRoute = new Recorder();
        Navigator.open(activity, "aitrip://com.example.lego/missing", noRoute);
        assertEquals(4, noRoute.error);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
