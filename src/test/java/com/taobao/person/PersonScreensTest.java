package com.taobao.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.detail.ModuleScreens;
import android.support.v4.app.Fragment;

import com.taobao.base.GatewayRule;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.CollectTravelsRefreshEvent;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.person.ui.activity.ChangeNickActivity;
import com.taobao.person.ui.activity.MyCollectTravelsActivity;
import com.taobao.person.ui.activity.MyDestActivity;
import com.taobao.person.ui.activity.MyInfoActivity;
import com.taobao.person.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PersonScreensTest {
    static final String MY_INFO = "mtop.alibaba.da.aitrip.UserService.getUserInfo";
    static final String UPDATE = "mtop.alibaba.da.aitrip.UserService.updateUserInfo";
    static final String WANT_DEST = "mtop.alibaba.da.aitrip.DestinationService.getPlanningDestList";
    static final String VISITED_DEST = "mtop.alibaba.da.aitrip.DestinationService.getVisitedDestList";
    static final String UNWANT_CITY = "mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus";
    static final String COLLECTED = "mtop.alibaba.da.aitrip.ArticleService.getFavoriteArticleList";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Activity main;

    @Before
    public void setUp() {
                ModuleScreens.setUp();
        main = ModuleScreens.current();
        RouterRegistry.register("com.taobao.login", new Router(new Renderer() {
            @Override
            public void render(android.content.Context context, android.net.Uri uri, RouteCallback callback) {
                lastUrl = uri.toString();
            }
        }));
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    String lastUrl;

    /** The login module's screens, recorded by URL. */
    String lastUrl() {
        return lastUrl;
    }

    /** The "me" tab, as the main screen shows it: the fragment registered under its name. */
    View meTab() {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        Fragment tab = LegoContext.getFragment(LegoContext.getString(PersonResourceIds.common_my_fragment_name));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        GatewayRule.idle();
        return tab.getView();
    }

    @Test
    public void meTabOffersLoginThenShowsTheUserAndOpensScreens() throws Exception {
        View me = meTab();
        assertEquals(View.VISIBLE, me.findViewById(R.id.login).getVisibility());
        me.findViewById(R.id.login).performClick();
        assertEquals("aitrip://com.taobao.login/main", lastUrl());

        login();
        MyInfoResponse cached = new MyInfoResponse();
        cached.userNickName = "旧名字";
        cached.userIconUrl = "http://127.0.0.1/a.png";
        CacheManager.getDefaultCache().put("userinfo", cached);
        gateway.model(MY_INFO, "{\"userNickName\":\"新名字\",\"userIconUrl\":\"http://127.0.0.1/b.png\"}");
        EventBus.getDefault().post(new com.taobao.common.event.LoginEvent(2));
        TextView name = (TextView) me.findViewById(R.id.my_name);
        GatewayRule.await(() -> "新名字".contentEquals(name.getText()));
        assertEquals(View.GONE, me.findViewById(R.id.login).getVisibility());

        me.findViewById(R.id.my_destination).performClick();
        assertTrue(ModuleScreens.next() instanceof MyDestActivity);
        me.findViewById(R.id.my_collect_travels).performClick();
        assertTrue(ModuleScreens.next() instanceof MyCollectTravelsActivity);
        me.findViewById(R.id.setting_rl).performClick();
        assertTrue(ModuleScreens.next() instanceof SettingActivity);
    }

    @Test
    public void nicknameIsSavedAndShownAndAnEmptyOneRefused() throws Exception {
        login();
        gateway.model(MY_INFO, "{\"userNickName\":\"旧名字\",\"userIconUrl\":\"http://127.0.0.1/a.png\"}");
        gateway.model(UPDATE, "true");
        MyInfoActivity.start(main);
        Activity info = ModuleScreens.next();
        TextView nick = (TextView) info.findViewById(R.id.nick);
        GatewayRule.await(() -> "旧名字".contentEquals(nick.getText()));

        info.findViewById(R.id.nick_rl).performClick();
        Activity change = ModuleScreens.next();
        assertTrue(change instanceof ChangeNickActivity);
        EditText edit = (EditText) change.findViewById(R.id.new_nick);
        assertEquals("旧名字", edit.getText().toString());
        edit.getText().clear();
        GatewayRule.idle();
        change.findViewById(com.taobao.common.R.id.right_text).performClick();
        assertEquals("[请输入昵称再保存！]", ModuleScreens.texts(ShadowToast.getLatestToast().getView()).toString());

        edit.getText().append("新名字");
        GatewayRule.idle();
        change.findViewById(com.taobao.common.R.id.right_text).performClick();
        GatewayRule.await(change::isFinishing);
        assertEquals("新名字", sent(UPDATE, 0).get("userNickName").getAsString());
        org.robolectric.Shadows.shadowOf(info).receiveResult(
                org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent,
                org.robolectric.Shadows.shadowOf(change).getResultCode(),
                org.robolectric.Shadows.shadowOf(change).getResultIntent());
        assertEquals("新名字", nick.getText().toString());
    }

    @Test
    public void settingsSendSuggestionAndLogOut() throws Exception {
        login();
        gateway.model("mtop.alibaba.da.aitrip.FeedbackService.addSuggestion", "true");
        SettingActivity.start(main);
        Activity settings = ModuleScreens.next();
        settings.findViewById(R.id.suggest_rl).performClick();
        Activity suggest = ModuleScreens.next();
        ((EditText) suggest.findViewById(R.id.suggest_edit)).setText("多一些城市");
        suggest.findViewById(com.taobao.common.R.id.right_text).performClick();
        GatewayRule.await(suggest::isFinishing);
        assertEquals("多一些城市", sent("mtop.alibaba.da.aitrip.FeedbackService.addSuggestion", 0).get("content").getAsString());

        settings.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.taobao.common.R.id.confirm).performClick();
        GatewayRule.idle();
        assertFalse(LoginManager.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void myDestinationsListCitiesAndDeleteOneAfterConfirm() throws Exception {
        login();
        String dest = "[{\"name\":\"法国\",\"subAreaList\":[{\"id\":\"c1\",\"name\":\"巴黎\",\"destCount\":2,\"thumbnailUrl\":\"http://127.0.0.1/c1.png\"},"
                + "{\"id\":\"c2\",\"name\":\"尼斯\",\"destCount\":1,\"thumbnailUrl\":\"http://127.0.0.1/c2.png\"}]}]";
        gateway.model(WANT_DEST, dest);
        gateway.model(VISITED_DEST, "[]");
        gateway.model(UNWANT_CITY, "true");
        MyDestActivity.start(main);
        Activity dests = ModuleScreens.next();
        ExpandableListView list = (ExpandableListView) dests.findViewById(R.id.list);
        GatewayRule.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));

        dests.findViewById(com.taobao.common.R.id.right_text).performClick();
        list.expandGroup(0);
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        row.findViewById(R.id.delete_rl2).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.taobao.common.R.id.confirm).performClick();
        GatewayRule.await(() -> !gateway.requests(UNWANT_CITY).isEmpty());
        assertEquals("c2", sent(UNWANT_CITY, 0).get("cityId").getAsString());
        assertEquals(-1, sent(UNWANT_CITY, 0).get("cnt").getAsInt());
    }

    @Test
    public void collectedNotesPageAndReloadWhenACollectChanges() throws Exception {
        login();
        gateway.answer(COLLECTED, "{\"model\":[{\"id\":\"a1\",\"title\":\"巴黎游记\",\"mainImageUrl\":\"http://127.0.0.1/1.png\"},{\"id\":\"a2\",\"title\":\"罗马游记\",\"mainImageUrl\":\"http://127.0.0.1/2.png\"}],\"hasMore\":false}");
        MyCollectTravelsActivity.start(main);
        Activity notes = ModuleScreens.next();
        RecyclerView list = (RecyclerView) notes.findViewById(R.id.list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(10, sent(COLLECTED, 0).get("limit").getAsInt());

        gateway.answer(COLLECTED, "{\"model\":[{\"id\":\"a2\",\"title\":\"罗马游记\",\"mainImageUrl\":\"http://127.0.0.1/2.png\"}],\"hasMore\":false}");
        EventBus.getDefault().post(new CollectTravelsRefreshEvent());
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, sent(COLLECTED, 1).get("offset").getAsInt());
    }
}
