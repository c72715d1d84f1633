/*
 * Tests the main screen's tabs, overlay, new-trip button and back handling. The first test shows
 * the one-time overlay, then switches tabs by tapping the bar, by an app URL and by a
 * SelectTabEvent. After each switch, assertTab checks that only the chosen fragment is visible and
 * its label white. It also toggles the navigator with UpdateUIEvent. The second test uses newTrip
 * to tap the middle button under different cached trip counts and login states, reads which
 * activity was started, then presses back twice.
 */
package com.taobao.aitrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.SelectTabEvent;
import com.taobao.common.event.UpdateUIEvent;
import com.taobao.route.fragment.MyRouteFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Containers of the four tab buttons; each tab's fragment is found by its container id as tag.
     * tab_3 is left out: it is the middle new-trip button that newTrip taps.
     */
    static final int[] TABS = {R.id.layout_main_tab_1_model, R.id.layout_main_tab_2_model, R.id.layout_main_tab_4_model, R.id.layout_main_tab_5_model};
    /**
     * Label of each tab, in TABS order; its text colour shows whether the tab is chosen.
     */
    static final int[] LABELS = {R.id.tab1textPic, R.id.tab2textPic, R.id.tab4textPic, R.id.tab5textPic};

    /**
     * chosen is an index into TABS, not a tab number. For every index, the fragment must be
     * present and not hidden, and the label white, exactly when the index is chosen.
     */
    static void assertTab(Activity main, int chosen) {
        int white = main.getResources().getColor(R.color.global_white);
        for (int i = 0; i < TABS.length; i++) {
            Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("" + TABS[i]);
            // A tab never opened has no fragment, which counts as not shown.
            assertEquals("tab " + i, i == chosen, tab != null && !tab.isHidden());
            assertEquals("label " + i, i == chosen, ((TextView) main.findViewById(LABELS[i])).getCurrentTextColor() == white);
        }
    }

    @Test
    public void barUrlAndEventSwitchTabsAndOverlayShowsOnce() throws Exception {
        // A stored first-in flag makes main start as right after the guide, where the overlay
        // appears.
        CacheManager.getDefaultCache().put(AppStarter.FIRST_IN_FLAG, true);
        Activity main = AppStarter.launch();
        View overlay = main.findViewById(R.id.guide_layout);
        // The overlay becomes visible asynchronously, so the test waits for it.
        GatewayRule.await(() -> overlay.getVisibility() == View.VISIBLE);
        AppStarter.tap("知道了");
        assertEquals(View.GONE, overlay.getVisibility());
        assertTab(main, 0);

        // Tapping from last to first makes every tap a change of tab, ending back on the first.
        for (int i = TABS.length - 1; i >= 0; i--) {
            AppStarter.tap(main.findViewById(TABS[i]));
            assertTab(main, i);
        }
        // tab=3 counts from one over the four tabs in TABS, so it selects index 2, the tab_4
        // container. open must return the main activity already shown rather than a new one.
        assertTrue(AppStarter.open("aitrip://com.taobao.aitrip/main?tab=3") == main);
        assertTab(main, 2);
        // SelectTabEvent(4) likewise selects index 3; idle runs what the post left on the main
        // looper before the check.
        EventBus.getDefault().post(new SelectTabEvent(4));
        AppStarter.idle();
        assertTab(main, 3);

        // true hides the bottom navigator and false shows it again, each checked with no idle in
        // between.
        EventBus.getDefault().post(new UpdateUIEvent(true));
        assertEquals(View.GONE, main.findViewById(R.id.navigator).getVisibility());
        EventBus.getDefault().post(new UpdateUIEvent(false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigator).getVisibility());

        // A second launch must not bring the overlay back, so it shows only once.
        Activity again = AppStarter.launch();
        AppStarter.idle();
        assertEquals(View.GONE, again.findViewById(R.id.guide_layout).getVisibility());
    }

    /** Taps the middle button; the activity it opens once the cached trip count has been read. */
    static String newTrip(Activity main) throws Exception {
        AppStarter.idle();
        // getNextStartedActivity removes the intent it returns, so this empty loop drains the
        // queue and the intent read after the tap is the tap's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the tabs asked for before the tap is left behind
        }
        AppStarter.tap(main.findViewById(R.id.layout_main_tab_3_model));
        android.content.Intent[] next = new android.content.Intent[1];
        // The target is picked only after the trip count is read asynchronously, so the test polls
        // until an activity is started; the one-slot array carries the intent out of the lambda.
        GatewayRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void newTripNeedsLoginAfterTwoTripsAndBackTwiceExits() throws Exception {
        AppStarter.seenGuides();
        // With one cached trip, the button opens the destination chooser for a user who is not
        // logged in.
        CacheManager.getDefaultCache().put(MyRouteFragment.routeNumberKey, 1);
        Activity main = AppStarter.launch();
        assertEquals("com.taobao.route.activity.ChooseDestinationActivity", newTrip(main));

        // Two cached trips reach the limit for such a user: the login page opens and a toast
        // explains why.
        CacheManager.getDefaultCache().put(MyRouteFragment.routeNumberKey, 2);
        assertEquals("com.taobao.login.ui.MainActivity", newTrip(main));
        assertTrue(AppStarter.toasts().contains("未登录用户最多只能创建2个行程，请登录"));

        // A saved login with an access token lifts the limit, so the same count of 2 opens the
        // destination chooser again.
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login, true);
        assertEquals("com.taobao.route.activity.ChooseDestinationActivity", newTrip(main));

        // The first back press only shows the press-again toast and keeps the activity; the second
        // finishes it.
        main.onBackPressed();
        assertTrue(AppStarter.toasts().contains("再按一次退出"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
