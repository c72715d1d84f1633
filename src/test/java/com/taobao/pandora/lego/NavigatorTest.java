/*
 * Checks that Navigator.open starts the activity registered for a route's host and reports the
 * outcome to a RouteCallback, here a Recorder that keeps the last reason and URI it was given.
 */
package com.taobao.pandora.lego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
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

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void opensRegisteredRouteAndReportsAMissingHost() {
        Activity main = AppStarter.launch();
        Recorder ok = new Recorder();
        Navigator.open(main, "aitrip://com.taobao.common/main?x=1", ok);
        assertTrue(AppStarter.next() instanceof com.taobao.common.MainActivity);
        // error keeps its default 0 when onError is never called.
        assertEquals(0, ok.error);

        Recorder noHost = new Recorder();
        Navigator.open(main, "aitrip://com.example.none/target", noHost);
        // A host with no registered route must report reason 3 and start nothing.
        assertEquals(3, noHost.error);
        assertNull(AppStarter.next());
    }
}
