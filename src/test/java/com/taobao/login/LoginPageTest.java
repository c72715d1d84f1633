package com.taobao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.R;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.login.LoginManager;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginPageTest {
    static final String SEND_CODE = "mtop.alibaba.da.aitrip.AuthService.sendVerificationCode";
    static final String CODE_LOGIN = "mtop.alibaba.da.aitrip.AuthService.verificationCodeLogin";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    final List<Integer> loginEvents = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents.add(event.status);
    }

    /** A screen that needs login, as the person and detail screens are. */
    public static class NeedsLogin extends LoginActivity {
        int rendered;

        @Override
        protected void renderView(Bundle savedInstanceState) {
        }

        @Override
        protected void renderData() {
            rendered++;
        }
    }

    @Before
    public void setUp() {
        CacheManager.init(RuntimeEnvironment.getApplication(), 1);
        GlobalConfig.setApplication(RuntimeEnvironment.getApplication());
        LegoContext.setApplication(RuntimeEnvironment.getApplication());
        com.facebook.soloader.SoLoader.setInTestMode();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        new RouterRegistrar().init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        LoginManager.logout();
    }

    Activity openLogin() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.open(host, "aitrip://com.taobao.login/main");
        return Robolectric.buildActivity(com.taobao.login.ui.MainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The message of the latest toast (AiTripToast shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), com.taobao.common.R.id.common_toast_msg);
    }

    static String text(android.view.View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    @Test
    public void getCodeSendsNumberCountsDownAndShowsRefusals() throws Exception {
        MyInfoResponse cached = new MyInfoResponse();
        cached.mobileNo = "13800001111";
        cached.userIconUrl = "http://127.0.0.1/avatar.png";
        CacheManager.getDefaultCache().put("userinfo", cached);
        gateway.model(SEND_CODE, "{}");
        Activity page = openLogin();
        GatewayRule.await(() -> "13800001111".equals(text(page, R.id.number)));

        page.findViewById(R.id.requireCode).performClick();
        GatewayRule.await(() -> "验证码已发送".equals(toast()));
        JsonObject sent = JsonParser.parseString(gateway.requests(SEND_CODE).get(0).data).getAsJsonObject();
        assertEquals("13800001111", sent.get("phoneNumber").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GatewayRule.idle();
        assertTrue(text(page, R.id.requireCode), text(page, R.id.requireCode).matches("重发 5\\ds"));
        assertFalse(page.findViewById(R.id.requireCode).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        GatewayRule.idle();
        assertEquals("获取验证码", text(page, R.id.requireCode));

        gateway.fail(SEND_CODE, "FAIL_BIZ_AUTH_VERIFY_TIMES_EXCESSIVE");
        page.findViewById(R.id.requireCode).performClick();
        GatewayRule.await(() -> "发送验证码太频繁请稍候再试。".equals(toast()));

        ((EditText) page.findViewById(R.id.number)).setText("");
        GatewayRule.idle();
        page.findViewById(R.id.requireCode).performClick();
        assertEquals("请输入手机号！", toast());
        assertEquals(2, gateway.requests(SEND_CODE).size());
    }

    @Test
    public void loginWithCodeSavesItAndLaterRequestsCarryIt() throws Exception {
        gateway.model(CODE_LOGIN, "{\"accessToken\":\"token-1\",\"userId\":\"42\",\"deviceId\":\"dev-1\",\"mobileNo\":\"13800002222\"}");
        gateway.model(SEND_CODE, "{}");
        Activity page = openLogin();
        ((EditText) page.findViewById(R.id.number)).setText("13800002222");
        ((EditText) page.findViewById(R.id.code)).setText("6543");
        GatewayRule.idle();
        assertTrue(page.findViewById(R.id.login).isSelected());

        page.findViewById(R.id.login).performClick();
        GatewayRule.await(page::isFinishing);
        JsonObject sent = JsonParser.parseString(gateway.requests(CODE_LOGIN).get(0).data).getAsJsonObject();
        assertEquals("13800002222", sent.get("phoneNumber").getAsString());
        assertEquals("6543", sent.get("verificationCode").getAsString());
        assertTrue(LoginManager.isLoggedIn());
        assertEquals(List.of(LoginEvent.LOGIN_IN), loginEvents);

        Activity next = openLogin();
        ((EditText) next.findViewById(R.id.number)).setText("13800002222");
        GatewayRule.idle();
        next.findViewById(R.id.requireCode).performClick();
        GatewayRule.await(() -> gateway.requests(SEND_CODE).size() == 1);
        String authInfo = JsonParser.parseString(gateway.requests(SEND_CODE).get(0).data).getAsJsonObject().get("authInfo").getAsString();
        assertTrue(authInfo, authInfo.contains("token-1"));

        next.findViewById(R.id.cancel).performClick();
        assertTrue(next.isFinishing());
        assertEquals(List.of(LoginEvent.LOGIN_IN, LoginEvent.LOGIN_CANCEL), loginEvents);
    }

    @Test
    public void screenNeedingLoginOpensLoginAndGoesOnAfterIt() throws Exception {
        gateway.model(CODE_LOGIN, "{\"accessToken\":\"token-2\",\"userId\":\"7\",\"deviceId\":\"dev-2\",\"mobileNo\":\"13800003333\"}");
        NeedsLogin screen = Robolectric.buildActivity(NeedsLogin.class).setup().get();
        assertEquals(0, screen.rendered);
        Activity page = Robolectric.buildActivity(com.taobao.login.ui.MainActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.number)).setText("13800003333");
        ((EditText) page.findViewById(R.id.code)).setText("1111");
        GatewayRule.idle();
        page.findViewById(R.id.login).performClick();
        GatewayRule.await(() -> screen.rendered == 1);
        assertFalse(screen.isFinishing());
    }
}
