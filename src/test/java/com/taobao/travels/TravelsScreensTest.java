/*
 * Tests for the travel-note screens: the reader, comments, spots list, one-key route and author
 * pages. They run under Robolectric with native graphics, give each gateway API a canned reply and
 * read the request bodies back as JSON. The reader helper loads note a1 and, when asked, first
 * fails the load and retries with 重新加载; two tests build on it. login saves a token before the
 * tests whose actions need a signed-in user. The author paging test holds the AsyncTask work of
 * page 2 in a list while it scrolls, then runs it, to check that the page is asked for once and no
 * note is listed twice.
 */
package com.taobao.travels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.ui.activity.CommonWebViewActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelsScreensTest {
    /**
     * Full gateway API names, used both to set the replies and to look up the requests that were
     * sent.
     */
    static final String ARTICLE = "mtop.alibaba.da.aitrip.ArticleService.getArticle";
    static final String IMAGES = "mtop.alibaba.da.aitrip.ArticleService.getArticleImageUrls";
    static final String SPOTS = "mtop.alibaba.da.aitrip.ArticleService.getAreaPoiListByArticleId";
    static final String COLLECT = "mtop.alibaba.da.aitrip.ArticleService.addFavoriteArticle";
    static final String LIKE = "mtop.alibaba.da.aitrip.ArticleService.addLikeArticle";
    static final String COMMENTS = "mtop.alibaba.da.aitrip.CommentService.getCommentList";
    static final String ADD_COMMENT = "mtop.alibaba.da.aitrip.CommentService.addComment";
    static final String AUTHOR_NOTES = "mtop.alibaba.da.aitrip.ArticleService.getArticleListByAuthor";
    static final String TO_PLAN = "mtop.alibaba.da.aitrip.TripPlanService.articleToTripPlan";
    /**
     * One region 欧洲 with hierarchicalTag 7 and one city 巴黎 holding spots p1 and p2. The 7 comes
     * back as firstLevelRegionId in the one-key route test.
     */
    static final String SPOTS_JSON = "[{\"name\":\"欧洲\",\"hierarchicalTag\":7,\"level1AreaList\":[{\"cityId\":\"c1\",\"cityName\":\"巴黎\","
            + "\"countryName\":\"法国\",\"poiList\":[{\"id\":\"p1\",\"name\":\"铁塔\",\"type\":\"SCENIC_AREA\",\"score\":\"4.5\",\"thumbnailUrl\":\"http://127.0.0.1/p1.png\"},"
            + "{\"id\":\"p2\",\"name\":\"卢浮宫\",\"type\":\"SCENIC_AREA\",\"score\":\"4\",\"thumbnailUrl\":\"http://127.0.0.1/p2.png\"}]}]}]";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        AppStarter.launch();
    }

    /**
     * Returns the whole body of the index-th request sent to api as a JSON object; index 0 is the
     * first.
     */
    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    /**
     * Saves a Login whose only field set is the access token.
     */
    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    /**
     * The reader of note a1 once its note, pictures and spots are in and its first-time guide is
     * closed; when failFirst, the note's first load fails and 重新加载 is tapped.
     */
    Activity reader(boolean failFirst) throws Exception {
        // likeCount 3 is the number the like test taps and expects to become 4. articleUrl already
        // has a query, which shapes the loaded URL checked later.
        String note = "{\"id\":\"a1\",\"title\":\"巴黎游记\",\"likeCount\":3,\"authorName\":\"Ann\",\"articleUrl\":\"http://127.0.0.1/a1?x=1\"}";
        if (failFirst) {
            // With failFirst, the first note request gets this error, so the reader shows its
            // retry text.
            gateway.fail(ARTICLE, "FAIL_BIZ_SYSTEM_ERROR");
        } else {
            gateway.model(ARTICLE, note);
        }
        gateway.model(IMAGES, "[\"http://127.0.0.1/1.png\",\"http://127.0.0.1/2.png\"]");
        gateway.model(SPOTS, SPOTS_JSON);
        Activity reader = AppStarter.open("aitrip://com.taobao.travels/TravelsDetailActivity?id=a1");
        if (failFirst) {
            // The note's reply is replaced only after 重新加载 shows, so the failed first load is kept
            // and the retry gets the note.
            AppStarter.shown("重新加载");
            gateway.model(ARTICLE, note);
            AppStarter.tap("重新加载");
        }
        // the guide to the change-route button comes once the spots are in
        AppStarter.tap("知道了");
        // The reader is handed back only once 正在加载中... is gone from its window.
        AppStarter.await(() -> AppStarter.withText(reader.getWindow().getDecorView(), "正在加载中...") == null);
        return reader;
    }

    @Test
    public void readerLoadsNoteSpotsAndOpensImages() throws Exception {
        Activity reader = reader(false);
        // The note, its pictures and its spots are each asked for with articleId a1.
        assertEquals("a1", sent(ARTICLE, 0).get("articleId").getAsString());
        assertEquals("a1", sent(IMAGES, 0).get("articleId").getAsString());
        assertEquals("a1", sent(SPOTS, 0).get("articleId").getAsString());
        android.webkit.WebView page = (android.webkit.WebView) ((CommonWebViewActivity) reader).getWebView().getCoreView();
        // The note's URL already has ?x=1, so &fromApp=true is joined with an ampersand.
        assertEquals("http://127.0.0.1/a1?x=1&fromApp=true", shadowOf(page).getLastLoadedUrl());

        // A picture's link in the page (the page itself is not drawn here) reaches the page's client.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "qingtingtrip://TravelNotesImage?imageUrl=http://127.0.0.1/2.png"));
        AppStarter.next();
        AppStarter.shown("2/2");
    }

    @Test
    public void readerRetriedAfterAFailedLoadTakesCollectLikeShareCommentAndChangeRoute() throws Exception {
        login();
        gateway.model(COLLECT, "true");
        gateway.model(LIKE, "true");
        Activity reader = reader(true);
        // After the retry succeeds, no 重新加载 text is left.
        assertNull(AppStarter.withText(reader.getWindow().getDecorView(), "重新加载"));
        // Collecting switches the icon to the filled one and sends articleId a1.
        AppStarter.tap(reader.findViewById(R.id.collect));
        AppStarter.shown(reader.getString(ResourceIds.common_iconfont_shoucangfill));
        assertEquals("a1", sent(COLLECT, 0).get("articleId").getAsString());

        // The like count 3 from the note is tapped and must read 4 afterwards.
        AppStarter.tap("3");
        AppStarter.shown("4");
        assertEquals("a1", sent(LIKE, 0).get("articleId").getAsString());

        // Share opens a ShareDialog, which is closed with back before the next tap.
        AppStarter.tap("分享");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().onBackPressed();

        AppStarter.tap("评论");
        assertTrue(AppStarter.next() instanceof CommentsActivity);
        // The change-route button opens the spots list with the note's id in its ID extra.
        AppStarter.tap(reader.findViewById(R.id.change_routes_btn));
        Activity spots = AppStarter.next();
        assertTrue(spots instanceof SpotsListActivity);
        assertEquals("a1", spots.getIntent().getStringExtra(SpotsListActivity.ID));
    }

    /**
     * Builds a JSON array of count notes numbered from from. For example, notes(10, 3) gives a10,
     * a11 and a12, titled 游记10 to 游记12.
     */
    static String notes(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            sb.append(i > from ? "," : "").append("{\"id\":\"a").append(i).append("\",\"title\":\"游记").append(i)
                    .append("\",\"mainImageUrl\":\"http://127.0.0.1/").append(i).append(".png\"}");
        }
        return sb.append("]").toString();
    }

    @Test
    public void authorPageShowsAuthorThenTwoPagesOfNotesNoneSkippedNoneAskedTwice() throws Exception {
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.getAuthor", "{\"name\":\"Ann\",\"descript\":\"旅行者\",\"authorIconImageUrl\":\"http://127.0.0.1/a.png\",\"sourceSiteImageUrl\":\"http://127.0.0.1/s.png\"}");
        // The first page has 10 notes and hasMore true, so scrolling to the end asks for more.
        gateway.answer(AUTHOR_NOTES, "{\"model\":" + notes(0, 10) + ",\"hasMore\":true}");
        Activity author = AppStarter.open("aitrip://com.taobao.travels/AuthorArticles?author=Ann&sourceSite=1");
        AppStarter.shown("旅行者");
        AppStarter.shown("游记0");
        assertEquals("Ann", sent(AUTHOR_NOTES, 0).get("author").getAsString());
        assertEquals(10, sent(AUTHOR_NOTES, 0).get("limit").getAsInt());

        // Page 2's reply is set before any scrolling, so the held request gets it once it runs.
        gateway.answer(AUTHOR_NOTES, "{\"model\":" + notes(10, 3) + ",\"hasMore\":false}");
        RecyclerView list = (RecyclerView) author.findViewById(R.id.list);
        // page 2 stays on its way (its request task held back) over a swipe to the end and one more
        List<Runnable> onTheWay = new ArrayList<>();
        // Every AsyncTask started now is collected instead of run, so page 2 stays under way
        // through a swipe to the end and one swipe more.
        ShadowPausedAsyncTask.overrideExecutor(onTheWay::add);
        try {
            while (list.canScrollVertically(1)) {
                AppStarter.swipe(list, 0, -list.getHeight());
            }
            AppStarter.swipe(list, 0, -list.getHeight());
        } finally {
            // Passing null restores the executor, even if a swipe throws.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        // Each held task runs on its own thread and is joined before the next one starts, so their
        // replies land one at a time.
        for (Runnable request : onTheWay) {
            Thread sending = new Thread(request);
            sending.start();
            sending.join();
        }
        AppStarter.shown("游记12");
        // Only two requests went out despite the extra swipe, and the second starts at offset 10,
        // the size of page 1.
        assertEquals(2, gateway.requests(AUTHOR_NOTES).size());
        assertEquals(10, sent(AUTHOR_NOTES, 1).get("offset").getAsInt());
        // the author and 13 notes, none twice
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void authorLinkAndNoteTapKeepAmpersands() throws Exception {
        // The author's name holds an ampersand, and the note's URL holds two query parameters.
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.getAuthor", "{\"name\":\"Tom & Jerry\",\"descript\":\"旅行者\"}");
        gateway.model(AUTHOR_NOTES, "[{\"id\":\"a1\",\"title\":\"游记1\",\"mainImageUrl\":\"http://127.0.0.1/1.png\",\"articleUrl\":\"http://127.0.0.1/a1?x=1&y=2\"}]");
        // Uri.encode keeps the ampersand in the name from splitting the link's query. The sent
        // author and the note's URL must both come through whole.
        AppStarter.open("aitrip://AuthorSourceArticles?author=" + Uri.encode("Tom & Jerry") + "&sourceSite=1");
        AppStarter.tap("游记1");
        assertEquals("Tom & Jerry", sent(AUTHOR_NOTES, 0).get("author").getAsString());
        assertEquals("http://127.0.0.1/a1?x=1&y=2", AppStarter.asked().getStringExtra(TravelsDetailActivity.URL));
    }

    @Test
    public void commentsListAndPublishTheTypedText() throws Exception {
        gateway.model(COMMENTS, "[{\"id\":\"c1\",\"content\":\"写得好\",\"userName\":\"Bob\",\"userPhotoUrl\":\"http://127.0.0.1/u.png\"}]");
        gateway.model(ADD_COMMENT, "true");
        login();
        // The title parameter is percent-encoded in the link.
        Activity comments = AppStarter.open("aitrip://com.taobao.travels/CommentsActivity?id=a1&title=%E5%B7%B4%E9%BB%8E");
        AppStarter.shown("写得好");
        // The comment list is asked for with the note's id as objectId.
        assertEquals("a1", sent(COMMENTS, 0).get("objectId").getAsString());

        ((EditText) comments.findViewById(R.id.edit_comments)).getText().append("我也想去");
        AppStarter.tap("发布");
        // Publishing is followed by a second fetch of the list. The test waits for that fetch
        // before it reads the published comment.
        GatewayRule.await(() -> gateway.requests(COMMENTS).size() == 2);
        assertEquals("我也想去", sent(ADD_COMMENT, 0).get("content").getAsString());
        // The comment is sent with the typed text as content and type ARTICLE.
        assertEquals("ARTICLE", sent(ADD_COMMENT, 0).get("type").getAsString());
    }

    @Test
    public void spotsListByCityThenOneKeyRouteSendsTheChosenSpots() throws Exception {
        login();
        gateway.model(SPOTS, SPOTS_JSON);
        gateway.model(TO_PLAN, "{\"id\":11}");
        // The spots list reads note a1's spots. 卢浮宫 showing means its city's spots are listed.
        AppStarter.open("aitrip://com.taobao.travels/SpotsListActivity?id=a1");
        AppStarter.shown("卢浮宫");

        AppStarter.tap("一键转行程");
        Activity oneKey = AppStarter.next();
        assertTrue(oneKey instanceof Onekey2RouteActivity);
        // The one-key screen is tapped only once its spots are shown.
        AppStarter.await(() -> AppStarter.withText(oneKey.getWindow().getDecorView(), "卢浮宫") != null);
        AppStarter.tap(oneKey.findViewById(R.id.one_key_route));
        GatewayRule.await(() -> !gateway.requests(TO_PLAN).isEmpty());
        JsonObject plan = sent(TO_PLAN, 0);
        assertEquals("a1", plan.get("articleId").getAsString());
        // firstLevelRegionId is the region's hierarchicalTag, 7. articleCityPOIList is sent as one
        // string that includes spot p2.
        assertEquals(7, plan.get("firstLevelRegionId").getAsLong());
        assertTrue(plan.get("articleCityPOIList").getAsString(), plan.get("articleCityPOIList").getAsString().contains("p2"));
    }

    @Test
    public void spotsListShowsASpotNotScoredYet() throws Exception {
        // 卢浮宫's score is removed, and its row must still show.
        gateway.model(SPOTS, SPOTS_JSON.replace("\"score\":\"4\",", ""));
        AppStarter.open("aitrip://com.taobao.travels/SpotsListActivity?id=a1");
        AppStarter.shown("卢浮宫");
    }

    @Test
    public void authorPageShowsAnAuthorWithoutImages() throws Exception {
        // The author reply has no icon or site image urls, yet the author and the note must both
        // show.
        gateway.model("mtop.alibaba.da.aitrip.ArticleService.getAuthor", "{\"name\":\"Ann\",\"descript\":\"旅行者\"}");
        gateway.answer(AUTHOR_NOTES, "{\"model\":" + notes(0, 1) + ",\"hasMore\":false}");
        AppStarter.open("aitrip://com.taobao.travels/AuthorArticles?author=Ann&sourceSite=1");
        AppStarter.shown("旅行者");
        AppStarter.shown("游记0");
    }
}
