/*
 * Checks LoginActivity's gate. A logged-out page opens the login screen and waits, then reacts to
 * a LoginEvent posted on the default EventBus by rendering its data or by finishing. MyPage
 * records how often renderData runs and whether it ever ran before renderView.
 * EventBus.getDefault() is a process-wide singleton, so the sticky test posts its event before the
 * page exists and removes it in finally.
 */
package com.taobao.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.common.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    public static class MyPage extends LoginActivity {
        int rendered;
        boolean viewBuilt;
        /**
         * Set when renderData runs while viewBuilt is still false; the |= keeps it true even after
         * a later, correctly ordered call.
         */
        boolean dataBeforeView;

        @Override
        protected void renderView(Bundle savedInstanceState) {
            viewBuilt = true;
        }

        @Override
        protected void renderData() {
            rendered++;
            dataBeforeView |= !viewBuilt;
        }
    }

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void loggedOutPageOpensLoginThenRendersOrFinishes() {
        org.robolectric.android.controller.ActivityController<MyPage> first = Robolectric.buildActivity(MyPage.class).setup();
        MyPage page = first.get();
        assertTrue(AppStarter.next() instanceof com.taobao.login.ui.MainActivity);
        assertEquals(0, page.rendered);

        EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_IN));
        assertEquals(1, page.rendered);
        assertFalse(page.isFinishing());

        org.robolectric.android.controller.ActivityController<MyPage> second = Robolectric.buildActivity(MyPage.class).setup();
        MyPage cancelled = second.get();
        EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_CANCEL));
        assertTrue(cancelled.isFinishing());
        assertEquals(0, cancelled.rendered);
        // Destroys both controllers so neither activity outlives the test.
        first.destroy();
        second.destroy();
    }

    @Test
    public void heldStickyLoginRendersDataOnlyAfterTheView() {
        LoginEvent held = new LoginEvent(LoginEvent.LOGIN_IN);
        EventBus.getDefault().postSticky(held);
        try {
            org.robolectric.android.controller.ActivityController<MyPage> controller = Robolectric.buildActivity(MyPage.class).setup();
            assertEquals(1, controller.get().rendered);
            assertFalse(controller.get().dataBeforeView);
            controller.destroy();
        } finally {
            EventBus.getDefault().removeStickyEvent(held);
        }
    }
}
