package com.taobao.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.taobao.common.event.LoginEvent;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    public static class MyPage extends LoginActivity {
        int rendered;

        @Override
        protected void renderView(Bundle savedInstanceState) {
        }

        @Override
        protected void renderData() {
            rendered++;
        }
    }

    @After
    public void dropTheLoginRoute() {
        // The registry is static; the login module's own tests register the real route.
        Map<String, Router> routers = ReflectionHelpers.getStaticField(RouterRegistry.class, "hostRouters");
        routers.remove("com.taobao.login");
    }

    @Test
    public void loggedOutPageOpensLoginThenRendersOrFinishes() {
        final List<Uri> opened = new ArrayList<>();
        RouterRegistry.register("com.taobao.login", new Router(new Renderer() {
            @Override
            public void render(Context context, Uri uri, RouteCallback callback) {
                opened.add(uri);
            }
        }));

        org.robolectric.android.controller.ActivityController<MyPage> first = Robolectric.buildActivity(MyPage.class).setup();
        MyPage page = first.get();
        assertEquals(1, opened.size());
        assertEquals("/main", opened.get(0).getPath());
        assertEquals(0, page.rendered);

        EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_IN));
        assertEquals(1, page.rendered);
        assertFalse(page.isFinishing());

        org.robolectric.android.controller.ActivityController<MyPage> second = Robolectric.buildActivity(MyPage.class).setup();
        MyPage cancelled = second.get();
        EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_CANCEL));
        assertTrue(cancelled.isFinishing());
        assertEquals(0, cancelled.rendered);
        first.destroy();
        second.destroy();
    }
}
