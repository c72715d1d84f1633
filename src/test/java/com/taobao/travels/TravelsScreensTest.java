package com.taobao.travels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.detail.ModuleScreens;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.travels.ui.activity.CommentsActivity;
import com.taobao.travels.ui.activity.Onekey2RouteActivity;
import com.taobao.travels.ui.activity.SpotsListActivity;
import com.taobao.travels.ui.activity.TravelsDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TravelsScreensTest {
    static final String ARTICLE = "mtop.alibaba.da.aitrip.ArticleService.getArticle";
    static final String IMAGES = "mtop.alibaba.da.aitrip.ArticleService.getArticleImageUrls";
    static final String SPOTS = "mtop.alibaba.da.aitrip.ArticleService.getAreaPoiListByArticleId";
    static final String COLLECT = "mtop.alibaba.da.aitrip.ArticleService.addFavoriteArticle";
    static final String LIKE = "mtop.alibaba.da.aitrip.ArticleService.addLikeArticle";
    static final String COMMENTS = "mtop.alibaba.da.aitrip.CommentService.getCommentList";
    static final String ADD_COMMENT = "mtop.alibaba.da.aitrip.CommentService.addComment";
    static final String WANT = "mtop.alibaba.da.aitrip.POIService.updateWithPlanningStatus";
    static final String TO_PLAN = "mtop.alibaba.da.aitrip.TripPlanService.articleToTripPlan";
    static final String SPOTS_JSON = "[{\"name\":\"欧洲\",\"hierarchicalTag\":7,\"level1AreaList\":[{\"cityId\":\"c1\",\"cityName\":\"巴黎\","
            + "\"countryName\":\"法国\",\"poiList\":[{\"id\":\"p1\",\"name\":\"铁塔\",\"type\":\"SCENIC_AREA\",\"score\":\"4.5\",\"thumbnailUrl\":\"http://127.0.0.1/p1.png\"},"
            + "{\"id\":\"p2\",\"name\":\"卢浮宫\",\"type\":\"SCENIC_AREA\",\"score\":\"4\",\"thumbnailUrl\":\"http://127.0.0.1/p2.png\"}]}]}]";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
                ModuleScreens.setUp();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    Activity reader() throws Exception {
        gateway.model(ARTICLE, "{\"id\":\"a1\",\"title\":\"巴黎游记\",\"likeCount\":3,\"authorName\":\"Ann\",\"articleUrl\":\"http://127.0.0.1/a1?x=1\"}");
        gateway.model(IMAGES, "[\"http://127.0.0.1/1.png\",\"http://127.0.0.1/2.png\"]");
        gateway.model(SPOTS, SPOTS_JSON);
        Activity reader = ModuleScreens.open("aitrip://com.taobao.travels/TravelsDetailActivity?id=a1");
        GatewayRule.await(() -> "3".contentEquals(((TextView) reader.findViewById(R.id.praise)).getText())
                && !gateway.requests(SPOTS).isEmpty());
        return reader;
    }

    @Test
    public void readerLoadsNoteSpotsAndOpensImages() throws Exception {
        Activity reader = reader();
        assertEquals("a1", sent(ARTICLE, 0).get("articleId").getAsString());
        assertEquals("a1", sent(IMAGES, 0).get("articleId").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        GatewayRule.await(() -> reader.findViewById(R.id.change_routes_btn).getLayoutParams().width > 0);

        assertTrue(((TravelsDetailActivity) reader).dealUrlJump("qingtingtrip://TravelNotesImage?imageUrl=http://127.0.0.1/2.png"));
        Activity images = ModuleScreens.next();
        assertEquals("2/2", ((TextView) images.findViewById(com.taobao.detail.R.id.title_number)).getText().toString());
    }

    @Test
    public void readerControlsCollectLikeShareCommentAndChangeRoute() throws Exception {
        login();
        gateway.model(COLLECT, "true");
        gateway.model(LIKE, "true");
        Activity reader = reader();
        reader.findViewById(R.id.collect).performClick();
        GatewayRule.await(() -> "已收藏".contentEquals(((TextView) reader.findViewById(R.id.collect)).getText()));
        assertEquals("a1", sent(COLLECT, 0).get("articleId").getAsString());

        reader.findViewById(R.id.praise_ll).performClick();
        GatewayRule.await(() -> "4".contentEquals(((TextView) reader.findViewById(R.id.praise)).getText()));
        assertEquals("已赞", ((TextView) reader.findViewById(R.id.praise_icon)).getText().toString());

        reader.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        reader.findViewById(R.id.comments_ll).performClick();
        assertTrue(ModuleScreens.next() instanceof CommentsActivity);
        reader.findViewById(R.id.change_routes_btn).performClick();
        Activity spots = ModuleScreens.next();
        assertTrue(spots instanceof SpotsListActivity);
        assertEquals("a1", spots.getIntent().getStringExtra(SpotsListActivity.ID));
    }

    @Test
    public void authorPageShowsAuthorThenNotes() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.getAuthor", "{\"name\":\"Ann\",\"descript\":\"旅行者\",\"authorIconImageUrl\":\"http://127.0.0.1/a.png\",\"sourceSiteImageUrl\":\"http://127.0.0.1/s.png\"}");
        gateway.answer("mtop.alibaba.da.aitrip.ArticleService.getArticleListByAuthor",
                "{\"model\":[{\"id\":\"a1\",\"title\":\"巴黎游记\",\"mainImageUrl\":\"http://127.0.0.1/1.png\"},{\"id\":\"a2\",\"title\":\"罗马游记\",\"mainImageUrl\":\"http://127.0.0.1/2.png\"}],\"hasMore\":true}");
        Activity author = ModuleScreens.open("aitrip://com.taobao.travels/AuthorArticles?author=Ann&sourceSite=1");
        RecyclerView list = (RecyclerView) author.findViewById(R.id.list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 3);
        JsonObject page = sent("mtop.alibaba.da.aitrip.ArticleService.getArticleListByAuthor", 0);
        assertEquals("Ann", page.get("author").getAsString());
        assertEquals(10, page.get("limit").getAsInt());
    }

    @Test
    public void commentsListAndPublishTheTypedText() throws Exception {
        gateway.model(COMMENTS, "[{\"id\":\"c1\",\"content\":\"写得好\",\"userName\":\"Bob\",\"userPhotoUrl\":\"http://127.0.0.1/u.png\"}]");
        gateway.model(ADD_COMMENT, "true");
        login();
        Activity comments = ModuleScreens.open("aitrip://com.taobao.travels/CommentsActivity?id=a1&title=%E5%B7%B4%E9%BB%8E");
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.comments_list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("a1", sent(COMMENTS, 0).get("objectId").getAsString());

        ((EditText) comments.findViewById(R.id.edit_comments)).getText().append("我也想去");
        GatewayRule.idle();
        comments.findViewById(R.id.publish).performClick();
        GatewayRule.await(() -> gateway.requests(COMMENTS).size() == 2);
        assertEquals("我也想去", sent(ADD_COMMENT, 0).get("content").getAsString());
        assertEquals("ARTICLE", sent(ADD_COMMENT, 0).get("type").getAsString());
    }

    @Test
    public void spotsListByCityWantToGoAndOneKeyRoute() throws Exception {
        gateway.model(SPOTS, SPOTS_JSON);
        gateway.model(WANT, "true");
        Activity spots = ModuleScreens.open("aitrip://com.taobao.travels/SpotsListActivity?id=a1");
        ExpandableListView list = (ExpandableListView) spots.findViewById(R.id.list);
        GatewayRule.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        spots.findViewById(R.id.one_key_route).performClick();
        Activity oneKey = ModuleScreens.next();
        assertTrue(oneKey instanceof Onekey2RouteActivity);
        assertEquals("a1", oneKey.getIntent().getStringExtra("articleId"));
    }

    @Test
    public void oneKeyRouteSendsTheChosenSpotsAndOpensTheTrip() throws Exception {
        login();
        gateway.model(SPOTS, SPOTS_JSON);
        gateway.model(TO_PLAN, "{\"id\":11}");
        Activity oneKey = ModuleScreens.open("aitrip://com.taobao.travels/Onekey2RouteActivity?id=a1");
        ExpandableListView list = (ExpandableListView) oneKey.findViewById(R.id.expand_list);
        GatewayRule.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("a1", sent(SPOTS, 0).get("articleId").getAsString());

        oneKey.findViewById(R.id.one_key_route).performClick();
        GatewayRule.await(() -> !gateway.requests(TO_PLAN).isEmpty());
        JsonObject plan = sent(TO_PLAN, 0);
        assertEquals("a1", plan.get("articleId").getAsString());
        assertEquals(7, plan.get("firstLevelRegionId").getAsLong());
        assertTrue(plan.get("articleCityPOIList").getAsString(), plan.get("articleCityPOIList").getAsString().contains("p2"));
    }
}
