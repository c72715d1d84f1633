/*
 * Robolectric tests of the screens reached from the main screen's me tab: login entry, profile and
 * nickname, avatar, settings, destinations and collected notes, rendered with native graphics.
 * GatewayRule answers the user, destination, feedback and article APIs and records their bodies,
 * which sent() parses back. login() stores a session before launch, meTab() launches and switches
 * to the tab, and myInfo() goes on through settings to the profile screen, so most tests start
 * from these helpers and then tap entries revealed on screen.
 */
package com.taobao.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.LoginEvent;
import com.taobao.person.ui.activity.MyCollectTravelsActivity;
import com.taobao.person.ui.activity.MyDestActivity;
import com.taobao.person.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonScreensTest {
    static final String MY_INFO = "mtop.alibaba.da.aitrip.UserService.getUserInfo";
    static final String UPDATE = "mtop.alibaba.da.aitrip.UserService.updateUserInfo";
    static final String WANT_DEST = "mtop.alibaba.da.aitrip.DestinationService.getPlanningDestList";
    static final String VISITED_DEST = "mtop.alibaba.da.aitrip.DestinationService.getVisitedDestList";
    static final String UNWANT_CITY = "mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus";
    static final String COLLECTED = "mtop.alibaba.da.aitrip.ArticleService.getFavoriteArticleList";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    /**
     * Saves a session holding only an access token; called before meTab() in the tests that need
     * the logged-in views.
     */
    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    /** The app started on its main screen, on the "me" tab. */
    static Activity meTab() throws Exception {
        Activity main = AppStarter.launch();
        // Switches the main screen to the tab labelled 个人页面.
        AppStarter.tap("个人页面");
        return main;
    }

    @Test
    public void meTabOffersLoginThenShowsTheUserAndOpensScreens() throws Exception {
        gateway.model(MY_INFO, "{\"userNickName\":\"新名字\",\"userIconUrl\":\"http://127.0.0.1/b.png\"}");
        Activity main = meTab();
        AppStarter.tap("登录 / 注册");
        // The login entry opens the login module's MainActivity, checked by class name.
        Activity loginScreen = AppStarter.next();
        assertEquals("com.taobao.login.ui.MainActivity", loginScreen.getClass().getName());

        // logged in there: the login module saves the login and tells the app
        login();
        EventBus.getDefault().post(new LoginEvent(2));
        loginScreen.finish();
        // With the session saved and the event posted, the tab loads the user from MY_INFO and
        // shows its nickname, and the login entry is gone.
        AppStarter.shown("新名字");
        assertTrue(AppStarter.withText(main.getWindow().getDecorView(), "登录 / 注册") == null);

        // Each entry is revealed on screen, tapped, and must open its own activity.
        AppStarter.tap(AppStarter.reveal("我的目的地"));
        assertTrue(AppStarter.next() instanceof MyDestActivity);
        AppStarter.tap(AppStarter.reveal("我收藏的游记"));
        assertTrue(AppStarter.next() instanceof MyCollectTravelsActivity);
        AppStarter.tap(AppStarter.reveal("设置"));
        assertTrue(AppStarter.next() instanceof SettingActivity);
    }

    /** Opens 我的资料 from the me tab's settings and waits until it shows the user's name. */
    static Activity myInfo(String name) throws Exception {
        meTab();
        AppStarter.tap(AppStarter.reveal("设置"));
        // The settings screen is passed through; its entry 我的资料 leads to the profile.
        AppStarter.next();
        AppStarter.tap(AppStarter.reveal("我的资料"));
        Activity info = AppStarter.next();
        // the main screen's me tab below shows the name too: the tap waits for this screen's own
        GatewayRule.await(() -> AppStarter.withText(info.getWindow().getDecorView(), name) != null);
        return info;
    }

    @Test
    public void nicknameIsSavedAndShownAndAnEmptyOneRefused() throws Exception {
        login();
        gateway.model(MY_INFO, "{\"userNickName\":\"旧名字\",\"userIconUrl\":\"http://127.0.0.1/a.png\"}");
        // The update API answers true; after it the change screen is expected to finish.
        gateway.model(UPDATE, "true");
        Activity info = myInfo("旧名字");
        // Tapping the nickname row opens the change screen with the current name filled in.
        AppStarter.tap(AppStarter.reveal(AppStarter.withText(info.getWindow().getDecorView(), "旧名字")));
        Activity change = AppStarter.next();
        EditText edit = (EditText) change.findViewById(R.id.new_nick);
        assertEquals("旧名字", edit.getText().toString());
        edit.getText().clear();
        // An emptied field is refused with a toast; the save that follows must send the new name
        // as userNickName.
        AppStarter.tap("保存");
        assertTrue(AppStarter.toasts().contains("请输入昵称再保存！"));

        edit.getText().append("新名字");
        AppStarter.tap("保存");
        GatewayRule.await(change::isFinishing);
        assertEquals("新名字", sent(UPDATE, 0).get("userNickName").getAsString());
        // Going back to the profile must show the new name.
        AppStarter.backTo(info);
        assertTrue(AppStarter.withText(info.getWindow().getDecorView(), "新名字") != null);
    }

    @Test
    public void aUserWithoutAvatarOrPhoneOpensProfileAndAvatarScreens() throws Exception {
        login();
        gateway.model(MY_INFO, "{\"userNickName\":\"旧名字\"}");
        Activity info = myInfo("旧名字");
        // The answer has no avatar or phone; the profile must not print a missing value as the
        // word null.
        assertTrue(AppStarter.withText(info.getWindow().getDecorView(), "null") == null);
        // the me tab's own request may still be on its way
        GatewayRule.awaitQuiet();
        // Counting the requests made so far lets the wait below single out the one the avatar
        // screen sends itself, at asked + 1.
        int asked = gateway.requests(MY_INFO).size();
        AppStarter.tap(AppStarter.reveal("头像"));
        Activity header = AppStarter.next();
        gateway.awaitAnswered(MY_INFO, asked + 1);
        assertFalse(header.isFinishing());
    }

    @Test
    public void settingsSendSuggestionAndLogOut() throws Exception {
        login();
        // The suggestion API answers true; the request's content field must be the typed text.
        gateway.model("mtop.alibaba.da.aitrip.FeedbackService.addSuggestion", "true");
        meTab();
        AppStarter.tap(AppStarter.reveal("设置"));
        Activity settings = AppStarter.next();

        AppStarter.tap(AppStarter.reveal("建议反馈"));
        Activity suggest = AppStarter.next();
        ((EditText) suggest.findViewById(R.id.suggest_edit)).setText("多一些城市");
        AppStarter.tap("提交");
        GatewayRule.await(suggest::isFinishing);
        assertEquals("多一些城市", sent("mtop.alibaba.da.aitrip.FeedbackService.addSuggestion", 0).get("content").getAsString());

        // Logging out goes through a confirm dialog; confirming clears the session and finishes
        // the settings screen.
        AppStarter.tap(AppStarter.reveal("退出登录"));
        AppStarter.tap(ShadowDialog.getLatestDialog().findViewById(com.taobao.common.R.id.confirm));
        assertFalse(LoginManager.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void myDestinationsListCitiesAndDeleteOneAfterConfirm() throws Exception {
        login();
        // One country with two cities, Paris as c1 and Nice as c2; the visited list is empty.
        String dest = "[{\"name\":\"法国\",\"subAreaList\":[{\"id\":\"c1\",\"name\":\"巴黎\",\"destCount\":2,\"thumbnailUrl\":\"http://127.0.0.1/c1.png\"},"
                + "{\"id\":\"c2\",\"name\":\"尼斯\",\"destCount\":1,\"thumbnailUrl\":\"http://127.0.0.1/c2.png\"}]}]";
        gateway.model(WANT_DEST, dest);
        gateway.model(VISITED_DEST, "[]");
        gateway.model(UNWANT_CITY, "true");
        meTab();
        AppStarter.tap(AppStarter.reveal("我的目的地"));
        AppStarter.next();
        AppStarter.shown("尼斯");

        AppStarter.tap("编辑");
        // In edit mode delete_rl2 is tapped, and after confirming the request must name c2 with
        // cnt -1.
        AppStarter.tap(AppStarter.current().findViewById(R.id.delete_rl2));
        AppStarter.tap(ShadowDialog.getLatestDialog().findViewById(com.taobao.common.R.id.confirm));
        // The request is waited for because it need not be recorded by the time the tap returns.
        GatewayRule.await(() -> !gateway.requests(UNWANT_CITY).isEmpty());
        assertEquals("c2", sent(UNWANT_CITY, 0).get("cityId").getAsString());
        assertEquals(-1, sent(UNWANT_CITY, 0).get("cnt").getAsInt());
    }

    @Test
    public void myDestinationsKeepBothListsWhenTheScreenIsTurned() throws Exception {
        login();
        gateway.model(WANT_DEST, "[{\"name\":\"法国\",\"subAreaList\":[{\"id\":\"c1\",\"name\":\"巴黎\",\"destCount\":2,\"thumbnailUrl\":\"http://127.0.0.1/c1.png\"}]}]");
        gateway.model(VISITED_DEST, "[{\"name\":\"意大利\",\"subAreaList\":[{\"id\":\"c3\",\"name\":\"罗马\",\"destCount\":1,\"thumbnailUrl\":\"http://127.0.0.1/c3.png\"}]}]");
        meTab();
        AppStarter.tap(AppStarter.reveal("我的目的地"));
        Activity dest = AppStarter.next();
        AppStarter.shown("巴黎");
        // the system builds the screen anew from its saved state, as when it is turned
        Activity turned = Robolectric.buildActivity(MyDestActivity.class, dest.getIntent()).setup().recreate().get();
        AppStarter.shown(turned, "巴黎");
        // the tab strip settles before the finger comes, the pager after it
        AppStarter.frames(500);
        AppStarter.tap(AppStarter.shown(turned, "我去过的"));
        AppStarter.frames(500);
        AppStarter.shown(turned, "罗马");
    }

    @Test
    public void collectedNotesReloadWhenANoteIsCollected() throws Exception {
        login();
        // The first answer lists one note; the reader's article answer has likeCount 3, the text
        // waited for below.
        gateway.answer(COLLECTED, "{\"model\":[{\"id\":\"a1\",\"title\":\"巴黎游记\",\"mainImageUrl\":\"http://127.0.0.1/1.png\"}],\"hasMore\":false}");
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.getArticle", "{\"id\":\"a1\",\"title\":\"巴黎游记\",\"likeCount\":3,\"articleUrl\":\"http://127.0.0.1/a1\"}");
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.addFavoriteArticle", "true");
        meTab();
        AppStarter.tap(AppStarter.reveal("我收藏的游记"));
        AppStarter.next();
        AppStarter.tap("巴黎游记");
        Activity reader = AppStarter.next();
        // The list asked for ten notes at a time.
        assertEquals(10, sent(COLLECTED, 0).get("limit").getAsInt());

        // From now on the list is answered with two notes, so seeing 罗马游记 proves it reloaded after
        // the collect tap, from offset 0.
        gateway.answer(COLLECTED, "{\"model\":[{\"id\":\"a1\",\"title\":\"巴黎游记\",\"mainImageUrl\":\"http://127.0.0.1/1.png\"},"
                + "{\"id\":\"a2\",\"title\":\"罗马游记\",\"mainImageUrl\":\"http://127.0.0.1/2.png\"}],\"hasMore\":false}");
        // Waiting for the like count 3 makes sure the article has loaded before its collect button
        // is tapped.
        AppStarter.await(() -> AppStarter.withText(reader.getWindow().getDecorView(), "3") != null);
        AppStarter.tap(reader.findViewById(com.taobao.travels.R.id.collect));
        AppStarter.shown("罗马游记");
        assertEquals(0, sent(COLLECTED, 1).get("offset").getAsInt());
    }

    @Test
    public void collectedNotesStayListedWhenTheNextPageIsEmpty() throws Exception {
        login();
        // Builds ten notes, a0 to a9 titled 游记0 to 游记9, a full page for the limit of 10 the list
        // asks with.
        StringBuilder notes = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            notes.append(i > 0 ? "," : "").append("{\"id\":\"a").append(i).append("\",\"title\":\"游记").append(i)
                    .append("\",\"mainImageUrl\":\"http://127.0.0.1/").append(i).append(".png\"}");
        }
        gateway.answer(COLLECTED, "{\"model\":" + notes + "],\"hasMore\":true}");
        meTab();
        AppStarter.tap(AppStarter.reveal("我收藏的游记"));
        Activity collected = AppStarter.next();
        AppStarter.shown(collected, "游记0");
        // The second page is empty with hasMore false; it is queued before 游记9 is brought into
        // view so the scroll's request gets it.
        gateway.answer(COLLECTED, "{\"model\":[],\"hasMore\":false}");
        AppStarter.shown(collected, "游记9");
        gateway.awaitAnswered(COLLECTED, 2);
        // The second request starts after the ten notes shown, at offset 10, and the empty page
        // must not turn the list into its empty-state text.
        assertEquals(10, sent(COLLECTED, 1).get("offset").getAsInt());
        assertTrue(AppStarter.withText(collected.getWindow().getDecorView(), "还没有收藏的游记") == null);
    }

    @Test
    public void aPictureFromTheCameraIsUploadedAsTheAvatar() throws Exception {
        // What the platform turns on for an app that targets N or later, and Robolectric's start
        // leaves out: a file:// address handed to another app throws.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // The previous policy is kept and restored in finally, so the stricter one does not leak
        // into later tests.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            login();
            gateway.model(MY_INFO, "{\"userNickName\":\"旧名字\"}");
            gateway.model("mtop.alibaba.da.aitrip.OssService.authAppClient", "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099\"}");
            myInfo("旧名字");
            AppStarter.tap(AppStarter.reveal("头像"));
            Activity header = AppStarter.next();
            AppStarter.tap(AppStarter.reveal("拍照"));
            Intent camera = AppStarter.asked();
            // the camera app writes its picture where it is asked to, then answers
            try (OutputStream out = header.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(new byte[]{1, 2, 3});
            }
            // Answering RESULT_OK hands the picture back to the avatar screen, which is expected
            // to upload it.
            shadowOf(header).receiveResult(camera, Activity.RESULT_OK, null);
            // Waits until OSSClient.UPLOADS holds the value 3L, matching the three bytes written
            // above.
            GatewayRule.await(() -> OSSClient.UPLOADS.containsValue(3L));
        } finally {
            StrictMode.setVmPolicy(policy);
            // Recorded uploads are cleared so no later test sees this one.
            OSSClient.UPLOADS.clear();
        }
    }
}
