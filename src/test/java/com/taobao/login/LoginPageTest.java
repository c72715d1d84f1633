package com.taobao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.aitrip.R;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.model.MyInfoResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {
    static final String SEND_CODE = "mtop.alibaba.da.aitrip.AuthService.sendVerificationCode";
    static final String CODE_LOGIN = "mtop.alibaba.da.aitrip.AuthService.verificationCodeLogin";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Status values in arrival order; compared whole against List.of(...), so an extra or missing
     * event fails the test.
     */
    final List<Integer> loginEvents = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents.add(event.status);
    }

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        EventBus.getDefault().register(this);
    }

    static Activity openLogin() {
        return AppStarter.open("aitrip://com.taobao.login/main");
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void getCodeSendsNumberCountsDownAndShowsRefusals() throws Exception {
        MyInfoResponse cached = new MyInfoResponse();
        cached.mobileNo = "13800001111";
        cached.userIconUrl = "http://127.0.0.1/avatar.png";
        // A cached user under the key userinfo is what pre-fills the number field the test waits
        // for below.
        CacheManager.getDefaultCache().put("userinfo", cached);
        gateway.model(SEND_CODE, "{}");
        AppStarter.launch();
        Activity page = openLogin();
        GatewayRule.await(() -> "13800001111".equals(text(page, R.id.number)));

        AppStarter.tap("获取验证码");
        GatewayRule.await(() -> AppStarter.toasts().contains("验证码已发送"));
        JsonObject sent = JsonParser.parseString(gateway.requests(SEND_CODE).get(0).data).getAsJsonObject();
        assertEquals("13800001111", sent.get("phoneNumber").getAsString());
        // Advancing the main looper by one second puts the countdown into its fifties, so the
        // button reads 重发 with a two-digit count starting with 5 and cannot be clicked; the
        // further 60 seconds run it out so the button can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStarter.idle();
        assertTrue(text(page, R.id.requireCode), text(page, R.id.requireCode).matches("重发 5\\ds"));
        assertFalse(page.findViewById(R.id.requireCode).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AppStarter.idle();

        // The second send is refused with this error code, which the screen must show as the toast
        // about sending too often.
        gateway.fail(SEND_CODE, "FAIL_BIZ_AUTH_VERIFY_TIMES_EXCESSIVE");
        AppStarter.tap("获取验证码");
        GatewayRule.await(() -> AppStarter.toasts().contains("发送验证码太频繁请稍候再试。"));

        ((EditText) page.findViewById(R.id.number)).setText("");
        // An empty number is caught before any request: the count stays at 2, the first send and
        // the refused one.
        AppStarter.tap("获取验证码");
        assertTrue(AppStarter.toasts().contains("请输入手机号！"));
        assertEquals(2, gateway.requests(SEND_CODE).size());
    }

    @Test
    public void loginWithCodeSavesItAndLaterRequestsCarryIt() throws Exception {
        gateway.model(CODE_LOGIN, "{\"accessToken\":\"token-1\",\"userId\":\"42\",\"deviceId\":\"dev-1\",\"mobileNo\":\"13800002222\"}");
        gateway.model(SEND_CODE, "{}");
        AppStarter.launch();
        Activity page = openLogin();
        ((EditText) page.findViewById(R.id.number)).setText("13800002222");
        ((EditText) page.findViewById(R.id.code)).setText("6543");
        // The login button's selected state is checked only after idling, once both the number and
        // the code hold text.
        AppStarter.idle();
        assertTrue(page.findViewById(R.id.login).isSelected());

        AppStarter.tap("登录");
        // Success finishes the login screen; by then the login is saved and exactly one LOGIN_IN
        // event was posted.
        GatewayRule.await(page::isFinishing);
        JsonObject sent = JsonParser.parseString(gateway.requests(CODE_LOGIN).get(0).data).getAsJsonObject();
        assertEquals("13800002222", sent.get("phoneNumber").getAsString());
        assertEquals("6543", sent.get("verificationCode").getAsString());
        assertTrue(LoginManager.isLoggedIn());
        assertEquals(List.of(LoginEvent.LOGIN_IN), loginEvents);

        // A fresh login screen now sends its code request with the saved session: its authInfo
        // field must contain token-1 from the login answer.
        Activity next = openLogin();
        ((EditText) next.findViewById(R.id.number)).setText("13800002222");
        AppStarter.tap("获取验证码");
        gateway.awaitAnswered(SEND_CODE, 1);
        String authInfo = JsonParser.parseString(gateway.requests(SEND_CODE).get(0).data).getAsJsonObject().get("authInfo").getAsString();
        assertTrue(authInfo, authInfo.contains("token-1"));

        // Cancelling finishes this screen and adds LOGIN_CANCEL after the earlier LOGIN_IN.
        AppStarter.tap("取消");
        assertTrue(next.isFinishing());
        assertEquals(List.of(LoginEvent.LOGIN_IN, LoginEvent.LOGIN_CANCEL), loginEvents);
    }

    @Test
    public void screenNeedingLoginOpensLoginAndGoesOnAfterIt() throws Exception {
        gateway.model(CODE_LOGIN, "{\"accessToken\":\"token-2\",\"userId\":\"7\",\"deviceId\":\"dev-2\",\"mobileNo\":\"13800003333\"}");
        AppStarter.launch();
        Activity rate = AppStarter.open("aitrip://com.taobao.detail/rate?id=p1&type=SCENIC_AREA&name=卢浮宫");
        // The rate screen requires login: until then its content, which includes the name 卢浮宫 from
        // the route's query, is absent and the next started screen is the login screen. After a
        // successful login that screen finishes and the rate screen, still open, shows the name.
        assertFalse(AppStarter.texts(rate.getWindow().getDecorView()).contains("卢浮宫"));
        Activity page = AppStarter.next();
        ((EditText) page.findViewById(R.id.number)).setText("13800003333");
        ((EditText) page.findViewById(R.id.code)).setText("1111");
        AppStarter.tap("登录");
        GatewayRule.await(page::isFinishing);
        GatewayRule.await(() -> AppStarter.texts(rate.getWindow().getDecorView()).contains("卢浮宫"));
        assertFalse(rate.isFinishing());
    }
}
