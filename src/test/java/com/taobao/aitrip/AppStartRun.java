/*
 * Runs the app from its launcher against a GatewayServer that serves stubs/server/data, and prints
 * the shown texts of each screen it reaches. That means the splash, each guide page when the guide
 * appears, then the main screen after each of four tab taps, and finally every request the server
 * received. Nothing is asserted. The gateway URL is set as system properties before the splash
 * starts, and the finally block clears the gateway property and stops the server.
 */
package com.taobao.aitrip;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.anynetwork.core.AnyNetwork;
import com.taobao.base.GatewayRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.GatewayServer;

/**
 * The README's "Start the app" (mvn -B -Pstart test): runs the app from its launcher under
 * Robolectric, against the stand-in gateway serving stubs/server/data, and prints what each screen
 * it reaches shows: the splash, the five guide pages, then the main screen on each of its tabs.
 * Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

    @Test
    public void start() throws Exception {
        GatewayServer server = new GatewayServer(new File("stubs/server/data"), 0).start();
        System.setProperty(AnyNetwork.GATEWAY_PROPERTY, server.getUrl());
        System.setProperty("aitrip.devhost", server.getUrl().replaceAll("/$", ""));
        try {
            Activity splash = AppStarter.splash();
            print(splash, "splash", splash.getWindow().getDecorView());
            // Moving the clock one second lets the splash's delayed step run and ask for the next
            // activity, which AppStarter.next then starts.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Activity screen = AppStarter.next();
            if (screen != null && screen.findViewById(R.id.vp_user_guide) != null) {
                ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_user_guide);
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    // Without smooth scrolling the page is in place at once, so page() can find it
                    // right after idling.
                    pager.setCurrentItem(i, false);
                    AppStarter.idle();
                    print(screen, "page " + (i + 1), page(pager));
                }
                AppStarter.tap(page(pager).findViewById(R.id.i_guide_click));
                screen = AppStarter.next();
                // Taps the main screen's first-run overlay by its text to dismiss it.
                AppStarter.tap(screen.getString(R.string.main_guide_gotit)); // the first start's overlay
            }
            int[] tabs = {R.id.layout_main_tab_1_model, R.id.layout_main_tab_2_model, R.id.layout_main_tab_4_model, R.id.layout_main_tab_5_model};
            for (int tab : tabs) {
                String name = "tab " + screen.getResources().getResourceEntryName(tab);
                try {
                    AppStarter.tap(screen.findViewById(tab));
                    GatewayRule.awaitQuiet();
                    print(screen, name, screen.getWindow().getDecorView());
                } catch (RuntimeException e) {
                    System.out.println("== " + name + ": the screen failed: " + e);
                }
            }
            System.out.println("== requests the gateway received");
            for (GatewayServer.Received received : server.getRequests()) {
                System.out.println(received);
            }
        } finally {
            System.clearProperty(AnyNetwork.GATEWAY_PROPERTY);
            server.stop();
        }
    }

    /**
     * The shown page is the child whose left edge equals the pager's scroll x. With a width of
     * 1080, item 2 scrolls to 2160 and the child at left 2160 is chosen. If no child matches, the
     * pager itself is returned, so every page's texts get printed.
     */
    static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    /**
     * Prints a header naming the activity class, its title and the part, then each visible
     * non-empty text in layout order, indented three spaces.
     */
    static void print(Activity screen, String part, View view) {
        System.out.println("== " + screen.getClass().getName() + " (" + screen.getTitle() + "), " + part);
        for (String text : AppStarter.texts(view)) {
            System.out.println("   " + text);
        }
    }
}
